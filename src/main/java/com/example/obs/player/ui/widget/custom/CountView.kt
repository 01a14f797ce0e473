/*
 * A FrameLayout with no added behaviour, built through the inflation constructor.
 */
package com.example.obs.player.ui.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CountView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
