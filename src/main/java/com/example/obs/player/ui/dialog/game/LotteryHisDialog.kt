package com.example.obs.player.ui.dialog.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.example.obs.player.R
import com.example.obs.player.component.data.dto.LiveLotteryHisNewDto
import com.example.obs.player.model.game.GameResultDTO
import com.example.obs.player.ui.dialog.base.BottomDialogFragment

/**
 * The drawn results of a room's game (/order-service/lottery/history/get/{gameId}), newest first, a page at a time
 * (scrolling on asks for the next). Each row shows the period and what [result] reads from the drawn number, which
 * differs per game type; a game with its own number balls ([numbers]) also shows the loaded draws as a strip of them.
 */
abstract class LotteryHisDialog(@LayoutRes private val layout: Int, @LayoutRes private val item: Int) : BottomDialogFragment() {
    abstract val gameId: String
    /** The room's live id, sent for an interactive game's own draws; empty otherwise. */
    open val liveId: String get() = ""
    lateinit var page: PageRefreshLayout
    lateinit var rv: RecyclerView

    /** The game type's number balls (one drawn number an item), null when it has none. */
    open val numbers: BaseQuickAdapter<String, *>? get() = null

    /** The row's result text of the drawn number [openNumber]. */
    abstract fun result(openNumber: String): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, container, false).root
        page = root.findViewById(R.id.page)
        rv = root.findViewById(R.id.rv)
        val strip = numbers
        root.findViewById<RecyclerView>(R.id.rvNumbers)?.adapter = strip
        rv.setup {
            addType<GameResultDTO>(item)
            onBind {
                val draw = getModel<GameResultDTO>()
                findView<TextView>(R.id.tvIssue).text = draw.issue
                findView<TextView>(R.id.tvResult).text = result(draw.openNumber)
            }
        }
        page.onRefresh {
            scope {
                val his = Post<LiveLotteryHisNewDto>("/order-service/lottery/history/get/$gameId") {
                    param("pageNum", index)
                    param("pageSize", PAGE_SIZE)
                    param("liveId", liveId)
                }.await()
                addData(his.records) { itemCount < his.total }
                strip?.setNewData(this@LotteryHisDialog.rv.models.orEmpty().map { (it as GameResultDTO).openNumber }.toMutableList())
            }
        }.showLoading()
        return root
    }

    companion object {
        const val PAGE_SIZE = 20

        /** The two numbers of a drawn "a,b". */
        fun pair(openNumber: String) = openNumber.split(",").map { it.trim().toInt() }.let { it[0] to it[1] }
    }
}
