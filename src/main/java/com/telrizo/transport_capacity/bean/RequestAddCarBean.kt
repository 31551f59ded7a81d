/*
 * Holds the details of a single vehicle (identity, plate, licence and road-transport permit data,
 * dimensions, tank figures, dates, route list and display labels) as one mutable data class. Most
 * values are kept as nullable strings, with small integer codes for part type, danger class and
 * status, and the paired "Label" fields sit beside the code fields they name.
 */
package com.telrizo.transport_capacity.bean

/**
 * Every property is a var with a default, so the class can be built with no arguments and filled
 * in one field at a time. Text fields start as empty strings, routeList starts as null, and status
 * is the only non-nullable code.
 */
data class RequestAddCarBean(
    var id: String? = "",
    var supplierId: String? = "",
    var approvedLoadWeight: String? = "",
    var carLength: String? = "",
    var carLicenseBack: String? = "",
    var carLicenseFront: String? = "",
    var carLicenseNo: String? = "",
    var carPartType: Int? = 0,// 0,挂车 1,牵引车 2,整车
    var disableReason: String? = "",
    var freightScope: String? = "",
    var goodsDanger: Int? = 0,// 0,货运危险品 1,普货
    var ownerName: String? = "",
    var plate: String? = "",
    var status: Int = 0,
    var roadTranLevel: String? = "",
    var roadTranLicenseNo: String? = "",
    var roadTranLicensePic: String? = "",
    var roadTranValidDate: String? = "",
    var routeList: List<Route>? = null,
    var scrapDate: String? = "",
    var tankType: String? = "",
    var tankVolume: String? = "",
    var totalTractionMass: String? = "",
    var truckType: String? = "",
    var validDate: String? = "",
    var vin: String? = "",
    var freightDangerScope: String? = "",
    var freightScopeLabel: String? = "",
    var freightDangerScopeLabel: String? = "",
    var carLengthLabel: String? = "",
    var disableTime: String? = "",
    var tankTypeLabel: String? = "",
    var truckTypeLabel: String? = "",

    var businessNature : String? = "", //车主经营性质
    var businessNatureLabel: String? = "",  //车主经营性质名称
    var affiliationAttachUrl: String? = "",
    var boxType: String? = "", // 车厢类型
    var carHeight: String? = "", // 车辆长宽高 高
    var carWidth: String? = "", // 车辆长宽高 宽
    var carNature: String? = "", // 车辆性质 1普货、2危货、3鲜冻、4冷藏、5罐装
    var licenceIssuingAuthority : String? = "", // 发证机关
    var annualVerificationDate: String? = "", // 年检日期
    var registerDate: String? = "", // 注册日期
    var provideDate: String? = "", // 营运证起始日期
    var carEnergyType:  String? = "", // 能源类型
    var axles: String? = "", // 轴数
    var plateColorNo: String? = "",// 车牌颜色 1蓝2白3绿
    var plateColor: String? = "",

)
