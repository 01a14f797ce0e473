package com.example.obs.player.ui.fragment.login

import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

/** A way's click in RecycleViewSetup's list: handled as ModelClickHandler does (the width kept in [lastCheckedItem]). */
class RecycleViewItemListener(fragment: LoginOrRegisterFragment, lastCheckedItem: Ref.IntRef) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit by ModelClickHandler(fragment, lastCheckedItem)
