/*
 * A WebView with no behaviour of its own, built through the inflation constructor.
 */
package com.example.obs.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class LiveRoomWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
