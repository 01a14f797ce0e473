/*
 * Sends Adjust tracking events for the current merchant. The Adjust app token is the
 * adjustAppToken field of the JSON channel string that ChannelReaderUtil reads, and tracking is on
 * only when that token is non-empty. Each merchant's event tokens come from the enum entry whose
 * merchantId matches AppConfig.merchantId. initAdjust configures the SDK, and each tracking method
 * then builds an event, attaches the username when known, adds revenue for top-ups and passes it
 * to Adjust.trackEvent.
 */
package com.example.obs.player.utils

import android.app.Application
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.example.obs.player.base.App
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.tencent.vasdolly.helper.ChannelReaderUtil
import java.math.RoundingMode
import org.json.JSONObject

object AdjustUtil {
    /**
     * One entry per merchant. Each string is an Adjust event token, and an empty string turns that
     * event off for the merchant.
     */
    enum class AdjustKeyEnum(
        val merchantId: Int,
        val keyLogin: String,
        val keyRegister: String,
        val keyRecharge: String,
        val keyFirstTimeTopUp: String,//首冲
        val keySecondTimeTopUp: String,//再冲
        val keyClickRecharge: String,
    ) {
        //测试环境
        UAT(800, "", "", "", "", "", ""),
        Y501(501,"uhsbw9", "6e4mmc", "w6snwp", "w8ktto", "py8840", "k16z7f"),
        Y511(511,"yh9zjg","a937hb","4d4pzz","704iax","788vx6",""),
        Y528(528,"","hachtf","zake0y","iglj2x","","kg5t8u"),
        Y521(521,"9gvz7j","bk5wvj","7clk2g","7clk2g","d811rz","khcaod")
    }

    /**
     * Resolved once, on first use of the object, by comparing merchantId as text with
     * AppConfig.merchantId. It is null when no entry matches, and then every tracking method does
     * nothing.
     */
    private val adjustKeyEnum =
        AdjustKeyEnum.values().find { it.merchantId.toString() == AppConfig.merchantId }

    /**
     * Returns an empty string when the channel is null or empty, is not valid JSON, or lacks
     * adjustAppToken, because the JSONException from parsing or getString is caught below.
     */
    private fun getChildToken(): String {
        return try {
            val channel = ChannelReaderUtil.getChannel(App.application)
            if (channel?.isNotEmpty() == true) {
                val jsonObject = JSONObject(channel)
                jsonObject.getString("adjustAppToken")
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Adds the parameter to the same event and returns it so calls can chain. A null or empty
     * userName leaves the event unchanged.
     */
    private fun withUsernameCallbackParam(event: AdjustEvent): AdjustEvent {
        if (TextUtils.isEmpty(UserConfig.userName)) return event
        event.addCallbackParameter(
            "username",
            UserConfig.userName
        )
        return event
    }

    fun clickRecharge() {
        if (!isNeedAdjust) return
        adjustKeyEnum?.let {
            if (it.keyClickRecharge.isNotEmpty())
                // Sends the event with a username and no revenue, unlike the top-up events.
                Adjust.trackEvent(withUsernameCallbackParam(AdjustEvent(it.keyClickRecharge)))
        }
    }

    fun firstRecharge(amount: String, currencyCode: String) {
        if (!isNeedAdjust) return
        adjustKeyEnum?.let {
            if (it.keyFirstTimeTopUp.isNotEmpty())
                Adjust.trackEvent(withUsernameCallbackParam(AdjustEvent(it.keyFirstTimeTopUp)).apply {
                    // Revenue is the BigDecimal from divHundred, cut down (not rounded) to two
                    // decimals with trailing zeros dropped: 12.349 becomes 12.34, and 12.50
                    // becomes 12.5.
                    setRevenue(
                        amount.divHundred().setScale(2, RoundingMode.DOWN).stripTrailingZeros().toDouble(),
                        currencyCode
                    )
                })

        }
    }

    fun initAdjust(application: Application) {
        if (!isNeedAdjust) return
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        // Non-empty here, since isNeedAdjust is true only when this same channel lookup returned a
        // token.
        val adjustToken = getChildToken()
        val config = AdjustConfig(
            application,
            adjustToken.ifEmpty { "" },
            environment
        )
        config.setLogLevel(LogLevel.VERBOSE)
        config.setOnAttributionChangedListener { attribution ->
        }
        config.setOnEventTrackingSucceededListener { eventSuccessResponseData ->
        }
        config.setOnEventTrackingFailedListener { eventFailureResponseData ->
        }
        config.setOnSessionTrackingSucceededListener { sessionSuccessResponseData ->
        }
        config.setOnSessionTrackingFailedListener { sessionFailureResponseData ->

        }
        "QH63EE".isBlank()

        // The tracking methods below depend on the SDK being configured by this call first.
        Adjust.onCreate(config)

    }

    fun registered() {
        if (!isNeedAdjust) return
        adjustKeyEnum?.let {
            if (it.keyRegister.isNotEmpty())
                Adjust.trackEvent(withUsernameCallbackParam(AdjustEvent(it.keyRegister)))
        }
    }

    fun login() {
        if (!isNeedAdjust) return
        adjustKeyEnum?.let {
            if (it.keyLogin.isNotEmpty())
                Adjust.trackEvent(withUsernameCallbackParam(AdjustEvent(it.keyLogin)))
        }
    }

    fun secondRecharge(amount: String, currencyCode: String) {
        if (!isNeedAdjust) return
        adjustKeyEnum?.let {
            if (it.keySecondTimeTopUp.isNotEmpty())
                Adjust.trackEvent(withUsernameCallbackParam(AdjustEvent(it.keySecondTimeTopUp)).apply {
                    // Uses the same revenue conversion as firstRecharge.
                    setRevenue(
                        amount.divHundred().setScale(2, RoundingMode.DOWN).stripTrailingZeros().toDouble(),
                        currencyCode
                    )
                })
        }
    }

    fun trackRechargeNormal(amount: String, currencyCode: String) {
        if (!isNeedAdjust) return
        adjustKeyEnum?.let {
            if (it.keyRecharge.isNotEmpty())
                Adjust.trackEvent(withUsernameCallbackParam(AdjustEvent(it.keyRecharge)).apply {
                    // Uses the same revenue conversion as firstRecharge.
                    setRevenue(
                        amount.divHundred().setScale(2, RoundingMode.DOWN).stripTrailingZeros().toDouble(),
                        currencyCode
                    )
                })
        }
    }

    /**
     * Renames the JVM getter so it doesn't clash with the isNeedAdjust() function below, which
     * would otherwise have the same signature. The value is computed once when the object
     * initializes, so App.application must already be set by the first access.
     */
    @get:JvmName("isNeedAdjustValue")
    val isNeedAdjust = "".isNotEmpty() || getChildToken().isNotEmpty()
    /**
     * Returns the cached value and does not read the channel again.
     */
    fun isNeedAdjust() = isNeedAdjust
}
