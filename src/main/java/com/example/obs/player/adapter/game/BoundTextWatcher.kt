package com.example.obs.player.adapter.game

import android.text.TextWatcher
import android.widget.EditText

/** Takes off the watcher an earlier bind added to this box (kept in its tag), so a rebound holder's box writes only into its current bet. */
internal fun EditText.removeBoundTextWatcher() {
    (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
}

/** Adds [watcher] as this box's current one, kept in its tag for [removeBoundTextWatcher]. */
internal fun EditText.addBoundTextWatcher(watcher: TextWatcher) {
    tag = watcher
    addTextChangedListener(watcher)
}
