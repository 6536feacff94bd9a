/*
 * The # digits drop a trailing zero: 2.0 prints "2 billion", 2.47 prints "2.5 billion", and
 * 1234567 prints "1,234,567".
 */
package app.util

import java.text.DecimalFormat

/**
 * The formats of large dollar amounts: billions and millions are shifted to one decimal place
 * before formatting, thousands are formatted whole with grouping.
 */
object NumberFormats {
    val billionsFormat = DecimalFormat("###.# 'billion'")
    val millionsFormat = DecimalFormat("###.# 'million'")
    val thousandsFormat = DecimalFormat("#,###")
}
