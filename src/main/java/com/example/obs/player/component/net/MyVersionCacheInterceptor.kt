/*
 * Intercepts requests tagged HttpFlags.VERSION_CACHE and parses the JSON string held under the
 * response's data field. It then replaces the response body with freshly downloaded content or
 * with the copy kept in the version cache table. New content, either plain text or the JSON taken
 * from an unzipped archive, is saved through versionCacheDao only when it parses as JSON. An
 * errorCode inside data becomes a ResponseException, and a data object with neither bjjbf nor
 * luujy becomes an empty array body. Requests with any other tag pass through unchanged.
 */
package com.example.obs.player.component.net

import com.drake.logcat.LogCat
import com.drake.net.Net
import com.drake.net.exception.ResponseException
import com.drake.net.request.MediaConst
import com.drake.net.request.extra
import com.drake.net.request.logString
import com.example.obs.player.component.data.FileManager
import com.example.obs.player.component.database.entity.VersionCacheEntity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.userDatabase
import com.example.obs.player.utils.Security
import com.example.obs.player.utils.languageString
import java.io.File
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 版本缓存拦截器。
 * 只对 HttpFlags.VERSION_CACHE 标记的请求生效。
 *
 * 使用流程：
 * 1. 先请求版本信息，返回中带有加密的下载地址与版本号。
 * 2. 版本号与本地缓存不同时，下载新内容（json 或 zip）并保存到本地。
 * 3. 版本号相同时，直接返回本地缓存的内容。
 */
class MyVersionCacheInterceptor : Interceptor {

    /**
     * Picks array or object parsing from a leading '['; any parse exception yields false, and the
     * caller then skips caching that body.
     */
    private fun isJson(str: String): Boolean {
        try {
            if (str.startsWith("["))
                JSONArray(str)
            else
                JSONObject(str)
            return true
        }catch (e: Exception){}
        return false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Cache key used for both the version lookup and the insert; it joins the encoded path
        // with the request's log string.
        val destString = request.url.encodedPath + request.logString()
        // Falls back to the current app region when the request carries no String regionAbbr
        // extra.
        val abbr = request.extra("regionAbbr") as? String ?: AppConfig.currentRegion.abbr
        if (request.tag() == HttpFlags.VERSION_CACHE) {
            var response = chain.proceed(request)
            // string() consumes the original body, so each branch below attaches a new body
            // through newBuilder rather than reusing it.
            val responseBody = response.body?.string()
            if (!responseBody.isNullOrBlank()) {
                // The payload is itself a JSON string stored under data, so it is parsed a second
                // time to reach its fields.
                val dataStr = JSONObject(responseBody).getString("data")
                val json = JSONObject(dataStr)
                if (json.has("errorCode")){
                    val code = json.getString("errorCode")
                    val msg = json.getString("localizedValue")
                    throw ResponseException(
                        response,
                        msg,
                        createResponseThrowable(
                            dataStr,
                            response.code,
                            languageString("toast.net.system.error")
                        ),
                        code
                    )
                }else if (!json.has("luujy") && !json.has("bjjbf")) {
                    // 响应中没有版本信息时，统一返回空数组
                    response = response.newBuilder()
                        .body("[]".toResponseBody(null))
                        .build()
                } else {
                    // bjjbf is read as the remote version number, and luujy is the value that
                    // decryptComId turns into the download URL.
                    val comVer = json.getLong("bjjbf")
                    val comId = json.getString("luujy")
                    // Empty or absent language and area fields fall back to the current language
                    // and the request region; these values only go into a newly saved entity.
                    val localLanguage = json.optString("language").takeIf { it.isNotEmpty() } ?: AppConfig.currentLanguage.code
                    val localAbbr = json.optString("area").takeIf { it.isNotEmpty() } ?: abbr

                    val comUrl = Security.decryptComId(comId)
                    // Any stored version that differs from comVer triggers a download; for
                    // example, local 3 against remote 4 takes the branch below.
                    val localVersion = userDatabase.versionCacheDao().version(destString, AppConfig.currentLanguage.code, abbr)
                    LogCat.d("$destString 下載地址: $comUrl    開始檢測版本緩存, $localVersion -> $comVer")


                    if (comVer != localVersion) {
                        // 只有 comVer 发生变化时，才真的去下一份远端内容。
                        val newJson = try {
                            // Any fileType extra other than "zip", including none, is fetched as
                            // text with the ORIGINAL tag, which TokenInterceptor lets through
                            // untouched; a null body returns the current response.
                            if (request.extra("fileType") != "zip") {
                                // 有一些情况是服务器直接传回一个json字符串
                                Net.get(comUrl, HttpFlags.ORIGINAL).execute<Response>().body?.string()
                                    ?: return response
                            } else {
                                // zip 文件：解压后只把其中的 JSON 内容写进版本缓存。
                                FileManager.getJson(
                                    FileManager.UnZipFolder(Net.get(comUrl, HttpFlags.ORIGINAL).execute<File>().absolutePath)
                                )
                            }
                        }catch (e: Exception){
                            // Download or unzip failures are logged with both versions and
                            // rethrown, so nothing is written to the cache.
                            LogCat.d("$destString 下載地址: $comUrl    更新版本緩存失敗, $localVersion - $comVer")
                            throw e
                        }
                        // Non-JSON content is still returned to the caller but not cached, so the
                        // stored version stays old and the next call downloads again.
                        if (isJson(newJson)) {
                            val entity = VersionCacheEntity(
                                destString,
                                comVer,
                                localLanguage,
                                localAbbr,
                                newJson
                            )
                            userDatabase.versionCacheDao().insert(entity)
                        }
                        // The body is labelled as JSON media type whatever isJson decided.
                        response = response.newBuilder()
                            .body(newJson.toResponseBody(MediaConst.JSON))
                            .build()
                    } else {
                        // 版本未变：skipIfNotChanged 时返回空内容，否则返回本地缓存
                        val sendBody = if (request.extra("skipIfNotChanged") == true)
                            "".toResponseBody(null) // 不下載資源
                        else
                            userDatabase.versionCacheDao().find(destString, AppConfig.currentLanguage.code, abbr).json.toResponseBody(MediaConst.JSON)

                        response = response.newBuilder()
                            .body(sendBody)
                            .build()
                    }
                }
            }
            // Also reached when the body was blank, in which case the response is returned without
            // a replacement body.
            return response
        }
        // Requests without the VERSION_CACHE tag skip all cache handling.
        return chain.proceed(request)
    }
}
