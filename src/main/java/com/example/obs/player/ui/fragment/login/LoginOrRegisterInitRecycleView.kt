/*
 * Sets up the adapter for the list of login options. It registers one item layout for
 * LoginOrRegisterModel and attaches a bind handler that holds a width holder owned by the caller.
 * It then sends taps on each item's root view to the fragment's click handler.
 */
package com.example.obs.player.ui.fragment.login

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.example.obs.player.R
import com.example.obs.player.model.LoginOrRegisterModel
import kotlin.jvm.internal.Ref

class LoginOrRegisterInitRecycleView(
    private val measureGroup1MaxWidth: Ref.IntRef,
    private val fragment: LoginOrRegisterFragment
) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.apply {
            // Taps that come within 500 ms of the last accepted tap are throttled, so a quick
            // double tap does not start a login twice.
            clickThrottle = 500L
            if (LoginOrRegisterModel::class.java.isInterface) {
                typePool[LoginOrRegisterModel::class.java] =
                    LoginOrRegisterLayoutType1(R.layout.item_login_register)
            } else {
                typePool.put(
                    LoginOrRegisterModel::class.java,
                    LoginOrRegisterLayoutType2(R.layout.item_login_register)
                )
            }
            // Every bind gets the same IntRef instance, so any width it records stays visible to
            // the code that passed it in.
            onBind(LoginOrRegisterMeasure(measureGroup1MaxWidth))
            onClick(
                R.id.item,
                LoginOrRegisterItemClick(fragment)
            )
        }
    }
}
