package com.example.obs.player.ui.dialog.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.example.obs.player.component.data.dto.GameDetailModel
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.adapter.game.BetTypes
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.ui.fragment.game.LiveGameOrderDialogFragment
import com.example.obs.player.vm.game.GameMainViewModel

/**
 * The room's game panel: the picked game's name and its plays from the server; a tapped bet type is ordered
 * through the room's order dialog. Closing it only hides it
 * ([dismissReally] ends it), so the room can reopen the same game or hand it an order to follow.
 */
class GameParentDialog : DialogFragment() {
    interface OnPlyaerGameListener {
        fun onShowPokerChipClick()
        fun dialogDissmiss()
    }

    val gameId: String get() = requireArguments().getString(GAME_ID).orEmpty()
    var listener: OnPlyaerGameListener? = null
    var followOrder: PlayerGameOrderDto? = null
    /** The game's plays as the server gave them, null until loaded. */
    var detail: GameDetailModel? = null
        private set
    lateinit var title: TextView
    lateinit var plays: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        title = TextView(requireContext()).also { root.addView(it) }
        plays = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }.also { root.addView(it) }
        loadGame()
        return root
    }

    private fun loadGame() = scopeNetLife {
        val model = Post<GameDetailModel>("/order-service/game/game-details/get/$gameId").await()
        detail = model
        title.text = model.gameName
        plays.removeAllViews()
        issue = Post<GameMainViewModel.Issue>("/order-service/lottery/issue/get/$gameId").await().issue
        model.betTypeGroupDTOList.forEach { group ->
            plays.addView(TextView(requireContext()).apply { text = group.fatherName })
            (group.betTypes.map { it to group.fatherId } + group.betTypeGroups.flatMap { g -> g.betTypes.map { it to g.betTypeGroupId } })
                .forEach { (type, groupId) ->
                    plays.addView(TextView(requireContext()).apply { text = type.betTypeName; setOnClickListener { bet(model, groupId, type) } })
                }
        }
    }.catch { toast(it.message) }

    /** The on-sale period, from the server. */
    var issue: String = ""
        private set

    /** A bet type tapped: the order (the picked chip's stake) goes to the room's order dialog to be placed. */
    fun bet(model: GameDetailModel, groupId: String, type: BetTypes) {
        val chip = AppConfig.lastChip ?: return
        val order = PlayerGameOrderDto().apply {
            orderArr = PlayerGameOrderDto.OrderArrBean().apply {
                gameId = model.gameId; gameName = model.gameName; betTypeGroupId = groupId; gameIssue = issue
                byteTypeList = arrayListOf(PlayerGameOrderDto.OrderArrBean.ProductListBean().apply {
                    betTypeId = type.betTypeId; betTypeName = type.betTypeName; betNum = 1; payMoney = chip.gold
                })
            }
        }
        val args = requireArguments()
        LiveGameOrderDialogFragment.getInstance(arrayListOf(order), 2, args.getString(ANCHOR_ID), args.getString(LIVE_ID), model.gameId, model.gameName)
            .show(childFragmentManager, "LiveGameOrderDialogFragment")
    }

    /** Shows the panel with an order another viewer placed, to follow it. */
    fun setFollowOrderAndShow(order: PlayerGameOrderDto) {
        followOrder = order
        dialog?.show()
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
