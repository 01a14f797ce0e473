package com.example.obs.player.constant

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.drake.engine.base.app
import com.drake.engine.base.currentActivity
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.ServerStatusData
import com.example.obs.player.ui.activity.login.LoginOrRegisterActivity
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.model.PriceMethodData
import com.example.obs.player.model.SignInResponse
import com.example.obs.player.model.UserCenterData
import com.example.obs.player.utils.Region
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import org.json.JSONObject

/** The signed-in account, kept in MMKV. */
object UserConfig {
    var loginData: LoginData by mmkv { LoginData() }

    @get:JvmName("userName")
    val userName: String get() = loginData.username

    fun getUserName() = userName

    @get:JvmName("isLoginValue")
    val isLogin: Boolean get() = isLogin()

    fun isLogin() = loginData.refreshToken.isNotEmpty()

    @get:JvmName("memberIdValue")
    val memberId: String get() = loginData.memberId
    fun getMemberId() = memberId

    @get:JvmName("tokenValue")
    val token: String get() = loginData.accessToken
    fun getToken() = token
    val deviceId: String get() = DeviceIDProvider()

    private var userDataStored: UserCenterData by mmkv { loginData.userData }
    private var userDataCache: UserCenterData? = null
    /** Kept in memory too, so a field set on it (userData.nickname = ...) stays until it is stored again. */
    @get:JvmName("userDataValue") @set:JvmName("userDataValue")
    var userData: UserCenterData
        get() = userDataCache ?: userDataStored.also { userDataCache = it }
        set(value) { userDataCache = value; userDataStored = value }
    fun getUserData() = userData

    @get:JvmName("phoneRegionValue") @set:JvmName("phoneRegionValue")
    var phoneRegion: Region by mmkv { AppConfig.currentRegion }
    fun getPhoneRegion() = phoneRegion

    /** ISO codes of the regions the user has used; these stay selectable when the server drops them. */
    @get:JvmName("usedAreaSetValue")
    val usedAreaSet: Set<String> by mmkv { emptySet() }
    fun getUsedAreaSet() = usedAreaSet

    var pushPlatform: Int by mmkv { 0 }

    /** The salt hashed with passwords before they are sent (MD5Util). */
    @get:JvmName("keyValue") @set:JvmName("keyValue")
    var key: String by mmkv { "PASSWORD_SALT_PLACEHOLDER" }
    fun getKey() = key

    /** The longest national number of the phone region (libphonenumber's example number), 12 if unknown. */
    val phoneLengthLimit: Int
        get() = Region.phoneNumberUtils.getExampleNumber(phoneRegion.abbr)?.nationalNumber?.toString()?.length ?: 12

    /** The signed-in session; setting it keeps the stored profile. */
    var user: SignInResponse
        get() = loginData.run { SignInResponse(username, refreshToken, accessToken, memberId, userData.mobile) }
        set(value) = login(LoginData(value.username, value.refreshToken, value.accessToken, value.memberId, userData))

    fun bindPhone(phone: String) {
        userData = userData.copy(mobile = phone)
    }

    /** Fetches the profile from the server and keeps it (with the region it names). */
    suspend fun fetch() = coroutineScope { fetchUserData() }

    @get:JvmName("walletBalanceValue") @set:JvmName("walletBalanceValue")
    var walletBalance: String by mmkv { "0" }
    fun setWalletBalance(balance: String) {
        walletBalance = balance
    }

    @get:JvmName("bankcardRegionCheckedValue") @set:JvmName("bankcardRegionCheckedValue")
    var bankcardRegionChecked = Region()
    fun setBankcardRegionChecked(region: Region) {
        bankcardRegionChecked = region
    }

    val GOLD get() = PriceMethodData("GOLD", "GOLD", 1.0, "")
    // PriceMethodData is Parcelable, not java.io.Serializable, so MMKV keeps it as JSON.
    private var priceMethodJson: String by mmkv { "" }

