/*
 * Mutable record of one attachment, with every field a non-null string.
 */
package com.telrizo.waybill_new

data class AttachesBean(var id: String, var waybillTransportLogId: String,
                        var attachType: String, var attachUrl: String,
                        var attachMediaType: String)
