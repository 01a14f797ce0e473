package com.example.obs.player.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/** A date display pattern the user can pick, e.g. "yyyy-MM-dd HH:mm:ss"; [isChecked] is the pick list's selection. */
data class DatePatternModel(val patternStr: String, val id: Int = 0, val patternDesc: String = patternStr) : BaseObservable(), Serializable {
    @Transient
    var isChecked = false

    /** The pattern as web pages (dayjs) write it, e.g. "YYYY-MM-DD HH:mm:ss". */
    val webPattern get() = patternStr.replace("yyyy", "YYYY").replace("dd", "DD")
}
