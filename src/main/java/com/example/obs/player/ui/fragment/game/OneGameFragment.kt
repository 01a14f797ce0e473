/*
 * Each instance shows one bet-type group from the activity's gameModel, chosen by the index
 * argument. onCreate builds a GloGameViewModel for that group and the game name through a factory.
 * initView binds the adapter to the group's betTypeGroups and refreshes through
 * RefreshOneGameAction on every cell tap. The host must be GameMainActivity, with gameModel loaded
 * before onCreate.
 */
package com.example.obs.player.ui.fragment.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.engine.base.EngineFragment
import com.example.obs.player.R
import com.example.obs.player.adapter.game.BetTypes
import com.example.obs.player.adapter.game.GameProductAdapter
import com.example.obs.player.databinding.GameBaseFragmentBinding
import com.example.obs.player.interfaces.BaseItemOnClickListener
import com.example.obs.player.ui.activity.game.GameMainActivity
import com.example.obs.player.vm.game.GameDefaultViewModel
import com.example.obs.player.vm.game.GloGameViewModel

/**
 * One play of the in-house lottery (argument "index": its place in the game's plays): its bet groups as rows of
 * cells. A tap picks a cell and tells [mViewModel], which the screen watches for the bet count.
 */
class OneGameFragment : EngineFragment<GameBaseFragmentBinding>(R.layout.game_base_fragment) {
    lateinit var adapter: GameProductAdapter
    lateinit var mViewModel: GameDefaultViewModel

    private val game get() = requireActivity() as GameMainActivity

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The index must lie within betTypeGroupDTOList, and gameModel must not be null.
        val play = game.viewModel.gameModel!!.betTypeGroupDTOList[requireArguments().getInt("index")]
        // The factory is needed because GloGameViewModel takes constructor arguments.
        // ViewModelProvider keeps the first instance for this fragment, so the factory runs only
        // when none exists.
        mViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                GloGameViewModel(play, game.viewModel.gameModel!!.gameName) as T
        })[GloGameViewModel::class.java]
    }

    override fun initView() {
        // groupListBean must already hold a value when the view is built.
        val play = mViewModel.groupListBean.value!!
        adapter = GameProductAdapter(requireContext())
        adapter.goodsId = play.gameId
        adapter.fatherId = play.fatherId
        adapter.baseItemOnClickListener = object : BaseItemOnClickListener<BetTypes> {
            // Every tap runs the same action, whatever the item or position.
            override fun onItemOnClick(t: BetTypes, position: Int) = RefreshOneGameAction(this@OneGameFragment).invoke()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The observer reads the LiveData's current value again instead of the emitted one.
        mViewModel.groupListBean.observe(viewLifecycleOwner, OneGameFragmentObserver { adapter.setDataList(mViewModel.groupListBean.value!!.betTypeGroups) })
    }

    override fun initData() {}

    /** A random pick on the group on show. */
    fun randomSelect() = mViewModel.randomSelect()

    /** Clears the picks. */
    fun reSet() = mViewModel.reSet()

    companion object {
        fun getInstance(index: Int) = OneGameFragment().apply { arguments = android.os.Bundle().apply { putInt("index", index) } }
    }
}
