/*
 * Lists a room's games in a RecyclerView, each row inflated from player_game_select_item and
 * filled from BaseRecyclerAdapter's dataList. The caller sets the click listener, which gets the
 * tapped game and its position.
 */
package com.example.obs.player.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.obs.player.R
import com.example.obs.player.component.data.dto.GoodsDtoNew
import com.example.obs.player.interfaces.BaseItemOnClickListener

/** The room's game picker: each game's icon and name, the anchor's live game marked; a tap hands the game on. */
class PlayerGameSelectAdapter(context: Context?) :
    BaseRecyclerAdapter<PlayerGameSelectAdapter.Holder, GoodsDtoNew.GoodsEntity>(context) {
    private var itemOnClickListener: BaseItemOnClickListener<GoodsDtoNew.GoodsEntity>? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivGameIcon)
        val name: TextView = view.findViewById(R.id.tvGameName)
        val live: View = view.findViewById(R.id.tvLive)
    }

    fun setItemOnClickListener(listener: BaseItemOnClickListener<GoodsDtoNew.GoodsEntity>) {
        itemOnClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.player_game_select_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = dataList[position]
        holder.name.text = item.gameName
        // isLive only toggles the live badge here.
        holder.live.visibility = if (item.isLive) View.VISIBLE else View.GONE
        // Rows are reused, so an empty icon clears the Glide request and image; without the clear,
        // the row would keep the previous game's icon.
        if (item.gameIcon.isNotEmpty()) Glide.with(holder.icon).load(item.gameIcon).into(holder.icon)
        else Glide.with(holder.icon).clear(holder.icon)
        // bindingAdapterPosition is read at tap time rather than at bind time, so the listener
        // gets the row's current position, and it gets NO_POSITION if the row has left the
        // adapter.
        holder.itemView.setOnClickListener { itemOnClickListener?.onItemOnClick(item, holder.bindingAdapterPosition) }
    }
}
