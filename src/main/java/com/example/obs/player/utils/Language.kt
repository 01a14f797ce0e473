/*
 * Looks up localized text by resource key through ResourceUtils and can format it with arguments.
 * The toast, TextView and String helpers all route through the top-level languageString.
 */
package com.example.obs.player.utils

import android.widget.TextView
import com.drake.tooltip.toast

fun languageString(name: String?, vararg args: Any?): String {
    if (name == null) {
        return ""
    }
    var des = ""
    try {
        des = ResourceUtils.getString(name)
    } catch (e: Exception) {
        // 找不到对应文案时保持空字符串
    }
    return if (args.isEmpty()) {
        des
    } else {
        // A failed lookup leaves an empty format string, so any arguments are ignored and the
        // result is empty.
        String.format(des, *args)
    }
}

fun toastLanguage(name: String?) {
    toast(languageString(name))
}

fun TextView.languageString(name:String){
    text = languageString(name as String?)
}

/** The language resource's text of this key. */
fun String.languageString(): String = languageString(this as String?)
