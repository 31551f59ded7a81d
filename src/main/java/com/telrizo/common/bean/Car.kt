/*
 * Holds a changeable label, integer tag and selection flag as one value.
 */
package com.telrizo.common.bean

data class Car(var label: String, var tag: Int, var isSelect: Boolean)
