/*
 * Sets up a timeout dialog with one button, which opens the authorization screen and finishes
 * registration.
 */
package com.example.obs.player.ui.activity.login

import android.content.Intent
import android.view.View
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.utils.languageString

class RegisterActivityTimeoutTipDialogAction(
    private val activity: RegisterActivity,
) : (DialogTipBinding, TipDialog) -> Unit {
    override fun invoke(binding: DialogTipBinding, tipDialog: TipDialog) {
        binding.title.languageString("toast.invalid.token")
        binding.message.languageString("toast.timeout")
        binding.negative.visibility = View.GONE
        binding.dialog!!.setCanceledOnTouchOutside(false)
        // With cancelling and outside-touch dismissal both off, the positive button is the only
        // way out.
        binding.dialog!!.setCancelable(false)
        binding.positive.setOnClickListener {
            // The authorization screen starts first, then this activity finishes, so back does not
            // return to registration.
            activity.startActivity(Intent(activity, AuthorizationActivity::class.java))
            activity.finish()
        }
    }

}
