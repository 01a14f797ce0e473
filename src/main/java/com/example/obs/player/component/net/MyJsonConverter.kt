package com.example.obs.player.component.net

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.serializer
import okhttp3.Response
import okio.ByteString
import org.json.JSONObject

fun createResponseThrowable(body: String, code: Int, default: String): ResponseThrowable {
    return try {
        // 尝试自定义格式 {errorCode: "xxx", localizedKey: "xxx", localizedValue: "xxx"}
        val errObj = JSONObject(body)
        // Missing fields fall back to empty strings instead of failing the parse.
        val errorCode = errObj.optString("errorCode", "")
        val localizedKey = errObj.optString("localizedKey", "")
        val localizedValue = errObj.optString("localizedValue", "")
        ResponseThrowable(code, errorCode, localizedKey, localizedValue)
    } catch (e: Throwable) {
        ResponseThrowable(
            code,
            code.toString(),
            code.toString(),
            default
        )
    }
}

private fun ResponseThrowable.errorMessage(): String {
    return formatErrorMessage(httpCode, errorCode, localizedValue)
}

/**
 * httpCode is accepted but not shown; e.g. localizedValue "Timeout" with errorCode "E1" gives
 * "Timeout (E1)".
 */
internal fun formatErrorMessage(httpCode: Int, errorCode: String, localizedValue: String): String {
    return "$localizedValue (${errorCode.ifEmpty { "" }})"
}

/**
 * The app's converter: a body {code, data} with code 200 gives data as the asked type, another code
 * throws ResponseException (tag = errorCode); a body without a numeric code is decoded whole. A String is the data as
 * text (the body as is when it has no code). HTTP
 * errors throw RequestParamsException (4xx) or ServerResponseException (5xx).
 */
class MyJsonConverter : NetConverter {
    companion object {
        val jsonDecoder = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
        }
    }

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        // an image (the image code) comes as it is
        if (succeed == ByteString::class.java && response.isSuccessful) return response.body?.byteString() as R
        if (succeed != String::class.java) try {
            return NetConverter.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
        }
        val code = response.code
        val body = response.body?.string() ?: return null
        if (code !in 200..299) {
            val error = createResponseThrowable(body, code, response.message.ifEmpty { code.toString() })
            throw when (code) {
                in 400..499 -> RequestParamsException(response, error.errorMessage(), error, error.errorCode)
                in 500..599 -> ServerResponseException(response, error.errorMessage(), error, error.errorCode)
                else -> ConvertException(response, error.errorMessage(), error, error.errorCode)
            }
        }
        val json = runCatching { JSONObject(body) }.getOrNull()
        val srvCode = json?.opt("code") as? Number
            ?: return if (succeed == String::class.java) body as R else decode(body, succeed, response)
        val data = json.opt("data")
        if (srvCode.toInt() != 200) {
            val error = createResponseThrowable(data.toString(), srvCode.toInt(), srvCode.toString())
            throw ResponseException(response, error.errorMessage(), error, error.errorCode)
        }
        if (data == null || data == JSONObject.NULL) return null
        if (succeed == String::class.java) return data.toString() as R
        // Any: the answer only has to be there (check-lottery); its data as text.
        if (succeed == Any::class.java) return data.toString() as R
        return decode(data.toString(), succeed, response)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <R> decode(text: String, succeed: Type, response: Response): R = try {
        // Map<String, Any> and other untyped answers have no serializer: they get plain values
        val serializer = runCatching { jsonDecoder.serializersModule.serializer(succeed) }.getOrNull()
        if (serializer == null) plain(jsonDecoder.parseToJsonElement(text)) as R
        else jsonDecoder.decodeFromString(serializer, text) as R
    } catch (e: Exception) {
        throw ConvertException(response, e.message, e)
    }
}

/** A JSON value as Maps, Lists, Strings, Booleans, Ints/Longs/Doubles and nulls. */
private fun plain(e: JsonElement): Any? = when (e) {
    is JsonObject -> e.mapValues { plain(it.value) }
    is JsonArray -> e.map { plain(it) }
    is JsonNull -> null
    is JsonPrimitive -> if (e.isString) e.content
    else e.booleanOrNull ?: e.intOrNull ?: e.longOrNull ?: e.doubleOrNull
}
