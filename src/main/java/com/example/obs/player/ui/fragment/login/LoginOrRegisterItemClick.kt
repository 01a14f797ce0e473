/*
 * Handles a tap on one login option in the list. For phone, email or username options, the tapped
 * model trades list places with the fragment's current model, a removal coroutine starts, and the
 * first container slides down out of view. For Google, native sign-in runs when the helper reports
 * that services are available; otherwise a web login dialog opens. For guest, a guest login runs
 * under a dialog the user cannot cancel. Any other kind of model does nothing.
 */
package com.example.obs.player.ui.fragment.login

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.databinding.FragmentLoginRegisterBinding
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.ui.activity.login.GoogleLoginDialog

class LoginOrRegisterItemClick(private val fragment: LoginOrRegisterFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<Any>() as LoginOrRegisterModel
        if (model.isPhoneKind() || model.isEmailAndUsernameKind() || model.isEmailOnly() || model.isUsernameOnly()) {
            // Both models are cleared, so text typed into one form does not carry over into the
            // other.
            fragment.currentModel.emptyInput()
            model.emptyInput()
            fragment.loginOrRegisterModelList.remove(model)
            // The current model takes the tapped item's old slot. Because one item is removed and
            // one is added, the list length stays the same.
            fragment.loginOrRegisterModelList.add(holder.modelPosition, fragment.currentModel)
            scope(block = LoginOrRegisterRemoveScope(fragment, model))
            // Moving the container by the height of the root view pushes it fully below where it
            // starts.
            val y =
                (fragment.binding as FragmentLoginRegisterBinding).container1.rootView.height
                    .toFloat()
            ObjectAnimator.ofFloat(
                (fragment.binding as FragmentLoginRegisterBinding).container1,
                View.TRANSLATION_Y,
                0f,
                y
            ).apply {

                duration = 400L
                interpolator = LinearInterpolator()
                start()
                // The fragment's animator listener is added to the running animation.
                addListener(LoginOrRegisterAnimatorListener(fragment))
            }
        } else if (model.isGoogle()) {
            // A null helper gives false here, so it also falls back to the web dialog.
            if (fragment.googleSignInHelper?.isGoogleServiceAvailable() == true) {
                fragment.googleSignInHelper?.signIn(LoginOrRegisterGoogleSignInCallback(fragment))
            } else GoogleLoginDialog.getInstance(
                "${AppConfig.serverStatus.googleLogin}?clientId=${AppConfig.serverStatus.googleId}&device=2"
            )?.apply {
                setCompleteListener(LoginOrRegisterGoogleLoginListener(fragment))
                show(fragment.childFragmentManager, null)
            }
        } else if (model.isGuest()) {
            // With cancelable set to false, the user cannot dismiss the dialog while the guest
            // login runs.
            fragment.scopeDialog(cancelable = false, block = LoginOrRegisterGuestLoginScope(fragment))
        }
    }
}
