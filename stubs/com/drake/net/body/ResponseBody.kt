// Stand-in for drake Net's com.drake.net.body helpers of OkHttp's ResponseBody.
package com.drake.net.body

import okhttp3.ResponseBody
import okio.Buffer

/** Up to [byteCount] bytes of the body as text, leaving the body unread. */
fun ResponseBody.peekString(byteCount: Long = 4L * 1024 * 1024): String {
    val peeked = source().peek()
    peeked.request(byteCount)
    return Buffer().apply { write(peeked, minOf(byteCount, peeked.buffer.size)) }.readUtf8()
}
