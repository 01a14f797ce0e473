/*
 * Builds a 3-column list whose single item type depends on ref, and hands each item tap to a
 * handler for that type. The items are loaded through the page layout's refresh.
 */
package com.example.obs.player.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogLiveFilterBinding
import com.example.obs.player.model.LiveFilterAreaData
import com.example.obs.player.model.LiveFilterGameData

/**
 * The live list's filter (MainActivity.liveDialog): ref 0 lists the areas, any other the live games (paged). A tap
 * keeps the choice (AppConfig.liveCurrentRegion / liveCurrentGame), tells the list to narrow and closes.
 */
class LiveFilterDialog : DialogFragment() {
    /**
     * Read from the fragment arguments; when no value is given it is 0, which selects the area
     * list.
     */
    val ref: Int by bundle(0)
    lateinit var binding: DialogLiveFilterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLiveFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rv.grid(3).divider(liveFilterDivider()).setup {
            // Each dialog registers a single item type, so the loaded data must be of that type to
            // be shown.
            if (ref != 0) {
                addType<LiveFilterGameData.Record>(layoutTypeOf(R.layout.item_live_filter_game))
                // Passes the clicked holder and the clicked view id to the dialog's own handler.
                onClick(R.id.item) { this@LiveFilterDialog.onGameClicked(this, it) }
            } else {
                addType<LiveFilterAreaData>(layoutTypeOf(R.layout.item_live_filter_area))
                onClick(R.id.item) { this@LiveFilterDialog.onRegionClicked(this, it) }
            }
        }
        // Each refresh runs loadFilters in a coroutine scope bound to the page layout; showLoading
        // shows the loading state and starts the first refresh.
        binding.page.onRefresh { scope { loadFilters(this@onRefresh) } }.showLoading()
    }
}
