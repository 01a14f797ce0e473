package com.example.obs.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TitleBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
