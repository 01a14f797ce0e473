package com.example.obs.player.interfaces

/** A tap on the row at [position]. */
fun interface ItemOnClickListener {
    fun onItemClick(position: Int)
}
