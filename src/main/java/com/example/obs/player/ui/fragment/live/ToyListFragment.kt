/*
 * Lists the anchor's toys in pages of eight, each page a four-column grid inside the toy pager,
 * and sends the toy the user picked. onCreateView fetches the toy list, then initToyView builds
 * one RecyclerView per page and the matching page index. The selection is a flag on the toy
 * objects in toyList, which every page's adapter shows. Clearing selections and sending both read
 * that same shared list.
 */
package com.example.obs.player.ui.fragment.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.example.obs.player.R
import com.example.obs.player.adapter.GiftViewPagerAdapter
import com.example.obs.player.base.BaseFragment
import com.example.obs.player.component.data.dto.ToyConfigDto
import com.example.obs.player.databinding.FragmentToylistBinding
import com.example.obs.player.utils.GiftAndToyListProvider
import com.example.obs.player.utils.languageString
import com.example.obs.player.vm.game.PlayerViewModel

/** The anchor's toys in the gift panel, by pages of 8: one is picked and sent; a failure shows why (ToyCatchHandler). */
class ToyListFragment : BaseFragment() {
    lateinit var binding: FragmentToylistBinding
    var mViewModel: PlayerViewModel? = null
    var toyList: List<ToyConfigDto> = emptyList()
    val recyclerViews = mutableListOf<RecyclerView>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentToylistBinding.inflate(inflater, container, false)
        mViewModel = ViewModelProvider(requireActivity())[PlayerViewModel::class.java]
        binding.toyViewPager.addOnPageChangeListener(GiftIndexPageListener(this))
        binding.sendToy.setOnClickListener { sendSelectedToy() }
        scopeNetLife {
            toyList = GiftAndToyListProvider.getToyList(true)
            initToyView()
        }
        return binding.root
    }

    private fun initToyView() {
        // The list is emptied first so that a rebuild does not append new pages after the old
        // ones.
        recyclerViews.clear()
        // For example, 19 toys make pages of 8, 8 and 3; an empty list makes no pages at all.
        toyList.chunked(8).forEach { page ->
            recyclerViews += RecyclerView(requireContext()).apply {
                grid(4).setup {
                    addType<ToyConfigDto>(ToyLayoutType(R.layout.item_toy_config))
                    onBind(ToyItemBindAction(this@ToyListFragment))
                    // Binding and clicks go to handlers that hold this fragment, so they can reach
                    // toyList and recyclerViews.
                    onClick(R.id.item, ToyClickHandler(this@ToyListFragment))
                }.models = page
            }
        }
        // The page index gets one entry per page, 0 to n-1; for 19 toys that is [0, 1, 2].
        binding.giftIndexLayout.initView(recyclerViews.indices.toList(), activity)
        binding.toyViewPager.adapter = GiftViewPagerAdapter().apply { setList(recyclerViews) }
    }

    /** No toy stays picked (another page is shown). */
    fun cleanToySelect() {
        toyList.forEach { it.select = false }
        // Every page is notified, since any page may hold the toy that was selected.
        recyclerViews.forEach { it.bindingAdapter.notifyDataSetChanged() }
    }

    private fun sendSelectedToy() {
        // The first toy whose flag is set is sent; if none is picked, a toast is shown and nothing
        // is sent.
        val toy = toyList.firstOrNull { it.isSelect } ?: return showToast(languageString("live.toy.select"))
        // Failures go to ToyCatchHandler rather than a plain message toast.
        scopeNetLife { sendToy(this@ToyListFragment, toy) }.catch(ToyCatchHandler(this))
    }
}
