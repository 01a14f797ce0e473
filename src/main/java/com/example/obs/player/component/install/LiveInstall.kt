package com.example.obs.player.component.install

import android.app.Activity
import com.example.obs.player.BuildConfig

/** The invite code the install came with (OpenInstall channel), used at registration. */
object LiveInstall {
    /** The channel OpenInstall gave at install, "platform" when none. */
    var openInstallInviteCode = ""

    @get:JvmName("inviteCodeValue")
    val inviteCode get() = getInviteCode()

    fun getInviteCode() = openInstallInviteCode.takeUnless { it.isEmpty() || it.equals("platform", true) } ?: BuildConfig.INVITE_CODE

    /** Takes [code] as the install's invite code; [autoJump] asks to go on to the start screens (the splash does). */
    fun open(activity: Activity, autoJump: Boolean, code: String) {
        openInstallInviteCode = code
        LiveInstallRecord.addRecord("open autoJump=$autoJump activity=${activity.javaClass.simpleName}", code)
    }

    /** A registration done with this install's invite code. */
    fun register() = LiveInstallRecord.addRecord("register", getInviteCode())
}
