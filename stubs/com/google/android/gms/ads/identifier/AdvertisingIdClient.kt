// Stands in for Play services' AdvertisingIdClient; a plain stand-in that answers no id (limited tracking).
package com.google.android.gms.ads.identifier

import android.content.Context

object AdvertisingIdClient {
    class Info {
        val id: String? = null
    }

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context) = Info()
}
