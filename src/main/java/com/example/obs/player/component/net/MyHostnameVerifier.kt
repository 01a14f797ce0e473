package com.example.obs.player.component.net

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier

/** Checks the certificate's host names as OkHttp does. */
class MyHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession) = OkHostnameVerifier.verify(hostname, session)
}
