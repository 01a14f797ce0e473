/*
 * Calls the model's finishToLauncher with the fragment's activity, skipping it when the activity
 * is null.
 */
package com.example.obs.player.ui.fragment.login

class FinishToLauncherAction(private val fragment: PhoneOrMailFragment) : () -> Unit {
  override fun invoke() {
    fragment.activity?.let {
      fragment.model.finishToLauncher(it)
    }
  }
}
