package com.example.obs.player.ui.fragment.main

import kotlinx.serialization.Serializable

/** A bet activity of /activity-service/activity-template/bet: only its presence counts (the reward button). */
@Serializable
class EmptyModel(val id: Long = 0)
