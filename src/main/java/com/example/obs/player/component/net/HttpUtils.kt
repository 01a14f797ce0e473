package com.example.obs.player.component.net

import com.drake.net.Net
import com.drake.net.Post
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.ServerStatusData
import com.example.obs.player.model.UserCenterData
import com.example.obs.player.utils.Region
import com.example.obs.player.utils.ResourceUtils
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import okhttp3.Response

/** The start-up requests of SplashActivity. */
object HttpUtils {
    private const val CONFIG = "/membership-service/merchants/get/config"

    @Serializable
    class IpCheck(val ip: String = "", val countryCode: String = "")

    /** The server moved this merchant to another domain when status is true. */
    @Serializable
    class MigrateConfig(val status: Boolean? = null, val targetDomain: String? = null, val targetMerchantId: Long? = null)

    /** The server sees the client's address; a refused one answers G10001 (DisabledInterceptor). */
    suspend fun checkIpAndCountry() = coroutineScope {
        AppConfig.ipAddress = Post<IpCheck>("/membership-service/ip/check").await().ip
    }

    /** Null when there is no migration or the server can't tell. */
    suspend fun getMigrateConfig(): MigrateConfig? = runCatching {
        coroutineScope { Post<MigrateConfig>("/membership-service/migrate-data/config").await() }
    }.getOrNull()

    /**
     * The merchant configuration, kept in AppConfig.serverStatus. When the first try fails the splash is told
     * (it shows the optimizing step) and it is asked once more; a gate answer (CancellationException) is not retried.
     */
    suspend fun getConfig(onOptimizing: () -> Unit): ServerStatusData = coroutineScope {
        val status = try {
            Post<ServerStatusData>(CONFIG).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onOptimizing()
            Post<ServerStatusData>(CONFIG).await()
        }
        AppConfig.serverStatus = status
        status
    }

    /** Signs in with a saved refresh token. */
    suspend fun validLoginToken(token: String) = coroutineScope {
        UserConfig.login(Post<LoginData>("/auth-service/oauth/token") {
            param("grant_type", "refresh_token")
            param("refresh_token", token)
            param("loginType", "1")
        }.await())
    }

    suspend fun getUserInfo() = coroutineScope {
        UserConfig.userData = Post<UserCenterData>("/membership-service/players/center").await()
        AppConfig.currentRegion = Region.get(UserConfig.userData.area)
    }

    /** Downloads the language resource package of the current language (if the server has one) and loads it. */
    suspend fun updateLanguageRes() = coroutineScope {
        val language = AppConfig.currentLanguage
        val url = Post<String>("/membership-service/languages/resource") { json("language" to language.code) }.await()
        if (url.isNotEmpty()) withContext(Dispatchers.IO) {
            Net.get(url, HttpFlags.ORIGINAL).execute<Response>().use { response ->
                val body = response.body?.takeIf { response.isSuccessful } ?: return@withContext
                File(ResourceUtils.filePath).writeBytes(body.bytes())
            }
            ResourceUtils.initialize(language.abbr)
        }
    }
}
