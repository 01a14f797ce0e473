package com.example.obs.player.ui.widget.dialog

import com.drake.brv.BindingAdapter
import com.drake.channel.sendTag
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.LiveFilterGameData

fun LiveFilterDialog.onGameClicked(holder: BindingAdapter.BindingViewHolder, position: Int) {
    // The game is stored before the tags go out, so receivers read the new value.
    AppConfig.liveCurrentGame = holder.getModel<LiveFilterGameData.Record>()

    sendTag("\u904e\u6ffe\u76f4\u64ad\u9593\u5237\u65b0\u5217\u8868_\u4e8b\u4ef6")

    // The second tag and dismiss happen only while the dialog is showing.
    dialog?.let {
        if (it.isShowing) {
            sendTag("\u904e\u6ffe\u76f4\u64ad\u9593_\u4e8b\u4ef6")
            dismiss()
        }
    }
}
