/*
 * Callable that stops the activity's timeout countdown timer; does nothing if no timer exists.
 */
package com.example.obs.player.ui.activity.login

/**
 * 取消超时倒计时
 */
class RegisterActivityCancelCountDown(private val activity: RegisterActivity) : () -> Unit {
    override fun invoke() {
        activity.timeoutCountDownTimer?.cancel()
    }
}
