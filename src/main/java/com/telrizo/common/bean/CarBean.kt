/*
 * Holds one vehicle's plate, dimensions, load figures and type as mutable, Serializable values.
 */
package com.telrizo.common.bean

import java.io.Serializable

/**
 * Only the last three fields have defaults: canSelect true, unSelectReason null, carPartType 0.
 */
data class CarBean(
    var approvedLoadWeight: String,
    var carLength: String,
    var carLengthLabel: String,
    var id: String,
    var plate: String,
    var status: Int,
    var supplierId: String,
    var tankVolume: String,
    var totalTractionMass: String,
    var truckType: String,
    var truckTypeLabel: String,
    var businessNature: String,
    var isSelect: Boolean ,
    var canSelect : Boolean = true,
    var unSelectReason : String ?= null,
    var carPartType : Int = 0
):Serializable
