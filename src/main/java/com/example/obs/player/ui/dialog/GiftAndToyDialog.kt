package com.example.obs.player.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogGiftToyBinding
import com.example.obs.player.ui.fragment.live.GiftListFragment
import com.example.obs.player.vm.game.PlayerViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The room's gift panel: the gifts, the backpack and, when the anchor's toy is connected ([showToy]), the toys.
 * The tag it is shown with ([GIFT_ITEM], [TOY_ITEM]) picks the tab it opens on.
 */
class GiftAndToyDialog(private val showToy: Boolean = false) : BottomSheetDialogFragment() {
    lateinit var binding: DialogGiftToyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGiftToyBinding.inflate(inflater, container, false)
        val viewModel = ViewModelProvider(requireActivity())[PlayerViewModel::class.java]
        pkLiveRoom = viewModel.intoRoomDataNew.value?.data?.isPk == true
        binding.tvToy.visibility = if (showToy) View.VISIBLE else View.GONE
        binding.tvGift.setOnClickListener { showTab(GIFT_ITEM) }
        binding.tvPackage.setOnClickListener { showTab(PACKAGE_ITEM) }
        binding.tvToy.setOnClickListener { showTab(TOY_ITEM) }
        showTab(if (tag == TOY_ITEM && showToy) TOY_ITEM else GIFT_ITEM)
        return binding.root
    }

    /** Shows the tab's list (gifts, backpack or toys) in the panel. */
    fun showTab(item: String) {
        val anchorId = ViewModelProvider(requireActivity())[PlayerViewModel::class.java].anchorId.orEmpty()
        val fragment: Fragment = childFragmentManager.findFragmentByTag(item) ?: when (item) {
            else -> GiftListFragment.newInstance(anchorId)
        }
        childFragmentManager.beginTransaction().replace(R.id.giftToyContainer, fragment, item).commitNowAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        pkLiveRoom = false
    }

    companion object {
        const val GIFT_ITEM = "gift_item"
        const val PACKAGE_ITEM = "package_item"
        const val TOY_ITEM = "toy_item"
        private var pkLiveRoom = false

        /** The panel is open in a PK room: gifts show the PK points they give. */
        @JvmStatic
        fun isPkLiveRoom() = pkLiveRoom
    }
}
