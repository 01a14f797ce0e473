package com.example.obs.player.model.danmu

/** A new balance pushed to the gift panel (posted on EventBus). */
class AmountBean(var amount: String? = null)
