package com.telrizo.common.bean

/**
 * One dictionary entry: the label shown and the value sent.
 */
data class CommonDictBean(
    var dictLabel: String,
    var dictValue: String,
    var isSelect: Boolean = false,
)
