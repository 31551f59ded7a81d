/*
 * Adds and subtracts decimal numbers held as strings, treating an empty string as 0.00 and
 * returning the exact BigDecimal text.
 */
package com.telrizo.common.utils

import java.math.BigDecimal

object BigDecimalUtil {

    fun add(value1: String, value2: String): String {
        val bigDecimal1 = if (value1.isEmpty()) {
            BigDecimal("0.00")
        } else {
            BigDecimal(value1)
        }
        val bigDecimal2 = if (value2.isEmpty()) {
            BigDecimal("0.00")
        } else {
            BigDecimal(value2)
        }
        // The result takes the larger input scale, e.g. "1.5" plus "" gives "1.50"; non-numeric
        // text throws NumberFormatException.
        return bigDecimal1.add(bigDecimal2).toString()
    }

    fun subtract(value1: String, value2: String): String {
        val bigDecimal1 = if (value1.isEmpty()) {
            BigDecimal("0.00")
        } else {
            BigDecimal(value1)
        }
        val bigDecimal2 = if (value2.isEmpty()) {
            BigDecimal("0.00")
        } else {
            BigDecimal(value2)
        }
        return bigDecimal1.subtract(bigDecimal2).toString()
    }


}
