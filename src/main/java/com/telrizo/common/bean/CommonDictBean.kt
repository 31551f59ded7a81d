package com.telrizo.common.bean

/**
 * A dictionary entry (system/app/dict/data/type). isSelect is UI state and takes part in equals.
 */
data class CommonDictBean(
    var dictLabel: String,
    var dictValue: String,
    var isSelect: Boolean = false
)
