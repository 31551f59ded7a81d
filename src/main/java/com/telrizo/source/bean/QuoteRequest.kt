/*
 * Carries the enquiry id and quote amount sent as a quote submission's body.
 */
package com.telrizo.source.bean

data class QuoteRequest(
    var enquiryId: String,
    var quoteAmount: String
)
