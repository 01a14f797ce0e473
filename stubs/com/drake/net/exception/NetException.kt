// Stand-in for drake Net's com.drake.net.exception classes: failures that carry the OkHttp request/response.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

open class NetException(open val request: Request, message: String? = null, cause: Throwable? = null) :
    IOException(message, cause)

/** A response came back but could not be turned into the asked type. */
open class ConvertException(
    open val response: Response, message: String? = null, cause: Throwable? = null, var tag: Any? = null
) : NetException(response.request, message, cause)

open class HttpResponseException(
    open val response: Response, message: String? = null, cause: Throwable? = null, var tag: Any? = null
) : NetException(response.request, message, cause)

/** The server answered with an error of its own (tag: its error code). */
class ResponseException(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) :
    HttpResponseException(response, message, cause, tag)

/** HTTP 4xx. */
class RequestParamsException(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) :
    HttpResponseException(response, message, cause, tag)

/** HTTP 5xx. */
class ServerResponseException(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) :
    HttpResponseException(response, message, cause, tag)
