/*
 * A no-op callback that accepts a string and ignores it.
 */
package com.telrizo.common.vm

internal val emptyStringHandler = { _: String -> }
