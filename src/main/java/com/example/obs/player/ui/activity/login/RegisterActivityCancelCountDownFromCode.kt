/*
 * The same cancel-on-invoke callable, handed to the SMS verification screen opened after
 * image-code entry.
 */
package com.example.obs.player.ui.activity.login

/**
 * 取消超时倒计时
 */
class RegisterActivityCancelCountDownFromCode(private val activity: RegisterActivity) : () -> Unit {
    override fun invoke() {
        activity.timeoutCountDownTimer?.cancel()
    }
}
