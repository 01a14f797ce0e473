package com.example.obs.player.constant

import com.drake.net.Post
import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.serialize
import com.example.obs.player.BuildConfig
import com.example.obs.player.model.Chip
import com.example.obs.player.model.OnlineServiceData
import com.example.obs.player.model.ServerStatusData
import com.example.obs.player.model.SplashData
import com.example.obs.player.ui.activity.main.PricingMethod
import com.example.obs.player.utils.Language
import com.example.obs.player.utils.Region
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.coroutineScope
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A setting kept in the default MMKV under its property name. */
internal fun <T> mmkv(default: () -> T) = object : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        MMKV.defaultMMKV()!!.deserialize<Any?>(property.name, Any::class.java, null) as T? ?: default()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
        MMKV.defaultMMKV()!!.serialize(property.name to value)
}

/** App-wide settings: server host, language, region, server status, first-run flags. */
object AppConfig {
    const val DEBUG = BuildConfig.DEBUG

    /** The server the app starts with: the system property app.host (the stand-in server) or BuildConfig.HOST. */
    val originalHost: String get() = System.getProperty("app.host") ?: BuildConfig.HOST

    val host: String get() = originalHost

    /** The MQTT broker (system property app.mqtt); none: no push connection. */
    val mqttBroker: String get() = System.getProperty("app.mqtt") ?: ""

    var domain: String by mmkv { "" }
    var merchantId: String by mmkv { BuildConfig.CHANNEL }
    val merchantName: String = BuildConfig.FLAVOR

    @get:JvmName("currentLanguageValue") @set:JvmName("currentLanguageValue")
    var currentLanguage: Language by mmkv { Language.DEFAULT }
    fun getCurrentLanguage() = currentLanguage
    fun setCurrentLanguage(language: Language) {
        currentLanguage = language
    }

    @get:JvmName("currentRegionValue") @set:JvmName("currentRegionValue")
    var currentRegion: Region by mmkv { Region.get(null) }
    fun getCurrentRegion() = currentRegion
    fun setCurrentRegion(region: Region) {
        currentRegion = region
    }

    /** The region whose games the game centre lists. */
    @get:JvmName("gameRegionValue") @set:JvmName("gameRegionValue")
    var gameRegion: Region by mmkv { currentRegion }
    fun setGameRegion(region: Region) {
        gameRegion = region
    }

    val DEFAULT_SERVER_STATUS = ServerStatusData()

    @get:JvmName("serverStatusValue") @set:JvmName("serverStatusValue")
    var serverStatus: ServerStatusData by mmkv { DEFAULT_SERVER_STATUS }
    fun getServerStatus() = serverStatus
    fun setServerStatus(status: ServerStatusData) {
        serverStatus = status
    }

    /** The start-up info of this launch (splash screen, client maintenance). */
    @get:JvmName("splashInfoValue")
    var splashInfo = SplashData()
    fun getSplashInfo() = splashInfo

    /** The currencies the server offers as pricing methods. */
    var pricingMethodList: List<PricingMethod> = emptyList()

    /** Refreshes the merchant configuration (serverStatus) from the server. */
    suspend fun initSystemConfig() = coroutineScope {
        serverStatus = Post<ServerStatusData>("/membership-service/merchants/get/config").await()
    }

    /** The chips last given by the server (GameChip.chips), used until the current ones load. */
    var defaultChips: List<Chip> by mmkv { emptyList() }

    /** The chip the player last picked (a custom chip with the amount typed). */
    var lastChip: Chip? by mmkv { null }

    /** Guest (demo) account: signed in as a guest, once, with [guestPhone]; not yet saved; default password. */
    var isGuestLogin: Boolean by mmkv { false }
    var onceLogin: Boolean by mmkv { false }
    var guestPhone: String by mmkv { "" }
    private var guestFirst: Boolean by mmkv { true }
    fun isGuestFirst() = guestFirst
    fun isGuestFirst(first: Boolean) {
        guestFirst = first
    }
    private var guestPwd: Boolean by mmkv { true }
    fun isGuestPwd(pwd: Boolean) {
        guestPwd = pwd
    }

    var onlineServiceData: OnlineServiceData by mmkv { OnlineServiceData() }
    var countryCodeFromNetwork: String? by mmkv { null }
    var ipAddress: String? = null
    var isAppFirst: Boolean by mmkv { true }
    @set:JvmName("isFirstValue")
    var isFirst: Boolean by mmkv { true }
    fun setFirst(first: Boolean) {
        isFirst = first
    }
    val bankCardIcons = HashMap<String, String>()

    /** Shows the app's own strings instead of the downloaded language resource. */
    private var tst: Boolean by mmkv { false }
    fun getTST() = tst

    /** The app-lock passwords of this device's players (MMKV "app_screen_lock", a JSON list; cleaned with the cache). */
    val appLockPWDList: List<com.example.obs.player.model.AppLockPWDBean>
        get() = runCatching {
            com.example.obs.player.model.gson.fromJson(MMKV.defaultMMKV()?.getString("app_screen_lock", "[]") ?: "[]",
                Array<com.example.obs.player.model.AppLockPWDBean>::class.java).toList()
        }.getOrDefault(emptyList())

    /** The visitor agreed to the register protocol (RegisterProtocolDialog on the home page). */
    private var protocolAgreed: Boolean by mmkv { false }
    fun isAgreeProtocol() = protocolAgreed
    fun setAgreeProtocol(agree: Boolean) {
        protocolAgreed = agree
    }

    /** The live list's area and game chosen in LiveFilterDialog (none: every area, every game). */
    var liveCurrentRegion: Region? = null
    var liveCurrentGame: com.example.obs.player.model.LiveFilterGameData.Record = com.example.obs.player.model.LiveFilterGameData.Record()

    /** Sent when the merchant configuration changed: lists whose jumps read it bind again. */
    class ServerStatusChangedEvent

    /** The chip of [gold] (hundredths of gold) among the chips, else a custom chip of [number] (hundredths of the price method). */
    fun findChip(index: Int, gold: Long, number: Long): Chip =
        defaultChips.firstOrNull { it.gold == gold } ?: Chip(number = number, gold = gold, isCustom = true)

    /** The ids of the room games played as an H5 page (a room game without its page can't open); none known here. */
    val H5_GAME = mutableSetOf<String>()
}
