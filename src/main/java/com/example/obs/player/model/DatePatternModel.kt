package com.example.obs.player.model

import java.io.Serializable

/** A date display pattern the user can pick, e.g. "yyyy-MM-dd HH:mm:ss". */
data class DatePatternModel(val patternStr: String) : Serializable
