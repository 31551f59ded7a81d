/*
 * Carries an enquiry id and a quoted amount, both as mutable strings.
 */
package com.telrizo.source_new.bean

data class QuoteRequest (
    var enquiryId : String,
    var quoteAmount : String
)
