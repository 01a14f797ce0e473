/*
 * Shows the protocol text with agree and disagree buttons. Only agreeing writes to AppConfig, and
 * both buttons close the dialog.
 */
package com.example.obs.player.ui.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.databinding.DlgRegisterProtocolBinding
import com.example.obs.player.ui.dialog.base.CenterDialog
import com.example.obs.player.utils.languageString

/** The register protocol a visitor is asked to agree to on the home page; agreeing is kept (AppConfig). */
class RegisterProtocolDialog(context: Context) : CenterDialog(context) {
    val binding: DlgRegisterProtocolBinding = DlgRegisterProtocolBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // Back and outside taps are ignored, so the user has to pick one of the two buttons.
        setCancelable(false)
        binding.tvContent.text = "register.protocol.content".languageString()
        binding.tvAgree.text = "common.agree".languageString()
        binding.tvDisagree.text = "common.disagree".languageString()
        binding.tvAgree.setOnClickListener {
            // The agreement is stored before dismissing.
            AppConfig.setAgreeProtocol(true)
            dismiss()
        }
        // Closes without storing anything.
        binding.tvDisagree.setOnClickListener { dismiss() }
    }
}
