package com.example.obs.player.component.net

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
