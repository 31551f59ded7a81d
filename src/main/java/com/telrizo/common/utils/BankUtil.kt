/*
 * Maps a bank display name to icon and card-background drawables: handleName trims any suffix,
 * then each lookup tests keywords in a fixed order and takes the first hit.
 */
package com.telrizo.common.utils

import com.telrizo.common.R

object BankUtil {

    /**
     * Keeps only the text before the first "("; names without one come back unchanged, and a name
     * starting with "(" becomes empty and so falls to the default drawable.
     */
    fun handleName(bankName: String): String {
        var name = bankName
        if (name.contains("(")) {
            val index = name.indexOf("(")
            name = name.substring(0, index)
        }
        return name
    }

    fun getBankIcon(bankName: String): Int {
        //比如交通银行(**** ****)，只读取银行名称交通银行
        val name = handleName(bankName)
        // First match wins, so a name holding several keywords takes the earliest branch. Only the
        // Bank of China itself maps to zg; "中国农业银行" maps to ny. Unmatched names fall back to jh.
        return when {
            name.contains("建设") -> R.drawable.ic_bank_jh
            name.contains("工商") -> R.drawable.ic_bank_gs
            name.contains("招商") -> R.drawable.ic_bank_zs
            name.contains("中国银行") -> R.drawable.ic_bank_zg
            name.contains("平安") -> R.drawable.ic_bank_pa
            name.contains("农业") -> R.drawable.ic_bank_ny
            name.contains("邮政") -> R.drawable.ic_bank_yz
            name.contains("交通") -> R.drawable.ic_bank_jt
            name.contains("中信") -> R.drawable.ic_bank_zx
            name.contains("民生") -> R.drawable.ic_bank_ms
            name.contains("广发") -> R.drawable.ic_bank_gf
            name.contains("兴业") -> R.drawable.ic_bank_xy
            name.contains("光大") -> R.drawable.ic_bank_gd
            name.contains("江苏") -> R.drawable.ic_bank_js
            name.contains("华夏") -> R.drawable.ic_bank_hx
            else -> R.drawable.ic_bank_jh
        }
    }

    /**
     * Repeats getBankIcon's keyword order and fallback, so both lists must be edited together to
     * keep each bank's icon and background paired.
     */
    fun getBankBackground(bankName: String): Int {
        val name = handleName(bankName)
        // An unmatched or empty name returns bank_jh, the same drawable as 建设, so an unknown bank
        // looks like that one.
        return when {
            name.contains("建设") -> R.drawable.bank_jh
            name.contains("工商") -> R.drawable.bank_gs
            name.contains("招商") -> R.drawable.bank_zs
            name.contains("中国银行") -> R.drawable.bank_zg
            name.contains("平安") -> R.drawable.bank_pa
            name.contains("农业") -> R.drawable.bank_ny
            name.contains("邮政") -> R.drawable.bank_yz
            name.contains("交通") -> R.drawable.bank_jt
            name.contains("中信") -> R.drawable.bank_zx
            name.contains("民生") -> R.drawable.bank_ms
            name.contains("广发") -> R.drawable.bank_gf
            name.contains("兴业") -> R.drawable.bank_xy
            name.contains("光大") -> R.drawable.bank_gd
            name.contains("江苏") -> R.drawable.bank_js
            name.contains("华夏") -> R.drawable.bank_hx
            else -> R.drawable.bank_jh
        }
    }
}
