/*
 * Configures the login/register list adapter: it throttles clicks, maps LoginOrRegisterModel items
 * to their item layout, and attaches bind and click handlers, giving the click handler the
 * fragment and the shared IntRef.
 */
package com.example.obs.player.ui.fragment.login

import com.example.obs.player.R
import com.example.obs.player.model.LoginOrRegisterModel
import kotlin.jvm.internal.Ref

private class RecycleViewSetup(private val measureGroupMaxWidth: Int, private val fragment: LoginOrRegisterFragment, private val measureGroup1MaxWidth: Ref.IntRef) : kotlin.Function2<com.drake.brv.BindingAdapter, androidx.recyclerview.widget.RecyclerView, kotlin.Unit> {
    override fun invoke(adapter: com.drake.brv.BindingAdapter, recyclerView: androidx.recyclerview.widget.RecyclerView) {
        // A click within 500 ms of the previous one is ignored.
        adapter.clickThrottle = 500L
        adapter.addType<LoginOrRegisterModel>(R.layout.item_login_register)
        adapter.onBind(RecycleViewMeasure(measureGroupMaxWidth = measureGroupMaxWidth))
        adapter.onClick(R.id.item, RecycleViewItemListener(fragment = fragment, lastCheckedItem = measureGroup1MaxWidth))
    }
}
