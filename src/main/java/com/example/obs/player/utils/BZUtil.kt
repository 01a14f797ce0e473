/*
 * Turns a Region or a currency code into display values: the region's currency text, the same text
 * with a trailing space, a drawable for a currency code and a leading-minus form of a money
 * string. The three region-based functions default to AppConfig's current region. The flag map is
 * rebuilt on every call and nothing is cached.
 */
package com.example.obs.player.utils

import com.example.obs.player.R
import com.example.obs.player.constant.AppConfig

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object BZUtil {
    /**
     * 根据不同站点获取币种
     * 站点币种不一样
     */
    @JvmOverloads
    @JvmStatic
    fun bzUnit(region: Region = AppConfig.getCurrentRegion()): String = region.currency

    /**
     * Adds one space after the currency, e.g. "VND" becomes "VND ".
     */
    @JvmOverloads
    @JvmStatic
    fun bzUnitMargin(region: Region = AppConfig.getCurrentRegion()): String = bzUnit(region) + " "

    /**
     * Returns the same value as bzUnit for the same region.
     */
    @JvmOverloads
    @JvmStatic
    fun bzUnitName(region: Region = AppConfig.getCurrentRegion()): String = region.currency

    /**
     * Lookup is exact and case-sensitive, so "usd" or any unlisted code falls back to
     * bg_white_circle.
     */
    @Deprecated("改为动态接口获取")
    fun getCurrencyFlag(key: String): Int =
        mapOf(
            "USD" to R.drawable.ic_usd,
            "VND" to R.drawable.ic_vnd,
            "INR" to R.drawable.ic_inr,
            "BRL" to R.drawable.ic_brl,
            "THB" to R.drawable.ic_thb,
            "EUR" to R.drawable.ic_eur,
            "JPY" to R.drawable.ic_jpy,
            "GBP" to R.drawable.ic_gbp,
            "AUD" to R.drawable.ic_aud,
            "CAD" to R.drawable.ic_cad,
            "CHF" to R.drawable.ic_chf,
            "HKD" to R.drawable.ic_hkd,
            "NZD" to R.drawable.ic_nzd,
            "SEK" to R.drawable.ic_sek,
            "KRW" to R.drawable.ic_krw,
            "SGD" to R.drawable.ic_sgd,
            "NOK" to R.drawable.ic_nok,
            "IDR" to R.drawable.ic_idr,
            "MYR" to R.drawable.ic_myr,
            "DKK" to R.drawable.ic_dkk,
            "AED" to R.drawable.ic_aed,
            "EGP" to R.drawable.ic_egp,
            "PKR" to R.drawable.ic_pkr,
            "BGN" to R.drawable.ic_bgn,
            "COP" to R.drawable.ic_cop,
            "PEN" to R.drawable.ic_pen,
            "PLN" to R.drawable.ic_pln,
            "RUB" to R.drawable.ic_rub,
            "PHP" to R.drawable.ic_php,
            "KZT" to R.drawable.ic_kzt,
            "CZK" to R.drawable.ic_czk,
            "QAR" to R.drawable.ic_qar,
            "HRK" to R.drawable.ic_hrk,
            "RON" to R.drawable.ic_ron,
            "MXN" to R.drawable.ic_mxn,
            "ZAR" to R.drawable.ic_zar,
            "NGN" to R.drawable.ic_ngn,
            "SAR" to R.drawable.ic_sar,
            "TWD" to R.drawable.ic_twd,
            "TZS" to R.drawable.ic_tzs,
            "TRY" to R.drawable.ic_try,
            "HUF" to R.drawable.ic_huf,
            "ILS" to R.drawable.ic_ils,
            "CLP" to R.drawable.ic_clp,
            "GOLD" to R.drawable.ic_gold,
            "USDT" to R.drawable.ic_usdt_currency,
            "XAF" to R.drawable.ic_xaf,
        ).run {
            if (containsKey(key)) {
                this[key]!!
            } else {
                // Shared fallback drawable for every code missing from the map.
                R.drawable.bg_white_circle
            }
        }

    //返回负号开头
    fun getMinusMoney(minusMoney: String) =
        if (minusMoney.startsWith("-")) "-${minusMoney.replace("-", "")}" else minusMoney
}
