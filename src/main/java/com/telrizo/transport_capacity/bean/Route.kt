/*
 * Holds a route's origin and destination as province, city and district codes with display names;
 * every field is nullable, defaults to empty, and the class is Serializable.
 */
package com.telrizo.transport_capacity.bean

import java.io.Serializable

data class Route(
    var fromProvinceCode: String? = "",
    var fromCityCode: String? = "",
    var fromDistrictCode: String? = "",
    var toProvinceCode: String? = "",
    var toCityCode: String? = "",
    var toDistrictCode: String? = "",
    var fromProvinceName: String? = "",
    var fromCityName: String? = "",
    var fromDistrictName: String? = "",
    var toProvinceName: String? = "",
    var toCityName: String? = "",
    var toDistrictName: String? = "",
) : Serializable {
    /**
     * Joins the origin names, a hyphen, then the destination names; a null name prints as null.
     */
    override fun toString(): String {
        return "$fromProvinceName$fromCityName$fromDistrictName-$toProvinceName$toCityName$toDistrictName"

    }

}
