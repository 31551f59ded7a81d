/*
 * Wraps the CapacityApi remote service for vehicle records, driver records and OCR of card images
 * given by URL and side. Each suspend method fetches the service from ApiClient on every call and
 * forwards its arguments unchanged, returning the service's Response as it is. No state is kept
 * between calls. Callers must run these inside a coroutine.
 */
package com.telrizo.transport_capacity.repository

import com.telrizo.common.bean.AddDriverBean
import com.telrizo.common.bean.DriveID
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.bean.DriverDetailBean
import com.telrizo.common.bean.DriverID
import com.telrizo.net.ApiClient
import com.telrizo.net.Response
import com.telrizo.transport_capacity.api.CapacityApi
import com.telrizo.transport_capacity.bean.RequestAddCarBean
import com.telrizo.transport_capacity.bean.ResponseAddCarBean
import com.telrizo.transport_capacity.bean.ResponseAddDriver

object CapacityRepository {
    suspend fun ocrDrivingLicense(
        url: String,
        cardSide: String
    ):Response<DriverID>{
        // Both arguments go to the service by name, so parameter order in CapacityApi does not
        // matter here.
        return ApiClient.getApi(CapacityApi::class.java).ocrDrivingLicense(
            url = url,
            cardSide = cardSide
        )
    }

    /**
     * Adding and updating a car both send a RequestAddCarBean and receive a ResponseAddCarBean.
     */
    suspend fun addNewCar(addCarBean: RequestAddCarBean):Response<ResponseAddCarBean>{
        return ApiClient.getApi(CapacityApi::class.java).addNewCar(addCarBean)
    }

    suspend fun searchDriverList(phone: String):Response<List<AddDriverBean>> {
        return ApiClient.getApi(CapacityApi::class.java).searchDriverList(phone)
    }

    suspend fun addDriver(id:String): Response<ResponseAddDriver> {
        // The id is passed to the service's parameter named idStr.
        return ApiClient.getApi(CapacityApi::class.java).addDriver(idStr = id)
    }

    /**
     * Returns the same RequestAddCarBean type that updateCar accepts, so a fetched record can be
     * edited and sent back.
     */
    suspend fun getCarDetail(id:String):Response<RequestAddCarBean>{
        return ApiClient.getApi(CapacityApi::class.java).getCarDetail(id)
    }

    suspend fun updateCar(requestAddCarBean: RequestAddCarBean):Response<ResponseAddCarBean>{
        return ApiClient.getApi(CapacityApi::class.java).updateCar(requestAddCarBean)
    }

    suspend fun getDriverDetail(id: String):Response<DriverDetailBean>{
        return ApiClient.getApi(CapacityApi::class.java).getDriverDetail(id)
    }

    suspend fun ocrDriveId(url: String, cardSide: String):Response<DriveID>{
        return ApiClient.getApi(CapacityApi::class.java).getDriveId(
            url = url,
            cardSide = cardSide)
    }

    /**
     * Accepts the DriverDetailBean type that getDriverDetail returns, but the reply carries a
     * DriverBean.
     */
    suspend fun updateDriver(driverBean: DriverDetailBean):Response<DriverBean>{
        return ApiClient.getApi(CapacityApi::class.java).updateDriver(driverBean)
    }

    /**
     * The status Int is forwarded unchecked; any allowed values are set by the service.
     */
    suspend fun  deactivate(id: String, status: Int):Response<String>{
        return ApiClient.getApi(CapacityApi::class.java).deactivate(id, status)
    }

    suspend fun  deactivateDriver(id: String, status: Int):Response<String>{
        return ApiClient.getApi(CapacityApi::class.java).deactivateDriver(id, status)
    }

    /**
     * Looks up the same car record type as getCarDetail, keyed by plate instead of id.
     */
    suspend fun getCarDetailByPlate(plate: String):Response<RequestAddCarBean>{
        return ApiClient.getApi(CapacityApi::class.java).getCarDetailByPlate(plate)
    }
}
