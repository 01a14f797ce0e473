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

/**
 * The room's game panel: the picked game's name and its plays from the server. Closing it only hides it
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
        model.betTypeGroupDTOList.forEach { group ->
            plays.addView(TextView(requireContext()).apply { text = group.fatherName })
        }
    }.catch { toast(it.message) }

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

        fun newInstance(gameId: String) = GameParentDialog().apply { arguments = Bundle().apply { putString(GAME_ID, gameId) } }

        /** The open panel can be reused for [gameId] when it is that game's panel. */
        fun canReuseGameDialog(dialog: GameParentDialog?, gameId: String?): Boolean = dialog != null && dialog.gameId == gameId
    }
}
