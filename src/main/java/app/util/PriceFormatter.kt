package app.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** Money and counts as shown on screen: thousands separated by dots (12345 gives "12.345"). */
object PriceFormatter {
    private val symbols = DecimalFormatSymbols().apply {
        groupingSeparator = '.'
        decimalSeparator = ','
    }

    /** A null value shows as "0". */
    @JvmStatic
    fun format(value: Number?): String = DecimalFormat("#,##0", symbols).format(value ?: 0)

    /**
     * The pattern keeps no decimals and rounds half-even: 1234.5 gives "1.234", 1235.5 gives
     * "1.236".
     */
    @JvmStatic
    fun formatPrice(value: Number?): String = format(value)

    @JvmStatic
    fun formatNumber(value: Number?): String = format(value)
}
