/*
 * Pairs a city list and a keyword list whose elements are typed Any, so callers must cast them.
 */
package com.telrizo.common.bean

data class Suggestion(var cities: List<Any>,
                      var keywords: List<Any>)
