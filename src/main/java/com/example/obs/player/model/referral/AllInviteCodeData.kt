package com.example.obs.player.model.referral

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** One invite code of the player with its figures for a period (downloads, installs, sign-ups, retention, top-ups). */
@Serializable
data class AllInviteCodeData(
    val inviteCode: String = "",
    val downloadNum: Long = 0,
    val installNum: Long = 0,
    val registerNum: Long = 0,
    val retentionNum: Long = 0,
    val retentionRate: String = "",
    val rechargeNum: Long = 0,
) {
    /** The period tab shown (InviteCodeAdapter's title index). */
    @Transient var selectIndex: Int = 0
}
