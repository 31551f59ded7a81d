/*
 * Lets a component handle a back press itself; the Boolean reports whether it did.
 */
package com.telrizo.base

interface BackPressedListener {
    fun handleBackPressed(): Boolean
}
