package com.example.obs.player.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.obs.player.ui.dialog.base.BottomDialogFragment

/** The anchor's contact card: the "message" argument (the card the anchor published in the room). */
class AnchorContaceDialog : BottomDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = arguments?.getString("message").orEmpty() }
}
