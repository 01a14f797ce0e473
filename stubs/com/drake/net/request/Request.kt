// Stand-in for drake Net's com.drake.net.request classes: a request built on OkHttp's Request.Builder.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import java.io.File
import kotlin.reflect.typeOf
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

enum class Method { GET, POST, PUT, DELETE }

object MediaConst {
    @JvmField val JSON = "application/json; charset=utf-8".toMediaType()
}

abstract class BaseRequest {
    protected var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    var method = Method.GET
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter

    /** An absolute URL is taken as it is, anything else is appended to [NetConfig.host]. */
    var path: String? = null
        @JvmName("path") set(value) {
            field = value
            httpUrl = (value?.toHttpUrlOrNull() ?: (NetConfig.host + value.orEmpty()).toHttpUrl()).newBuilder()
        }

    /** Requests of one group (a scope's exception handler) are cancelled with the scope. */
    var group: Any?
        get() = okHttpRequest.netTag.group
        @JvmName("group") set(value) { okHttpRequest.netTag.group = value }

    fun setPath(path: String?) { this.path = path }
    fun setGroup(id: Any?) { group = id }
    fun tag(tag: Any?) { okHttpRequest.tag(tag) }
    fun setExtra(name: String, value: Any?) { okHttpRequest.netTag.extras[name] = value }
    fun setQuery(name: String, value: Any?) { httpUrl.setQueryParameter(name, value?.toString()) }
    fun setDownloadDir(dir: File) { okHttpRequest.netTag.downloadDir = dir }
    abstract fun param(name: String, value: Any?)
    abstract fun buildRequest(): Request

    @PublishedApi internal fun setup(path: String, method: Method, tag: Any?) {
        setPath(path)
        this.method = method
        tag(tag)
    }

    /** Sends the request on the calling thread and turns the response into [M] with [converter]. */
    inline fun <reified M> execute(): M {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<M>())
        val response = okHttpClient.newCall(buildRequest()).execute()
        return try {
            converter.onConvert<Any>(typeTokenOf<M>(), response) as M
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}

/** Query parameters. */
open class UrlRequest : BaseRequest() {
    override fun param(name: String, value: Any?) = setQuery(name, value)
    override fun buildRequest(): Request = okHttpRequest.method(method.name, null).url(httpUrl.build()).build()
}

/** A form body from [param], or the JSON body set by [json]. */
open class BodyRequest : BaseRequest() {
    private var body: RequestBody? = null
    private val form = FormBody.Builder()

    private val files = mutableListOf<Pair<String, java.io.File>>()

    /** A File goes as a multipart file part (the body becomes multipart), anything else as a form field. */
    override fun param(name: String, value: Any?) {
        if (value is java.io.File) files += name to value else form.add(name, value?.toString() ?: return)
    }
    fun json(body: String?) { this.body = body?.toRequestBody(MediaConst.JSON) }
    fun json(body: JSONObject?) = json(body?.toString())
    fun json(body: JSONArray?) = json(body?.toString())
    fun json(body: Map<*, *>?) = json(body?.let { JSONObject(it) })
    fun json(vararg body: Pair<String, Any?>) = json(body.toMap())

    override fun buildRequest(): Request {
        val requestBody = if (method == Method.GET) null else body ?: if (files.isEmpty()) form.build() else
            okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).apply {
                val fields = form.build()
                for (i in 0 until fields.size) addFormDataPart(fields.name(i), fields.value(i))
                files.forEach { (name, file) -> addFormDataPart(name, file.name, file.asRequestBody()) }
            }.build()
        return okHttpRequest.method(method.name, requestBody).url(httpUrl.build()).build()
    }
}
