package com.example.obs.player.ui.fragment.login

import com.drake.brv.BindingAdapter

/** RecycleViewSetup's bind: one width for every way's name, as MeasuredWidthBinder sets it. */
class RecycleViewMeasure(measureGroupMaxWidth: Int) :
    (BindingAdapter.BindingViewHolder) -> Unit by MeasuredWidthBinder(measureGroupMaxWidth)
