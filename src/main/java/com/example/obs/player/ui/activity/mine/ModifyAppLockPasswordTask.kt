/*
 * Saves the current member's app lock password. It updates or adds that member's entry in a copy
 * of the stored list, writes the list as JSON to MMKV under "app_screen_lock", then shows a
 * success toast and closes the activity.
 */
package com.example.obs.player.ui.activity.mine

import com.drake.tooltip.toast
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.AppLockPWDBean
import com.example.obs.player.model.gson
import com.example.obs.player.utils.languageString
import com.tencent.mmkv.MMKV

class ModifyAppLockPasswordTask(private val newPassword: String, private val activity: EditPasswordActivity) {
    fun run() {
        val tmpList = mutableListOf<AppLockPWDBean>()
        // Works on a copy, so an empty stored list just leaves tmpList empty.
        AppConfig.appLockPWDList.takeIf { it.isNotEmpty() }?.forEach {
            tmpList.add(it)
        }
        val target = tmpList.firstOrNull { it.userid == UserConfig.memberId.toString() }
        if (target == null) {
            tmpList.add(AppLockPWDBean(newPassword, UserConfig.memberId.toString()))
        } else {
            // Only the first matching entry changes, and it moves to the end of the list.
            tmpList.remove(target)
            target.lockpwd = newPassword
            tmpList.add(target)
        }
        MMKV.defaultMMKV()?.putString("app_screen_lock", gson.toJson(tmpList))
        toast(languageString("toast.modify.success"), null)
        activity.finish()
    }
}
