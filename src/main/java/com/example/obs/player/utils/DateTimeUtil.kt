/*
 * Converts between date strings, epoch milliseconds, Calendar objects and hour:minute:second text
 * with SimpleDateFormat, using yyyy-MM-dd HH:mm:ss as the default pattern. Each method builds a
 * new formatter per call, so no formatter state is shared between calls. When parsing fails,
 * timeTransform falls back to the input string, while toMilliSecond and toCalendar fall back to
 * the current time. Empty input gives 0 from toMilliSecond and the current time from toCalendar.
 */
package com.example.obs.player.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import com.drake.logcat.logcat
import com.example.obs.player.constant.MultiUserConfig
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtil {

    const val FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss"

    /**
     *  根据指定的格式进行转换
     *  str : 需要转化的时间字符串
     *  :返回转化后的字符串
     */
    @JvmStatic
    fun timeTransform(str: String?): String {
        // Parsing with a ParsePosition returns null instead of throwing on bad text. Formatting
        // that null throws, and the catch returns the original string, or an empty one for null
        // input.
        return try {
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str, ParsePosition(0))
            val sim = SimpleDateFormat(MultiUserConfig.datePatternSelected.patternStr)
            sim.format(time)
        } catch (e: Exception) {
            str ?: ""
        }
    }

    /**
     * 将具体的时间字符串转化为时间戳 毫秒
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun toMilliSecond(time: String?, format: String = FORMAT_DEFAULT): Long {
        if (TextUtils.isEmpty(time)) {
            return 0
        }
        var date = Date()
        try {
            date = SimpleDateFormat(format).parse(time)
        } catch (e: ParseException) {
            // The date keeps the Date() created above, so unparsable text yields the current time,
            // not 0.
            e.logcat()
        }
        return date.time
    }

    /**
     * 获取时区
     */
    fun getTimeZone(): String {
        // The calendar's GMT zone doesn't change the result: a Date is only an instant, and the
        // formatter renders its offset in the device's default zone.
        val c = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
        val time = c.time
        val formatter = SimpleDateFormat("ZZZZZ", Locale.getDefault())
        return "GMT" + formatter.format(time)
    }

    /**
     * 毫秒时间戳转换为时间字符串
     */
    fun stampToTimeStr(milliSecond: Long): String {
        // The output is in the device's default time zone, the inverse of toMilliSecond with the
        // default pattern.
        val format = "yyyy-MM-dd HH:mm:ss"
        val formatter = SimpleDateFormat(format)
        return formatter.format(Date(milliSecond))
    }

    fun toCalendar(time: String?, format: String = FORMAT_DEFAULT): Calendar {
        if (TextUtils.isEmpty(time)) {
            return Calendar.getInstance()
        }
        val dateFormat = SimpleDateFormat(format)
        // Unparsable text gives a null date here, and then the current time is returned.
        val date = dateFormat.parse(time, ParsePosition(0)) ?: return Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.time = (date)
        return calendar
    }

    /**
     * 转换成时分秒
     */
    fun toTimeOfHms(seconds: Long) = StringBuilder().apply {
        // Example: 3725 seconds gives hours 3725/3600 = 1, minutes (3725%3600)/60 = 2 and seconds
        // 125%60 = 5, which print as "01:02:05". Hours above 99 print in full, so 360000 gives
        // "100:00:00".
        val hourUnit = 3600L
        val minuteUnit = 60L
        if (seconds / hourUnit <= 9) {
            append(0)
        }
        append(seconds / hourUnit)
        append(":")
        if (seconds % hourUnit / minuteUnit <= 9) {
            append(0)
        }
        append((seconds % hourUnit) / minuteUnit)
        append(":")
        if ((seconds % hourUnit) % minuteUnit <= 9) {
            append(0)
        }
        append((seconds % hourUnit) % minuteUnit)
    }.toString()

}
