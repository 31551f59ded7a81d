/*
 * Immutable holder for three non-null strings: Address, Name and RegNum.
 */
package com.telrizo.authentication.bean

data class RegNumResult(val Address: String, val Name: String, val RegNum: String)
