// Stands in for Tencent LiteAV's TXCloudVideoView (com.tencent.liteav, native): an empty FrameLayout that shows no video.
package com.tencent.rtmp.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TXCloudVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
