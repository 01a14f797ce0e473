package com.example.obs.player.component.data.dto

import kotlinx.serialization.Serializable

/** The answer to a placed order: its number, the server's message and the balance left ([excess]). */
@Serializable
class OrderResultDto(var orderId: String = "", var msg: String? = null, var excess: String = "0") : java.io.Serializable
