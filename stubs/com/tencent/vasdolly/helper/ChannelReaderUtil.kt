// Stands in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly:helper); a plain stand-in: the APK has no channel.
package com.tencent.vasdolly.helper

import android.content.Context

object ChannelReaderUtil {
    @JvmStatic
    fun getChannel(context: Context): String? = null
}
