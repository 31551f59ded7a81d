package com.telrizo.waybill

/**
 * 派车请求bean
 */
data class RequestSendCar(
    var id : String? = "",          //运单id
    var carId : String? = "",       //车辆id
    var driverId : String? = "",    //司机id
    var guaCarId : String? = null   //挂车id
)
