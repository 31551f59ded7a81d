package com.telrizo.common.bean

/**
 * @description 司机bean
 */
data class DriverBean(
    val driverName: String? = "",//司机名称
    val driverNature: String? = "",//:司机性质
    val driverPhone: String? = "",//:司机电话
    val drivingLicenseCarType: String? = "",//:准驾车型
    val id: String? = "",//:主键
    val mySelf: Boolean = false,//:是否本公司 --true：本公司  false：外调
    val needSupplement: Boolean = false,//:资料未补充完整
    val status: Int? = 0,//:司机认证状态
    var isSelect: Boolean = false,//是否选择
    var canSelect:Boolean = true,//是否可选
    var unSelectReason:String? = null,//不能选择的原因
)
