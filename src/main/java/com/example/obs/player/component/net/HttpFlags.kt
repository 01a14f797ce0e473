package com.example.obs.player.component.net

/** Request tags read by the interceptors. */
object HttpFlags {
    /** Answered through the local version cache (MyVersionCacheInterceptor). */
    const val VERSION_CACHE = "VERSION_CACHE"

    /** Sent as is: no token handling. */
    const val ORIGINAL = "ORIGINAL"
}
