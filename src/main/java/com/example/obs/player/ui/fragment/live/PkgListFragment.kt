/*
 * Shows the backpack's gifts as one four-column grid in the gift panel's pager and sends the gift
 * the user picked. A tap stores the gift as the adapter's selectBean. The send button posts that
 * gift. After a successful post, load() fetches the backpack again and keeps the selection by id,
 * so the shown counts follow each send.
 */
package com.example.obs.player.ui.fragment.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.example.obs.player.adapter.GiftViewPagerAdapter
import com.example.obs.player.adapter.PlayerGiftListAdapter
import com.example.obs.player.base.BaseFragment
import com.example.obs.player.component.data.dto.GiftListDto
import com.example.obs.player.databinding.FragmentGiftListBinding
import com.example.obs.player.interfaces.BaseItemOnClickListener
import com.example.obs.player.utils.GiftAndToyListProvider
import com.example.obs.player.utils.languageString
import com.example.obs.player.vm.game.PlayerViewModel

/** The backpack in the gift panel: the gifts held with their counts; sending one gives it from the backpack. */
class PkgListFragment : BaseFragment() {
    lateinit var binding: FragmentGiftListBinding
    var mViewModel: PlayerViewModel? = null
    lateinit var adapter: PlayerGiftListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiftListBinding.inflate(inflater, container, false)
        mViewModel = ViewModelProvider(requireActivity())[PlayerViewModel::class.java]
        adapter = PlayerGiftListAdapter(requireActivity())
        adapter.setShowToy(false)
        // The tapped gift becomes the selection, and the whole list is notified so every item
        // binds again against the new selectBean.
        adapter.itemOnClickListener = BaseItemOnClickListener { bean: GiftListDto.RowsBean?, _: Int ->
            adapter.selectBean = bean
            adapter.notifyDataSetChanged()
        }
        // Every gift sits on a single page: this one RecyclerView is the pager's only view, so the
        // backpack is never split into pages.
        val grid = RecyclerView(requireActivity()).apply { layoutManager = GridLayoutManager(activity, 4); adapter = this@PkgListFragment.adapter }
        binding.giftViewPager.adapter = GiftViewPagerAdapter().apply { setList(listOf(grid)) }
        // gifts of the backpack are sent one at a time and cost nothing: no count or balance here
        binding.constraintSendGift.visibility = View.GONE
        binding.ivGiftYue.visibility = View.GONE
        binding.ivRecharge.visibility = View.GONE
        // With no gift selected, a tap only shows the prompt toast and sends nothing.
        binding.senGift.setOnClickListener { adapter.selectBean?.let { send(it) } ?: showToast(languageString("live.room.gift.select")) }
        load()
        return binding.root
    }

    private fun load() = scopeNetLife {
        // The list is replaced as a whole by the provider's current backpack on each load.
        adapter.dataList = GiftAndToyListProvider.getPackageGiftList().toMutableList()
        // The pick survives only if a gift with the same id is still in the new list; otherwise
        // selectBean becomes null.
        adapter.selectBean = adapter.dataList.firstOrNull { it.id == adapter.selectBean?.id }
    }

    private fun send(giftBean: GiftListDto.RowsBean) = scopeNetLife {
        // load() runs only after this post succeeds; a failed post skips the reload and shows the
        // exception's message as a toast.
        Post<String>("/messaging-service/gift/package/send", block = SendGiftBodyBlock(giftBean, this@PkgListFragment, 1)).await()
        load()
    }.catch { showToast(it.message) }
}
