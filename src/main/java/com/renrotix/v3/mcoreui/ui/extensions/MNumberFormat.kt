/*
 * Formats doubles with grouped thousands and exactly two or three decimals. For example, 1234.5
 * gives 1,234.50, with separators from the default locale.
 */
package com.renrotix.v3.mcoreui.ui.extensions

import java.text.DecimalFormat

fun Double.twoDecimal(): String {
    val decimalFormat = DecimalFormat("#,###,##0.00")
    return decimalFormat
        .format(this).toString()
}

fun Double.threeDecimal(): String {
    val decimalFormat = DecimalFormat("#,###,##0.000")
    return decimalFormat
        .format(this).toString()
}
