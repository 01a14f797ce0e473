/*
 * A bottom sheet that asks the user to confirm clearing the application's data. The layout is
 * inflated and the clicks are wired in init, so it is ready to show once built. Cancel only
 * dismisses. Confirm dismisses first, then clears the data through DataCleanManager with the
 * dialog's context, then shows a success toast.
 */
package com.example.obs.player.ui.widget.dialog

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogCleanCacheBinding
import com.example.obs.player.ui.dialog.base.BottomSheetGridDialog
import com.example.obs.player.utils.DataCleanManager
import com.example.obs.player.utils.languageString

class CleanCacheDialog(val activity: FragmentActivity?) : BottomSheetGridDialog(activity) {

    lateinit var binding: DialogCleanCacheBinding

    init {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_clean_cache, null, false)
        setContentView(binding.root)
        initEvent()
    }

    private fun initEvent() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            this.dismiss()
            DataCleanManager.cleanApplicationData(context)
            toast("toast.operate.success".languageString())
        }
    }
}
