package com.example.obs.player.utils

import android.content.Context
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.RegionFlagsModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Currency
import java.util.Locale
import kotlinx.serialization.Serializable

/** A country the app serves: ISO code, dialling code, currency and English name (from libphonenumber and the JDK). */
@Serializable
data class Region(
    val abbr: String = "",
    val phoneCode: String = "",
    val currency: String = "",
    val enName: String = "",
    var flag: String = ""
) : java.io.Serializable {
    /** True until the user picks this region (the bank-card region starts out unpicked). */
    @kotlinx.serialization.Transient
    var first: Boolean = true


    /** The country's name in the app's language. */
    val localizeName: String get() = Locale("", abbr).getDisplayCountry(Locale(AppConfig.currentLanguage.abbr))

    /** The dialling code as shown beside a phone number, e.g. "+84". */
    val phoneRegion: String get() = "+$phoneCode"

    companion object {
        val phoneNumberUtils: PhoneNumberUtil by lazy(PhoneNumberUtilsInitializer)

        val ALL: List<Region> by lazy {
            phoneNumberUtils.supportedRegions.sorted().map {
                val locale = Locale("", it)
                Region(
                    it, phoneNumberUtils.getCountryCodeForRegion(it).toString(),
                    runCatching { Currency.getInstance(locale).currencyCode }.getOrDefault(""),
                    locale.getDisplayCountry(Locale.ENGLISH)
                )
            }
        }

        /** Loads the list ahead of first use. */
        fun initialize(context: Context) {
            ALL.size
        }

        /** The region of this ISO code, else the one of the device's locale. */
        operator fun get(abbr: String?): Region = ALL.firstOrNull { it.abbr.equals(abbr, true) }
            ?: ALL.firstOrNull { it.abbr == Locale.getDefault().country } ?: ALL.first()

        /** Sets each region's flag image from the server's code -> url map. */
        fun setFlags(flags: RegionFlagsModel) {
            ALL.forEach { r -> flags[r.abbr]?.let { r.flag = it } }
        }

        @Serializable
        data class ServerArea(
            val areaCode: String = "", val name: String = "", val status: Int = 1, val recommend: Boolean = false,
            val type: Int = 0
        )
    }
}
