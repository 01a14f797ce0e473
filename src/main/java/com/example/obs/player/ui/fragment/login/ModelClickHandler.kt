/*
 * Handles a click on a login-option item. Input kinds (phone, email, username) swap places with
 * the current option in the list, slide the first container in from below and become current after
 * a delay. Google uses native sign-in when services are available, otherwise a web sign-in dialog.
 * Guest runs guest login inside a dialog scope. The width ref receives the longest label width of
 * the reordered list.
 */
package com.example.obs.player.ui.fragment.login

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.ui.activity.login.GoogleLoginDialog
import kotlin.jvm.internal.Ref

/** 处理布局项切换 */
class ModelClickHandler(
    private val fragment: LoginOrRegisterFragment,
    private val measureGroup1MaxWidth: Ref.IntRef,
    ) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(firstView: BindingAdapter.BindingViewHolder, position: Int) {
        val model = firstView.getModel<Any>() as LoginOrRegisterModel
        if (model.isPhoneKind() ||
            model.isEmailAndUsernameKind() ||
            model.isEmailOnly() ||
            model.isUsernameOnly()
        ) {
            fragment.isFirst = !fragment.isFirst
            // Both inputs are cleared, so no typed value carries over to the other kind.
            fragment.currentModel.emptyInput()
            model.emptyInput()
            // This is a swap: the clicked option leaves the list, and the current option takes its
            // position. For example, clicking the item at index 2 puts the old current option at
            // index 2.
            fragment.loginOrRegisterModelList.remove(model)
            fragment.loginOrRegisterModelList.add(firstView.modelPosition, fragment.currentModel)

            fragment.binding.container1.visibility = View.VISIBLE // 设置为可见
            // 在setTranslationY之前测量布局最大宽度
            measureGroup1MaxWidth.element =
                fragment.viewmodel.measureLongestTextWidth(fragment.loginOrRegisterModelList)
            // 设置第一组布局的Y轴平移位置为屏幕外
            val screenHeight = fragment.resources.displayMetrics.heightPixels.toFloat()
            // Starting one screen height below lets the animation to 0 slide it up into place.
            fragment.binding.container1.translationY = screenHeight

            // 动画第一组布局滑入屏幕
            val slideInAnimation = ObjectAnimator.ofFloat(
                fragment.binding.container1,
                View.TRANSLATION_Y,
                0f
            ).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
            }
            slideInAnimation.start()

            // currentModel keeps the old option until ModelSwitchRunner's 250 ms delay ends, which
            // falls inside the 400 ms slide-in.
            scope {
                ModelSwitchRunner(fragment, model).run()
            }
        } else if (model.isGoogle()) {
            val helper = fragment.googleSignInHelper
            // A null helper counts as unavailable and falls back to the web dialog.
            if(helper?.isGoogleServiceAvailable() == true){
                helper.signIn(GoogleSignInCallback(fragment))
            }else{
                GoogleLoginDialog
                    .getInstance(AppConfig.serverStatus.googleLogin + "?clientId=" + AppConfig.serverStatus.googleId + "&device=2")
                    ?.apply {
                        setCompleteListener(GoogleLoginCompleteCallback(fragment))
                    }
                    ?.show(fragment.childFragmentManager, null)
            }
        } else if (model.isGuest()) {
            fragment.scopeDialog(null, false) {
                GuestLoginRunner(fragment).run()
            }
        }
    }
}
