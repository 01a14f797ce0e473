// Stand-in for drake Net's extensions of OkHttp's Request / Request.Builder (asked type, extras, log string).
package com.drake.net.request

import com.drake.net.NetConfig
import java.io.File
import kotlin.reflect.KType
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.buffer
import okio.sink

/** What Net keeps in a request's tags. */
internal class NetTag {
    var kType: KType? = null
    var group: Any? = null
    var downloadDir: File? = null
    val extras = HashMap<String, Any?>()
}

private val tagsField = Request.Builder::class.java.getDeclaredField("tags").apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
internal val Request.Builder.netTag
    get() = (tagsField.get(this) as MutableMap<Class<*>, Any>).getOrPut(NetTag::class.java) { NetTag() } as NetTag

fun Request.Builder.setKType(type: KType): Request.Builder = apply { netTag.kType = type }

var Request.Builder.kType: KType?
    get() = netTag.kType
    @JvmName("kType") set(value) { netTag.kType = value }

internal val Request.group get() = tag(NetTag::class.java)?.group

fun Request.extra(name: String): Any? = tag(NetTag::class.java)?.extras?.get(name)

/** The body as text (form or JSON), null without one. */
fun Request.logString(): String? = body?.let { Buffer().apply(it::writeTo).readUtf8() }

/** Saves the body in the request's download dir (default: the app's files dir) under the URL's last segment. */
internal fun Response.file(): File {
    val dir = request.tag(NetTag::class.java)?.downloadDir ?: NetConfig.app.filesDir
    return File(dir.apply { mkdirs() }, request.url.pathSegments.last()).apply {
        sink().buffer().use { it.writeAll(body!!.source()) }
    }
}
