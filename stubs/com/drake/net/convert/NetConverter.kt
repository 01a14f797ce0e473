// Stand-in for drake Net's com.drake.net.convert.NetConverter: turns an OkHttp Response into the asked type.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.request.file
import java.io.File
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** Net's built-in conversions: the body as String or a downloaded File (on success), or the Response itself. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? = when {
            succeed === String::class.java && response.isSuccessful -> response.body?.string() as R
            succeed === File::class.java && response.isSuccessful -> response.file() as R
            succeed === Response::class.java -> response as R
            else -> throw ConvertException(response, "NetConverter.DEFAULT cannot convert to $succeed")
        }
    }
}
