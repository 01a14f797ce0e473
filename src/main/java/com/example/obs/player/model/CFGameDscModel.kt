package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** A game's rules text (cockfighting): its title and HTML content. */
@Serializable
class CFGameDscModel(var title: String = "", var content: String = "")
