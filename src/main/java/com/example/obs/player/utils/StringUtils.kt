/*
 * Collects stateless string helpers for display and conversion: masking card numbers, emails and
 * phone numbers, stripping a few HTML tags, styling decimal amounts, DES encryption wrapped in
 * Base64, MD5 hex digests, and number parsing that falls back to a caller default. The methods do
 * not depend on each other, except that fromHtml uses isEmpty and isEmail uses the precompiled
 * emailPattern. No mutable state is kept, so call order does not matter.
 */
package com.example.obs.player.utils

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.Base64
import com.drake.logcat.LogCat
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.DecimalFormat
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object StringUtils {
    /**
     * Matches one or more ASCII letters, digits or characters in the range U+4E00 to U+9FA5,
     * anchored at both ends, so an empty string fails.
     */
    private const val PATTERN_CHAR_NUM_EN = "^[a-zA-Z0-9\\u4e00-\\u9fa5]+$"
    private val emailPattern: Pattern =
        Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")

    @JvmStatic
    fun convertersBankText(cardNumber: String): String {
        if (TextUtils.isEmpty(cardNumber)) {
            return ""
        }
        val buffer = StringBuffer()
        // A 12-digit input such as 123456789012 becomes "1234 **** **** 9012"; "12345" gives "1234
        // **** **** " and "123" gives only " **** **** ".
        if (cardNumber.length >= 4) {
            buffer.append(cardNumber.substring(0, 4))
        }
        buffer.append(" **** **** ")
        if (cardNumber.length >= 8) {
            val end = cardNumber.substring(cardNumber.length - 4, cardNumber.length)
            buffer.append(end)
        }
        return buffer.toString()
    }

    @JvmStatic
    fun getEmailMask(email: String?): String? =
        email?.replace(Regex("(^\\w{3})[^@]*(@.*\$)"), "\$1****\$2")

    /**
     * Because the middle is \d*, backtracking leaves exactly four digits for the tail:
     * "13812345678" becomes "138****5678" and "1234567" becomes "123****4567".
     */
    @JvmStatic
    fun getMobileNumberMask(mobileNumber: String?): String? =
        mobileNumber?.replace(Regex("(\\d{3})\\d*(\\d{4})"), "\$1****\$2")

    @JvmStatic
    fun replaceHtmlTag(content: String): String {
        // Removes only these four exact lowercase tags; attributes, uppercase forms and <br/> stay
        // in place.
        var result = content.replace("<p>".toRegex(), "")
        result = result.replace("</p>".toRegex(), "")
        result = result.replace("<br>".toRegex(), "")
        result = result.replace("</br>".toRegex(), "")
        return result
    }

    fun checkNickName(str: String?): Boolean =
        Pattern.compile(PATTERN_CHAR_NUM_EN).matcher(str).matches()

    fun convertDecimalSpanString(money: String): SpannableString {
        if (!TextUtils.isEmpty(money)) {
            val span = SpannableString(money)
            // Shrinks the text from the first dot to the end to 85% size, so "12.50" shows "12" at
            // full size and ".50" smaller.
            if (money.indexOf(".") != -1) {
                val sizeSpan = RelativeSizeSpan(0.85f)
                span.setSpan(sizeSpan, money.indexOf("."), money.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            return span
        }
        return SpannableString("0")
    }

    @Throws(Exception::class)
    fun decrypt(src: ByteArray?, password: String): String {
        // Reverses desCrypto by decoding Base64 before decrypting; any failure, including a
        // password under 8 bytes that DESKeySpec rejects, propagates to the caller.
        val deBase64a = Base64.decode(src, Base64.DEFAULT)
        val random = SecureRandom()
        val desKey = DESKeySpec(password.toByteArray(Charsets.UTF_8))
        val keyFactory = SecretKeyFactory.getInstance("DES")
        val securekey = keyFactory.generateSecret(desKey)
        val cipher = Cipher.getInstance("DES")
        cipher.init(Cipher.DECRYPT_MODE, securekey, random)
        return String(cipher.doFinal(deBase64a), Charsets.UTF_8)
    }

    fun desCrypto(datasource: ByteArray?, password: String): String? {
        try {
            val random = SecureRandom()
            val desKey = DESKeySpec(password.toByteArray(Charsets.UTF_8))
            val keyFactory = SecretKeyFactory.getInstance("DES")
            val securekey = keyFactory.generateSecret(desKey)
            val cipher = Cipher.getInstance("DES")
            cipher.init(Cipher.ENCRYPT_MODE, securekey, random)
            // Base64.DEFAULT inserts line breaks in longer output; errors are logged and give null
            // instead of throwing.
            return Base64.encodeToString(cipher.doFinal(datasource), Base64.DEFAULT)
        } catch (throwable: Throwable) {
            LogCat.e(throwable)
        }
        return null
    }

    fun fromHtml(str: String?): Spanned {
        val spanned = if (!isEmpty(str)) {
            // Parses twice: the first pass turns escaped entities such as &lt;b&gt; into literal
            // markup, and the second pass renders that markup.
            Html.fromHtml(Html.fromHtml(str).toString())
        } else {
            Html.fromHtml("")
        }
        return spanned
    }

    fun getBase64(str: String): String {
        var result = str
        if (!TextUtils.isEmpty(result)) {
            var encode: ByteArray? = null
            try {
                encode = result.toByteArray(charset("utf-8"))
            } catch (e: UnsupportedEncodingException) {
                LogCat.e(e)
            }
            //返回Base64编码过的字节数组字符串
            result = Base64.encodeToString(encode, Base64.NO_WRAP)
        }
        return result
    }

    fun isEmail(str: String?): Boolean {
        if (str == null || str.trim { it <= ' ' }.isEmpty()) {
            return false
        }
        return emailPattern.matcher(str).matches()
    }

    fun isEmpty(input: String?): Boolean {
        // Counts null, "" and strings of only spaces, tabs, CR and LF as empty; other whitespace,
        // such as a form feed, counts as content.
        if (input != null && "" != input) {
            val strLen = input.length
            var i = 0
            while (i < strLen) {
                val c = input[i]
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                    return false
                }
                i++
            }
        }
        return true
    }

    fun matchUrl(url: String): String {
        var returnUrl = url
        if (!TextUtils.isEmpty(returnUrl)) {
            val n: Int = 18
            // Drops the last 18 characters only when the string is longer than that, so a
            // 30-character string keeps its first 12.
            if (returnUrl.length > n) {
                returnUrl = returnUrl.substring(0, returnUrl.length - n)
            }
        }
        return returnUrl
    }

    fun md5(string: String): String {
        var digest: ByteArray? = null
        // Empty input, or a digest failure, gives "" instead of a 32-character lowercase hex
        // string.
        if (TextUtils.isEmpty(string)) {
            return ""
        }
        try {
            val md: MessageDigest = MessageDigest.getInstance("MD5")
            digest = md.digest(string.toByteArray(Charset.forName("UTF-8")))
        } catch (ignored: Exception) {
        }
        var hashHex = ""
        if (digest != null) {
            val hexString = StringBuilder(2 * digest.size)
            for (aDigest in digest) {
                // Pads bytes below 0x10 with a leading zero so each byte gives two hex digits,
                // e.g. 0x0A becomes "0a".
                if ((aDigest.toInt() and 0xFF) < 0x10) hexString.append("0")
                hexString.append(Integer.toHexString(0xFF and aDigest.toInt()))
            }
            hashHex = hexString.toString()
        }

        return hashHex
    }

    fun md5Method2(plainText: String): String {
        val secretBytes = try {
            val md = MessageDigest.getInstance("md5")
            md.digest(plainText.toByteArray())
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("没有md5这个算法！")
        }
        // toString(16) drops leading zeros, so the loop pads back to 32 characters; unlike md5,
        // this uses the default charset and also hashes empty input.
        var md5code = BigInteger(1, secretBytes).toString(16)
        for (i in 0 until 32 - md5code.length) {
            md5code = "0$md5code"
        }
        return md5code
    }

    /**
     * Only a case-insensitive "true" gives true; null and any other text give false.
     */
    fun toBool(b: String?): Boolean =
        try { b?.toBoolean() ?: false } catch (e: Exception) { false }

    fun toDouble(str: String, defValue: Double): Double {
        var result = defValue
        try {
            if (!TextUtils.isEmpty(str)) {
                // Characters up to space are trimmed first, so " 3.5 " parses to 3.5, while "abc"
                // is logged and defValue is kept.
                result = str.trim { it <= ' ' }.toDouble()
            }
        } catch (e: NumberFormatException) {
            LogCat.e(e)
        }

        return result
    }

    fun toFloat(str: String, defValue: Float): Float {
        var result = defValue
        try {
            if (!TextUtils.isEmpty(str)) {
                result = str.trim { it <= ' ' }.toFloat()
            }
        } catch (e: NumberFormatException) {
            LogCat.e(e)
        }

        return result
    }

    fun toInt(str: String, defValue: Int): Int {
        var result = defValue
        try {
            if (!TextUtils.isEmpty(str)) {
                // A decimal string such as "12.0" fails to parse here, so defValue is returned.
                result = str.trim { it <= ' ' }.toInt()
            }
        } catch (e: NumberFormatException) {
            LogCat.e(e)
        }

        return result
    }

    fun toLong(str: String?, defValue: Long): Long {
        var result = defValue
        try {
            if (!TextUtils.isEmpty(str)) {
                // BigDecimal accepts fractions, and the "0" pattern rounds half-even, so "12.5"
                // gives 12 and "13.5" gives 14; nothing is trimmed, so " 12" falls back to
                // defValue.
                result = DecimalFormat("0").format(BigDecimal(str)).toLong()
            }
        } catch (e: NumberFormatException) {
            LogCat.e(e)
        }

        return result
    }
}
