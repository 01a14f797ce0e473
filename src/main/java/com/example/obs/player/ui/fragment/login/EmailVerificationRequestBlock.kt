/*
 * Builds the JSON body of an email verification request from the fragment's model and the given
 * check type.
 */
package com.example.obs.player.ui.fragment.login

import com.drake.net.request.BodyRequest

class EmailVerificationRequestBlock(private val fragment: PhoneOrMailFragment, private val checkType: String) :
  (BodyRequest) -> Unit {
  override fun invoke(request: BodyRequest) {
      // The code is trimmed, so spaces typed around it are not sent.
      request.json(
          "email" to fragment.model.username,
          "checkType" to checkType,
          "verifyCode" to fragment.model.verifyCode.trim()
      )
  }
}