    @get:JvmName("priceMethodValue") @set:JvmName("priceMethodValue")
    var priceMethod: PriceMethodData
        get() = priceMethodJson.takeIf { it.isNotEmpty() }?.let { Json.decodeFromString(PriceMethodData.serializer(), it) } ?: GOLD
        set(value) { priceMethodJson = Json.encodeToString(PriceMethodData.serializer(), value) }
    fun getPriceMethod() = priceMethod
    /** The price method is gold (coins), not a currency. */
    @get:JvmName("currencyGold")
    val isCurrencyGold: Boolean get() = priceMethod.isGold()
    fun isCurrencyGold() = isCurrencyGold
    /** Paid rooms are paid for without asking (the pay dialog's auto-pay box). */
    var autoFee: Boolean by mmkv { false }
    fun setPriceMethod(method: PriceMethodData) { priceMethod = method }
    /** [gold] in the display currency. */
    fun goldToPriceMethod(gold: Number) = priceMethod.goldToPriceMethod(gold.toString())

    /** The body that saves the guest account of this device. */
    class GuestDeviceRequest(deviceId: String, appType: String, phone: String, deviceType: String, appVersion: String) :
        JSONObject(mapOf("deviceId" to deviceId, "appType" to appType, "phone" to phone,
            "deviceType" to deviceType, "appVersion" to appVersion))

    fun login(data: LoginData) {
        loginData = data
        userData = data.userData
    }

    /** Drops the session on this device. */
    fun logout() {
        loginData = LoginData()
        userData = UserCenterData()
    }

    /**
     * The session ended: drop it and show the server's reason. With [serverStatusData] the app goes on to the main
     * screen when visitors may browse, else to the login screen; [clearCache] also empties the app's cache directory.
     */
    fun loginOut(message: String? = null, serverStatusData: ServerStatusData? = null, clearCache: Boolean = false) {
        logout()
        if (clearCache) app.cacheDir.deleteRecursively()
        serverStatusData?.run {
            val next = if (openIndex == "1" || nonLoginVisitController == "0") MainActivity::class.java else LoginOrRegisterActivity::class.java
            currentActivity?.run { startActivity(Intent(this, next).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)) }
        }
        if (!message.isNullOrEmpty()) Handler(Looper.getMainLooper()).post {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun loginOutForce() = logout()

    /** The session could not be renewed. */
    fun appSeemLogout() = logout()

    /**
     * After a login ([data] is kept): the player's pricing method is fetched, then the currency choice opens where
     * there is more than one, else the main screen (PricingMethodCheckFinally); then [finish] closes the caller.
     */
    fun checkLogin(data: LoginData, finish: (() -> Unit)? = null) {
        com.drake.net.utils.scopeNet { pricingMethodCheck() }.finally(PricingMethodCheckFinally { finish?.invoke() })
    }

    /** The push ids last reported to the server (JPush, Tencent XG). */
    var jpushRegistrationId: String by mmkv { "" }
    var xgPushRegistrationId: String by mmkv { "" }

    /** Reports the push registration id (POST /cms-service/push/regist), trying again up to [repeat] times. */
    fun registerPushRegistrationId(context: android.content.Context, registrationId: String, repeat: Int = 3) {
        if (repeat <= 0 || registrationId.isEmpty()) return
        com.drake.net.utils.scopeNet { registerPushRegistrationIdCoroutine(registrationId) }
            .catch(RegisterPushRegistrationIdRetry(context, registrationId, repeat))
    }

    /** Auto transfer (1: the main wallet moves into a game platform by itself), from /membership-service/members/autoTransfer/get. */
    private var autoTransfer: Int by mmkv { 0 }
    fun isAuto() = autoTransfer
    fun setAuto(value: Int) { autoTransfer = value }

    /** An amount of the price method in gold (same unit). */
    fun priceMethodToGold(amount: Long): java.math.BigDecimal = priceMethod.priceMethodToGold(amount.toString())

    val merchantId: String get() = AppConfig.merchantId

    /** The contact cards the anchors published in their rooms (anchor card push), by room id. */
    val anchorCardMap = mutableMapOf<String, String>()
}
