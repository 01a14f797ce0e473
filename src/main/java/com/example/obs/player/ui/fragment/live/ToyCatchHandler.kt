/*
 * Handles errors from the toy-drawing network call as the catch handler of an AndroidScope. It
 * either opens the fragment's recharge dialog or shows the error message as a toast.
 */
package com.example.obs.player.ui.fragment.live

import com.drake.net.exception.ResponseException
import com.drake.net.scope.AndroidScope
import com.example.obs.player.component.net.ResponseThrowable
import com.example.obs.player.model.onResponseException
import com.example.obs.player.model.showToast

/**
 * 抽取礼物网络错误
 */
class ToyCatchHandler(private val fragment: ToyListFragment
) : ((AndroidScope, Throwable) -> Unit){

    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        if (throwable is ResponseException) {
            // A 400 answer is taken as not enough balance and opens the recharge dialog instead of
            // showing a toast.
            if ((throwable.cause as? ResponseThrowable)?.httpCode == 400) {
                fragment.showRechargeDialog()
            } else {
                // The toast shows only when onResponseException returns true for these two codes.
                // A false result shows nothing here.
                if (throwable.onResponseException("M6027", "L1041")) {
                    throwable.message?.let { showToast(it) }
                }
            }
        } else {
            // Any other exception shows its message. A null message shows nothing.
            throwable.message?.let { showToast(it) }
        }
    }
}
