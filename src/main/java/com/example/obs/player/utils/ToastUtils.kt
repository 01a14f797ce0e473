/*
 * Shows a short toast at the screen centre whose view is inflated from a custom layout with the
 * given message.
 */
package com.example.obs.player.utils

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.example.obs.player.R
import com.example.obs.player.base.App

object ToastUtils {
    private var toast: Toast? = null

    @Deprecated("传入activity 有可能会有异常")
    fun toastMessage(activity: Activity, messages: String?) {
        val contentView = activity.layoutInflater.inflate(R.layout.toast_message02, null)
        val textView = contentView.findViewById<TextView>(R.id.tv01)
        textView.text = messages

        // A single Toast built on the application context is kept and reused; each call only swaps
        // in a freshly inflated view.
        if (toast == null) {
            toast = Toast(App.application)
            //设置 Toast 在屏幕中的位置
            toast!!.setGravity(Gravity.CENTER, 12, 20)
            //设置显示时长
            toast!!.duration = Toast.LENGTH_SHORT
        }

        toast?.view = contentView
        toast?.show()
    }
}
