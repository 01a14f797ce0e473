/*
 * A RecyclerView with no behaviour of its own, built only through the inflation constructor.
 */
package com.example.obs.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FadingEdgeTopRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
