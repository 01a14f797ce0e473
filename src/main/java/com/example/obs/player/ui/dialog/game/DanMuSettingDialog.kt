/*
 * A bottom dialog with one checkbox that mirrors and toggles the visibility of the hosting room's
 * chat list.
 */
package com.example.obs.player.ui.dialog.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.obs.player.databinding.DialogDanmuSettingBinding
import com.example.obs.player.ui.activity.live.PlayerVideoSlideActivity
import com.example.obs.player.ui.dialog.base.BottomDialogFragment

/** The room's chat (danmaku) setting: shows or hides the room's chat feed. */
class DanMuSettingDialog : BottomDialogFragment() {
    private lateinit var binding: DialogDanmuSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDanmuSettingBinding.inflate(inflater, container, false)
        // Null when the host isn't PlayerVideoSlideActivity or has no room binding; the checkbox
        // then starts unchecked and toggling it does nothing.
        val feed = (activity as? PlayerVideoSlideActivity)?.roomBinding?.danmuRecycler
        binding.cbShowDanmu.isChecked = feed?.visibility == View.VISIBLE
        // Unchecking sets GONE, so the list takes no space; the state lives on the view, not in
        // this dialog.
        binding.cbShowDanmu.setOnCheckedChangeListener { _, checked -> feed?.visibility = if (checked) View.VISIBLE else View.GONE }
        return binding.root
    }
}
