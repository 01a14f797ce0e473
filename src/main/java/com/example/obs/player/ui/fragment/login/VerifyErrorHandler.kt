/*
 * Handles a failed verification by clearing the OTP field and then showing the error's localized
 * value in an error tip dialog.
 */
package com.example.obs.player.ui.fragment.login

import com.example.obs.player.component.net.ResponseThrowable
import com.example.obs.player.databinding.FragmentPhoneOrMailBinding
import com.example.obs.player.model.localizedValue

class VerifyErrorHandler(private val fragment: PhoneOrMailFragment):
  (ResponseThrowable) -> Unit {
  /**
   * The cast throws unless the fragment's binding is a FragmentPhoneOrMailBinding.
   */
  override fun invoke(it: ResponseThrowable) {
    (fragment.binding as FragmentPhoneOrMailBinding).etOTP.text?.clear()
    fragment.showErrorTipDialog(it.localizedValue)
  }
}
