/*
 * Checks non-ORIGINAL responses for a JSON code of 401 and, for any URL except the token endpoint,
 * refreshes the login with the stored refresh token. It then replays the request with a new Bearer
 * header. The refresh runs inside a lock on the class, and the companion flag needRefreshToken is
 * checked within that lock. A failed refresh logs the user out, shows an expired-login toast and
 * returns the 401 response.
 */
package com.example.obs.player.component.net

import android.util.Log
import com.drake.logcat.LogCat
import com.drake.net.Net
import com.drake.net.NetConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.showToast
import com.example.obs.player.utils.ResourceUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class TokenInterceptor: Interceptor {

    companion object {
        /** 是否需要刷新 Token */
        var needRefreshToken = true
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        /** 原始请求 */
        val request: Request = chain.request()

        // ORIGINAL-tagged downloads and requests whose URL contains the static asset host skip
        // token checks entirely.
        if (request.tag() == HttpFlags.ORIGINAL
            || request.url.toString().contains("res.static-assets.example")) {
            return chain.proceed(request)
        }

        var response = chain.proceed(request)
        try {
            val url = request.url.toString()
            // peekBody copies the body without consuming it, so the unchanged response can still
            // be returned to the caller.
            val responseBodyCopy: String = response.peekBody(Long.MAX_VALUE).string()
            // A body that is not a JSON object with an int code throws JSONException, which is
            // caught below so the response passes through.
            val code = JSONObject(responseBodyCopy).getInt("code")

            /** 返回码401(token失效), 且此请求不是登入请求 */
            if (code == 401 && !url.contains("/auth-service/oauth/token")) {
                if (NetConfig.debug){
                    Log.d(NetConfig.TAG, url)
                }
                needRefreshToken = true
                // 确保一个资源同时只能被一个线程访问（当前JAVA类上锁）
                synchronized(TokenInterceptor::class.java) {
                    /** 登入状态 */
                    if (UserConfig.isLogin()) {
                        if (!needRefreshToken) {
                            //token已刷新
                        } else {
                            //开始刷新token
                            try {
                                // Exchanges the stored refresh token for new LoginData; any
                                // exception from the call leads to the logout path below.
                                val loginData = Net.post("/auth-service/oauth/token") {
                                    param("grant_type", "refresh_token")
                                    param("refresh_token", UserConfig.loginData.refreshToken)
                                    param("loginType", "1")
                                    param("phoneAreaCode", UserConfig.phoneRegion.phoneCode)
                                }.execute<LoginData>()

                                //设置刷新好的token数据到账号数据
                                UserConfig.login(loginData)
                            } catch (e: Exception) {
                                UserConfig.appSeemLogout()
                                ResourceUtils.getString("app.logintoken.expired").showToast()
                                return response
                            }
                        }
                        // Cleared once a refresh succeeds or is skipped inside the lock.
                        needRefreshToken = false

                        // The 401 response is closed before the retry; the retry carries the
                        // access token that UserConfig.login just stored.
                        response.close()
                        val updateRequest = request.newBuilder().apply {
                            header("Authorization", "Bearer ${UserConfig.loginData.accessToken}")
                        }.build()
                        response = chain.proceed(updateRequest)
                    }

                }
            }
        }catch (e: JSONException) {
            LogCat.w("token${e.cause} --/-- ${e.message}")
        }
        // Returns the retried response, or the original one when the code was not 401, the user
        // was not logged in, or the body was not JSON.
        return response
    }
}
