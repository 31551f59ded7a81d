/*
 * Holds one person's profile as an immutable value, covering ID card images and validity, region
 * codes with names, authentication and check statuses, and linked supplier details.
 */
package com.telrizo.common.bean

/**
 * As a data class, equals, hashCode, toString and copy use all twenty-eight properties, each
 * declared non-null.
 */
data class PersonalInfo (
    val address: String,
    val authStatus: Int,
    val avatar: Any,
    val businessType: Any,
    val checkDetailResult: Any,
    val checkStatus: Any,
    val cityCode: String,
    val delFlag: Int,
    val dingCheckId: String,
    val districtCode: String,
    val id: String,
    val idCard: String,
    val idCardBack: String,
    val idCardFront: String,
    val idCardValidOver: String,
    val idCardValidStart: String,
    val personCreditReport: String,
    val phone: String,
    val provinceName: String,
    val cityName: String,
    val districtName: String,
    val provinceCode: String,
    val supplierAuthStatus: Int,
    val supplierId: String,
    val supplierName: String,
    val supplierPhone: String,
    val supplierType: Int,
    val trueName: String
)
