package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** A plain success answer (PUT /membership-service/members/password ...). */
@Serializable
data class Result(var success: Boolean = true)
