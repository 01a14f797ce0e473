/*
 * Routes the user from the insufficient-balance flow. A non-empty txPin opens the recharge channel
 * screen; otherwise the user is sent to set a password first.
 */
package com.example.obs.player.component.player.live

import android.content.Intent
import com.drake.serialize.intent.startActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import com.example.obs.player.ui.activity.mine.recharge.RechargeChannelActivity

/**
 * "余额不足"流程的回调：要么打开充值渠道页，要么打开设置密码页，具体
 * 取决于用户的 txPin 是否为空。
 */
internal class OnExcessAction(
    private val manager: LiveManager
) : () -> Unit {
    override fun invoke() {
        if (UserConfig.userData.txPin.isNotEmpty()) {
            manager.activity.startActivity<RechargeChannelActivity>()
        } else {
            // Goes through the manager's launcher so that its registered result callback handles
            // the return.
            manager.settingPasswordContract.launch(Intent(manager.activity, SettingPasswordActivity::class.java))
        }
    }
}
