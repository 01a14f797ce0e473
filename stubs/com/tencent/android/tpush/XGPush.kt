// Stands in for Tencent XG/TPNS push (com.tencent.tpns:tpns, native); a plain stand-in that registers nothing.
package com.tencent.android.tpush

import android.content.Context

object XGPushConfig {
    @JvmStatic fun enableDebug(context: Context, debug: Boolean) {}
    @JvmStatic fun enableShowInMsg(context: Context, show: Boolean) {}
    @JvmStatic fun enableOtherPush(context: Context, enable: Boolean) {}
    @JvmStatic fun setAccessId(context: Context, accessId: Long) {}
    @JvmStatic fun setAccessKey(context: Context, accessKey: String?) {}
}

object XGPushManager {
    @JvmStatic fun registerPush(context: Context) {}
}
