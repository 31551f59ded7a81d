/*
 * Declares the Retrofit endpoints for a carrier's cars and drivers, plus licence OCR, and each one
 * is a suspend call that returns the shared Response wrapper. Cars and drivers follow one pattern:
 * GET to look up, POST to add, PUT with the whole bean to update, and PUT with id and status query
 * parameters to change status.
 */
package com.telrizo.transport_capacity.api

import com.telrizo.common.bean.AddDriverBean
import com.telrizo.common.bean.DriveID
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.bean.DriverDetailBean
import com.telrizo.common.bean.DriverID
import com.telrizo.net.Response
import com.telrizo.transport_capacity.bean.RequestAddCarBean
import com.telrizo.transport_capacity.bean.ResponseAddCarBean
import com.telrizo.transport_capacity.bean.ResponseAddDriver
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CapacityApi {
    @GET("srm/api/app/supplierCar/queryByPlate")
    suspend fun getCarDetailByPlate(@Query("plate") plate:String):Response<RequestAddCarBean>

    @GET("srm/api/app/supplierCar")
    suspend fun getCarDetail(@Query("id") id:String):Response<RequestAddCarBean>


    /**
     * Returns a list rather than a single driver.
     */
    @GET("srm/api/app/supplierDriver/queryByPhone")
    suspend fun searchDriverList(@Query("phone") phone: String): Response<List<AddDriverBean>>

    @GET("srm/api/app/supplierDriver")
    suspend fun getDriverDetail(@Query("id") driverId: String): Response<DriverDetailBean>


    @PUT("srm/api/app/supplierCar")
    suspend fun updateCar(@Body requestAddCarBean: RequestAddCarBean): Response<ResponseAddCarBean>

    @POST("srm/api/app/supplierCar")
    suspend fun addNewCar(@Body addCarBean: RequestAddCarBean): Response<ResponseAddCarBean>

    @PUT("srm/api/app/supplierDriver/changeDriverStatus")
    suspend fun deactivateDriver(@Query("id") id: String,
                             @Query("status") status: Int): Response<String>

    @PUT("srm/api/app/supplierDriver")
    suspend fun updateDriver(@Body driverBean:DriverDetailBean): Response<DriverBean>

    /**
     * Sends the id only as a query parameter, and this POST has no body.
     */
    @POST("srm/api/app/supplierDriver/addDriver")
    suspend fun addDriver(@Query("id")idStr:String): Response<ResponseAddDriver>

    @PUT("srm/api/app/supplierCar/changeCarStatus")
    suspend fun deactivate(@Query("id") id: String,
                                 @Query("status") status: Int): Response<String>

    /**
     * Both OCR calls send the image URL and the ocrFlag value as query parameters, not a body, and
     * this one returns DriveID.
     */
    @POST("resource/ocr/driverLicense")
    suspend fun getDriveId(@Query("imageUrl") url: String, @Query("ocrFlag") cardSide: String): Response<DriveID>


    /**
     * Posts to the vehicleLicense path and returns DriverID.
     */
    @POST("resource/ocr/vehicleLicense")
    suspend fun ocrDrivingLicense(@Query("imageUrl") url: String, @Query("ocrFlag") cardSide: String): Response<DriverID>

}
