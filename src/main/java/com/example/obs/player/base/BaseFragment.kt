/*
 * Gives fragments the same helpers as the activity base: a single loading dialog kept in one
 * field, a click throttle, toasts routed through the hosting BaseActivity, and a recharge prompt.
 * Dialog work is posted to the host activity's UI thread and skipped while that activity is
 * finishing. Without an attached activity, nothing is shown.
 */
package com.example.obs.player.base

import android.content.Intent
import androidx.fragment.app.Fragment
import com.drake.tooltip.dialog.TipDialog
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import com.example.obs.player.ui.activity.mine.recharge.RechargeChannelActivity
import com.example.obs.player.ui.widget.dialog.ConfirmRechargeDialog
import com.example.obs.player.utils.languageString

abstract class BaseFragment : Fragment() {

    private var tipDialog: TipDialog? = null

    fun cancelLoadToast() {
        tipDialog?.cancel()
        tipDialog = null
    }

    protected fun getLanguageString(name: String?): String {
        return languageString(name)
    }


    /**
     * Shows nothing when the host is not a BaseActivity or the fragment is detached.
     */
    fun showToast(msg: String?) {
        (activity as? BaseActivity)?.showToast(msg)
    }

    //Toast点击过快
    private val lastClickTime = longArrayOf(0L)
    /**
     * Works like the activity's throttle but with a 2000 ms window. Each call restarts the window,
     * whether it is blocked or not.
     */
    protected fun noMoreClick2(): Boolean {
        val curTime = System.currentTimeMillis()
        if (curTime - lastClickTime[0] < 2000) {
            showToast(getLanguageString("toast.click.fast2"))
            lastClickTime[0] = System.currentTimeMillis()
            return true
        }
        lastClickTime[0] = System.currentTimeMillis()
        return false
    }

    fun showLoadDialog(msg: String?) {
        if (activity != null && requireActivity().isFinishing) {
            return
        }
        activity?.runOnUiThread {
            tipDialog?.dismiss()
            tipDialog = TipDialog(requireActivity(), languageString("toast.loading")).apply {
                show()
            }
        }
    }

    fun showLoadDialog() {
        if (activity != null && requireActivity().isFinishing) {
            return
        }
        activity?.runOnUiThread {
            showLoadDialog(getLanguageString("toast.loading"))
        }
    }

    /**
     * Confirming in the dialog opens the password setup screen when the user's txPin is empty.
     * Otherwise it opens the recharge channel screen as a new task. The dialog is closed in both
     * cases.
     */
    fun showRechargeDialog() {
        val dialog = ConfirmRechargeDialog()
        activity?.let { activity ->
            dialog.setOnRightClick {
                when (UserConfig.userData.txPin.length) {
                    0 -> {
                        startActivity(context?.let { Intent(it, SettingPasswordActivity::class.java) } ?: Intent())
                    }
                    else -> {
                        val intent = Intent(activity, RechargeChannelActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    }
                }
                dialog.dismiss()
            }
            dialog.show(activity.supportFragmentManager, "")
        }

    }
}
