package com.example.obs.player.ui.widget.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.example.obs.player.databinding.DialogGiftCountBinding

/** The counts a gift can be sent in (1 to 1314, or typed in), popped up over the count button. */
class GiftCountPopWindow(activity: Activity) : PopupWindow(activity) {
    private val binding = DialogGiftCountBinding.inflate(LayoutInflater.from(activity))
    private var sendGiftCount = 1

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
    }

    /** The count chosen now. */
    fun setSendGiftCount(count: Int) = apply { sendGiftCount = count }

    /** A tap on a count hands its view (layer1 ... layer1314, layerInput) to [listener]. */
    fun setCountEvent(listener: (View) -> Unit) = apply {
        listOf(binding.layer1, binding.layer10, binding.layer30, binding.layer66, binding.layer188, binding.layer520,
            binding.layer1314, binding.layerInput).forEach { it.setOnClickListener(listener) }
    }

    /** Shows the counts above [anchor]. */
    fun showUp(anchor: View) = apply {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2).also { anchor.getLocationOnScreen(it) }
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - contentView.measuredHeight)
    }
}
