/*
 * Holds a text message and an optional untyped payload, both as mutable fields with empty or null
 * defaults.
 */
package com.telrizo.common.eventbus

data class MessageEvent(
  var message: String = "",
  var any: Any? = null
)
