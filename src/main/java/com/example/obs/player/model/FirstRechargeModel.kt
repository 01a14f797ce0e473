package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** /activity-service/first-recharge/get: whether the first top-up pop-up is on, its page and its activities. */
@Serializable
data class FirstRechargeModel(
    val popUps: Boolean = false,
    val url: String = "",
    val activityList: List<Activity> = emptyList(),
) {
    @Serializable
    data class Activity(val id: String = "", val name: String = "")
}

/** /activity-service/activity-template/invite_rebate_config: whether the invite-rebate pop-up is on and its page. */
@Serializable
data class InviteRebateConfig(
    val popUps: Boolean = false,
    val inviteActivityUrl: String = "",
)

/** /activity-service/limit-promotion/get: the limited promotion (the wheel) of the home page. */
@Serializable
data class LimitPromotionModel(
    val open: Boolean = false,
    val activityId: String = "",
    val url: String = "",
    val endTime: String = "",
)
