/*
 * Sends the edited nickname or real name to the member endpoint. When the request succeeds, it
 * confirms the change, updates the cached user data, and closes the screen.
 */
package com.example.obs.player.ui.activity.mine

import com.drake.net.Put
import com.drake.softinput.hideSoftInput
import com.drake.tooltip.toast
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.languageString
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveUserInfo(
    activity: ModifyUserInfoActivity,
    value: String,
) {
    val netDeferred = Put<String>("/membership-service/players/member") {
        // Any field name other than "nickname" is sent as realName.
        if (activity.modifyFieldName == "nickname") json("nickname" to value)
        else json("realName" to value)
    }
    // If the request fails, await throws, so none of the local updates or the finish below happen.
    netDeferred.await()
    toast(languageString("toast.modify.success"))
    if (activity.modifyFieldName == "nickname") {
        UserConfig.userData.nickname = value
    } else {
        UserConfig.userData.realName = value
    }
    // Reassigning the property runs its setter, so whatever that setter does is applied to the
    // updated object.
    UserConfig.userData = UserConfig.userData
    activity.hideSoftInput()
    activity.finish()
}
