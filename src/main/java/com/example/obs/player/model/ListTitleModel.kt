package com.example.obs.player.model

/** A section title row of the region lists. */
data class ListTitleModel(val title: String)
