package com.example.obs.player.ui.dialog.game

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.example.obs.player.adapter.game.PlayerProductAdapter
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.interfaces.BaseItemOnClickListener
import com.example.obs.player.ui.fragment.game.GameOrderDialogFragment
import com.example.obs.player.ui.fragment.game.LiveGameOrderDialogFragment
import com.example.obs.player.vm.game.GameMainViewModel
import com.example.obs.player.vm.game.LiveGameViewModel

/**
 * The room's game panel: the game's plays from [LiveGameViewModel] (one tab each, its bet types in
 * [PlayerProductAdapter], a tap selects one), the wallet line and a bet of the selected types at the picked chip: by
 * default through the room's order dialog, a quick bet (orderType 1) placed at once. Closing it only hides it
 * ([dismissReally] ends it), so the room can reopen the same game or hand it an order to follow.
 */
class GameParentDialog : DialogFragment(), GameOrderDialogFragment.OnGameOrderListener {
    interface OnPlyaerGameListener {
        fun onShowPokerChipClick()
        fun dialogDissmiss()
    }

    val gameId: String get() = requireArguments().getString(GAME_ID).orEmpty()
    var listener: OnPlyaerGameListener? = null
    var followOrder: PlayerGameOrderDto? = null
    val viewModel by lazy {
        ViewModelProvider(this)[LiveGameViewModel::class.java].also {
            it.gameId = gameId; it.videoId = requireArguments().getString(LIVE_ID); it.anchorId = requireArguments().getString(ANCHOR_ID)
        }
    }
    lateinit var title: TextView
    lateinit var wallet: TextView
    lateinit var tabs: LinearLayout
    lateinit var products: RecyclerView
    lateinit var adapter: PlayerProductAdapter
    lateinit var betButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // dark, as the room's order dialog: PlayerProductAdapter draws the options' names white
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.parseColor("#ff19212a")) }
        title = TextView(context).apply { setTextColor(Color.WHITE) }.also { root.addView(it) }
        wallet = TextView(context).apply { setTextColor(Color.WHITE) }.also { root.addView(it) }
        tabs = LinearLayout(context).also { root.addView(it) }
        adapter = PlayerProductAdapter(context)
        adapter.baseItemOnClickListener = BaseItemOnClickListener { _, _ -> viewModel.updateSelectProductQuantity() }
        products = RecyclerView(context).also { it.layoutManager = GridLayoutManager(context, 4); it.adapter = adapter; root.addView(it) }
        betButton = Button(context).apply { text = "Bet"; isEnabled = false; setOnClickListener { bet() } }.also { root.addView(it) }
        viewModel.gameData.observe(viewLifecycleOwner) { res ->
            val data = res.data ?: return@observe toast(res.throwable?.message)
            title.text = data.gameName
            tabs.removeAllViews()
            data.betTypeGroupDTOList.orEmpty().forEachIndexed { i, group ->
                tabs.addView(TextView(context).apply { text = group.fatherName; setTextColor(Color.WHITE); setPadding(16, 8, 16, 8); setOnClickListener { viewModel.gameIndex.value = i } })
            }
            showTab(viewModel.gameIndex.value!!)
        }
        viewModel.gameIndex.observe(viewLifecycleOwner) { showTab(it) }
        viewModel.selectProductQuantity.observe(viewLifecycleOwner) { betButton.isEnabled = it > 0 }
        viewModel.userSampleInfo.observe(viewLifecycleOwner) { res ->
            res.data?.let { wallet.text = UserConfig.getPriceMethod().getMoney(it.balance ?: "0", false) }
        }
        viewModel.pokerChipList.observe(viewLifecycleOwner) { viewModel.setPokerChip(AppConfig.lastChip ?: it?.chips?.firstOrNull()) }
        viewModel.loadModel()
        viewModel.loadUserSampleInfo()
        viewModel.loadPokerChipList()
        viewModel.initGArea()
        loadIssue()
        return root
    }

    /** The bet types of the play (tab) [index]. */
    private fun showTab(index: Int) {
        adapter.setDataList(viewModel.gameData.value?.data?.betTypeGroupDTOList?.getOrNull(index)?.betTypes)
        adapter.notifyDataSetChanged()
        viewModel.updateSelectProductQuantity()
    }

    private fun loadIssue() = scopeNetLife {
        issue = Post<GameMainViewModel.Issue>("/order-service/lottery/issue/get/$gameId").await().issue
    }

    /** The on-sale period, from the server. */
    var issue: String = ""
        private set

    /** The selected bet types of the open tab, each at the picked chip's stake, as one order. */
    fun bet() {
        loadIssue().finally { if (it == null) placeBet() }
    }

    private fun placeBet() {
        val data = viewModel.gameData.value?.data ?: return
        val group = data.betTypeGroupDTOList!![viewModel.gameIndex.value!!]
        val chip = viewModel.pokerChip.value ?: return
        val order = PlayerGameOrderDto().apply {
            gArea = viewModel.gArea
            orderArr = PlayerGameOrderDto.OrderArrBean().apply {
                gameId = this@GameParentDialog.gameId; gameName = data.gameName; betTypeGroupId = group.fatherId; gameIssue = issue
                byteTypeList = group.betTypes.filter { it.isSelected }.mapTo(arrayListOf()) { type ->
                    PlayerGameOrderDto.OrderArrBean.ProductListBean().apply {
                        betTypeId = type.betTypeId; betTypeGroupId = type.betTypeGroupId; betTypeName = type.betTypeName
                        betTypeContent = type.betTypeContent; odds = type.dynamicOdds; fatherName = group.fatherName; betNum = 1; payMoney = chip.gold
                    }
                }
            }
        }
        if (viewModel.orderType == 1) viewModel.addOrder(order, viewModel.orderType).observe(this) { toast(it.data?.msg ?: it.throwable?.message) }
        else LiveGameOrderDialogFragment.getInstance(arrayListOf(order), viewModel.orderType, viewModel.anchorId, viewModel.videoId, gameId, data.gameName)
            .also { it.setOnGameOrderListener(this) }.show(childFragmentManager, "LiveGameOrderDialogFragment")
    }

    /** The room's order dialog placed the bet: the wallet line takes the balance left. */
    override fun onAddOrderSuccess(resMsg: String?, balance: String) {
        toast(resMsg)
        viewModel.updateUserMoney(balance)
    }

    override fun onClearAllOrder() {
        viewModel.gameData.value?.data?.betTypeGroupDTOList?.forEach { g -> g.betTypes.forEach { it.isSelected = false } }
        adapter.notifyDataSetChanged()
        viewModel.updateSelectProductQuantity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = showFollowOrder()

    /** Shows the panel with an order another viewer placed, to follow it. */
    fun setFollowOrderAndShow(order: PlayerGameOrderDto) {
        followOrder = order
        dialog?.show()
        showFollowOrder()
    }

    /** The order to follow goes to the room's order dialog, where placing it makes it the player's own. */
    private fun showFollowOrder() {
        val order = followOrder ?: return
        followOrder = null
        LiveGameOrderDialogFragment.getInstance(arrayListOf(order), viewModel.orderType, viewModel.anchorId, viewModel.videoId, gameId, order.orderArr.gameName)
            .also { it.setOnGameOrderListener(this) }.show(childFragmentManager, "LiveGameOrderDialogFragment")
    }

    override fun dismiss() {
        dialog?.hide()
        listener?.dialogDissmiss()
    }

    fun dismissReally() {
        listener = null
        super.dismissAllowingStateLoss()
    }

    companion object {
        private const val GAME_ID = "gameId"
        private const val ANCHOR_ID = "anchorId"
        private const val LIVE_ID = "liveId"

        fun newInstance(gameId: String, anchorId: String? = null, liveId: String? = null) = GameParentDialog().apply {
            arguments = Bundle().apply { putString(GAME_ID, gameId); putString(ANCHOR_ID, anchorId); putString(LIVE_ID, liveId) }
        }

        /** The open panel can be reused for [gameId] when it is that game's panel. */
        fun canReuseGameDialog(dialog: GameParentDialog?, gameId: String?): Boolean = dialog != null && dialog.gameId == gameId
    }
}
