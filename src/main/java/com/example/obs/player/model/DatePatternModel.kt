package com.example.obs.player.model

import java.io.Serializable

/** A date display pattern the user can pick, e.g. "yyyy-MM-dd HH:mm:ss". */
data class DatePatternModel(val patternStr: String) : Serializable {
    /** The pattern as web pages (dayjs) write it, e.g. "YYYY-MM-DD HH:mm:ss". */
    val webPattern get() = patternStr.replace("yyyy", "YYYY").replace("dd", "DD")
}
