/*
 * Lists one game platform's orders grouped by month. The server returns month groups, and each is
 * flattened into its header object followed by its orders, so the adapter gets one mixed list. The
 * platform id arrives as an intent extra, which start puts in the intent.
 */
package com.example.obs.player.ui.activity.mine.order

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.adapter.H5GameOrderAdapter
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityGameOrderBinding
import com.example.obs.player.model.GameOrderData

/** A game platform's orders (from the game report): month headers with their totals, each order opens its detail. */
class GameOrderActivity : BasicActivity<ActivityGameOrderBinding>(R.layout.activity_game_order) {
    /**
     * Empty when the extra is missing, and the request still goes out with the empty id.
     */
    private val platformId: String by bundle("")
    val adapter by lazy { H5GameOrderAdapter(this) }

    override fun initView() {
        binding.title.setDefaultLeftIcoListener { finish() }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
    }

    override fun initData() {
        scopeNetLife {
            val data = Post<GameOrderData>("/game-service/game/v36/order-list/get") { json("platformId" to platformId) }.await()
            // Two months holding 2 and 1 orders become [month1, o1, o2, month2, o3]; the list is
            // typed Any because headers and orders differ in type.
            adapter.setData(data.orderList.flatMap { listOf<Any>(it) + it.orderListDTOList }.toMutableList())
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, platformId: String) {
            // A null context opens nothing.
            context?.openActivity<GameOrderActivity>("platformId" to platformId)
        }
    }
}
