/*
 * Builds JSON-like text from a string map, adds or replaces a URL query parameter, and counts
 * calendar days between two millisecond timestamps.
 */
package com.tencent.start.common.utils

import android.net.Uri
import java.util.Calendar

/**
 * 字符串处理工具类
 */
object StringUtil {
    /**
     * map转string串
     * @return json字符串
     * @param map 待转换的map
     */
    fun mapToString(map: Map<String, String>?): String {
        if (null == map) {
            return "{}"
        }
        val stringBuffer = StringBuffer()
        stringBuffer.append("{")
        for (entry in map.entries) {
            // Values starting with { are inserted raw as nested objects, and all others are
            // wrapped in quotes without escaping.
            val value = if(entry.value.startsWith("{")) entry.value else "\"${entry.value}\""
            stringBuffer.append("\"${entry.key}\":${value},")
        }
        if (map.isEmpty()) {
            stringBuffer.append("}")
        } else {
            // This swaps the trailing comma for the closing brace, so {a=1} gives {"a":"1",} and
            // then {"a":"1"}.
            stringBuffer.replace(stringBuffer.length - 1, stringBuffer.length, "}")
        }
        return stringBuffer.toString()
    }

    /**
     * 添加或替换参数值
     * 此函数默认key和value内不存在需要转义的字符
     * @return url
     * @param origin 待处理的原始url
     * @param key
     * @param value
     */
    fun addOrReplaceValue(origin: String, key: String, value: String): String {
        val originUrl = Uri.parse(origin)
        var ret = ""
        originUrl.getQueryParameter(key).apply {
            // getQueryParameter returns the decoded value or null; an empty value counts as
            // absent, so ?k= becomes ?k=&k=v.
            ret = if(this == null || this.isEmpty() /*参数不存在*/) {
                     originUrl.buildUpon().appendQueryParameter(key, value).toString()
                } else {/*参数存在*/
                    """$key=[^&]*""".toRegex().replace(origin, "$key=$value")
                }
        }
        return ret
    }

    /**
     * 获取两个时间相差天数（两个时间先清除小时和分以内的信息，只比较年月日）
     */
    fun diffDays(startTime: Long, endTime: Long): Int {
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = startTime
        clearHourMinSecInfo(calendar1)
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = endTime
        clearHourMinSecInfo(calendar2)
        // Both times are moved to local midnight first, so 23:00 on one day and 01:00 the next
        // give 1; 86400000 is the number of milliseconds in a day and the division truncates.
        return ((calendar2.timeInMillis - calendar1.timeInMillis) / 86400000).toInt()
    }

    /**
     * 将小时，分，秒，毫秒清零
     */
    private fun clearHourMinSecInfo(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }
}
