/*
 * Extension helpers for strings, numbers and lists, built on the Android, java.text and pinyin4j
 * APIs. The helpers check a phone number's form, format epoch milliseconds, and compare dotted
 * version strings. They test whether a year and month fall in the current month or a short grace
 * window after it, take the pinyin initial of a leading Chinese character, spell small integers in
 * Chinese numerals, and join strings with commas. Only the numeral helper shares private helpers
 * with other code in this file.
 */
package com.telrizo.util

import android.text.SpannableStringBuilder
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.pow
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * **Description:** 字符串扩展类
 *
 */

fun String.isPhoneNumber(): Boolean {
    // Only the length and the first character are checked, so the other ten characters are never
    // tested to be digits.
    if (this.length != 11) {
        return false
    } else {
        if (!this.startsWith("1")) {
            return false
        }

        return true
    }
}

inline fun Long.dateFormat(block: () -> String): String {
    // The receiver is read as epoch milliseconds.
    val date = Date(this)
    // The block supplies the pattern, and formatting uses the default locale and time zone. An
    // invalid pattern throws IllegalArgumentException.
    return SimpleDateFormat(block()).format(date)
}

/**
 * 比较版本号大小 0代表相等，1代表前者大，-1代表后者大
 *
 * @param other 比较版本
 */
inline fun String.versionCompareTo(other: String): Int {
    var result = 0
    // Each part is parsed with toInt, so a non-numeric part throws NumberFormatException. Parts
    // after the third are ignored.
    val version0Array: List<String> = this.split(".")
    val version1Array: List<String> = other.split(".")
    //先比较大版本
    when {
        version0Array[0].toInt() == version1Array[0].toInt() -> {
            //如果大版本相等，在比较二级版本
            when {
                // The minor part is compared only when the majors match. For example, "1.10.0"
                // against "1.9.5" has 10 > 9, so the result is 1.
                version0Array[1].toInt() < version1Array[1].toInt() -> {
                    result = -1
                }
                version0Array[1].toInt() == version1Array[1].toInt() -> {
                    //如果二级版本也相等，在比较三级版本
                    when {
                        // Index 2 is read only when both major and minor match. "1.2" against
                        // "1.3" works, but "1.2" against "1.2" throws IndexOutOfBoundsException.
                        version0Array[2].toInt() < version1Array[2].toInt() -> {
                            result = -1
                        }
                        version0Array[2].toInt() == version1Array[2].toInt() -> {
                            result = 0
                        }
                        else -> {
                            result = 1
                        }
                    }
                }
                else -> {
                    result = 1
                }
            }
        }
        version0Array[0].toInt() < version1Array[0].toInt() -> {
            result = -1
        }
        else -> {
            result = 1
        }
    }

    return result
}


inline fun compareDate(year: Int, month: Int, delayDay: Int = 10): Boolean {
    var result = false
    //当前日期
    val curDate = Date(System.currentTimeMillis())
    // Reading the date back from a "yyyy-MM-dd" string gives a 1-based month in the default time
    // zone, so the month parameter must also be 1-based.
    val curDateStr = SimpleDateFormat("yyyy-MM-dd").format(curDate)
    val currentDate = curDateStr.split("-")
    val curDateYear = currentDate[0].toInt()
    val curDateMonth = currentDate[1].toInt()
    val curDateDay = currentDate[2].toInt()
    when {
        //同一年同一月
        year == curDateYear && month == curDateMonth -> {
            result = true
        }
        // The previous month still counts while today's day is at most delayDay. With the default
        // of 10, day 10 gives true and day 11 gives false.
        year == curDateYear && curDateMonth - month == 1 -> {
            result = curDateDay <= delayDay
        }
        // This is the year rollover case: December of last year seen from January follows the same
        // day rule.
        curDateYear - year == 1 && curDateMonth == 1 && month == 12 -> {
            result = curDateDay <= delayDay
        }
        else -> {
            result = false
        }
    }

    return result
}

fun String.getFirstLetter(): String {
    var letter = ""
    if (TextUtils.isEmpty(this)) {
        return letter
    }

    val chars = toCharArray()
    // Only the first character is converted. For a character with several readings, the first
    // reading is used.
    val hanyu = PinyinHelper.toHanyuPinyinStringArray(chars[0], getDefaultOutputFormat())
    // A first character with no pinyin reading leaves the result as "".
    if (null != hanyu) {
        letter = hanyu[0].toCharArray()[0].toString()
    }
    return letter.toUpperCase(Locale.getDefault())
}

/**
 * 获取拼音格式
 *
 * @return 拼音格式
 */
private fun getDefaultOutputFormat(): HanyuPinyinOutputFormat? {
    val format = HanyuPinyinOutputFormat()
    format.caseType = HanyuPinyinCaseType.UPPERCASE
    format.toneType = HanyuPinyinToneType.WITHOUT_TONE
    return format
}

/**
 * Spells the number in Chinese numerals from its digit count. 10 becomes "十", 25 becomes "二十五",
 * 105 becomes "一百零五" and 110 becomes "一百一十".
 */
fun Int.toChinese(): String {
    val number = this
    val numberStr = number.toString()
    val stringBuilder = SpannableStringBuilder()
    //单位位数
    val countUnit = numberStr.length
    if (countUnit > 1) {
        // The leading digit is found by dividing by 10^(digits-1). For 105 that is 105 / 100 = 1,
        // which with unit count 3 gives "一" followed by "百".
        stringBuilder.append(getChinese(number / 10.0.pow(countUnit - 1).toInt(), countUnit))
                .append(getUnitChinese(countUnit))
        // Round numbers stop here. 100 returns "一百" and 20 returns "二十".
        if (number % 10.0.pow(countUnit - 1).toInt() == 0) {
            return stringBuilder.toString()
        }
    }
    //个位数转换中文
    if (countUnit == 1) {
        stringBuilder.append(getChinese(number, 1))
    }
    //2位数转换中文
    if (countUnit == 2) {
        stringBuilder.append(getChinese(number % 10, 0))
    }

    //3位数转换中文
    if (countUnit == 3) {
        val baiMod = number % 100
        if (baiMod < 10) {
            // Inside the hundreds a zero tens digit is spoken as "零". 105 gives baiMod 5, which
            // appends "零五".
            stringBuilder.append("零").append(getChinese(baiMod, 3))
        } else {
            stringBuilder.append(getChinese(baiMod / 10, 3))
                    .append("十").append(getChinese(number % 10, 0))
        }
    }

    return stringBuilder.toString()
}

inline fun List<String>.toStr(): String {
    val stringBuilder = StringBuilder()
    this.forEach { it ->
        stringBuilder.append(it).append(",")
    }
    if (stringBuilder.isEmpty()) {
        return ""
    }
    // Drops the trailing comma, so ["a", "b"] becomes "a,b".
    return stringBuilder.toString().substring(0, stringBuilder.toString().length - 1)
}

private fun getChinese(count: Int, unitCount: Int): String {
    when (count) {
        // Unit count 2 hides "一", so the teens read "十五" rather than "一十五".
        1 -> return if (unitCount == 2) "" else "一"
        2 -> return "二"
        3 -> return "三"
        4 -> return "四"
        5 -> return "五"
        6 -> return "六"
        7 -> return "七"
        8 -> return "八"
        9 -> return "九"
        // Zero is spelled only for a single-digit number. In every other position it adds nothing.
        0 -> return if (unitCount == 1) "零" else ""
        else -> return ""
    }
}

private fun getUnitChinese(count: Int): String {
    when (count) {
        2 -> return "十"
        3 -> return "百"
        4 -> return "千"
        else -> return ""
    }
}
