/*
 * Exposes the vehicle and driver operations of the transport capacity module as LiveData. Each
 * public method passes the inherited loadHttp two lambdas: a CapacityRepository call, and a
 * callback that posts its result into one LiveData field for observers. Some fields are filled by
 * two different requests, so observers only see whichever result arrived last. carPartList and
 * getCarPartLabel resolve car-part codes locally, with no request.
 */
package com.telrizo.transport_capacity.vm

import androidx.lifecycle.MutableLiveData
import com.telrizo.common.bean.AddDriverBean
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.bean.DriveID
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.bean.DriverDetailBean
import com.telrizo.common.bean.DriverID
import com.telrizo.common.vm.CommonViewModel
import com.telrizo.transport_capacity.bean.RequestAddCarBean
import com.telrizo.transport_capacity.bean.ResponseAddCarBean
import com.telrizo.transport_capacity.bean.ResponseAddDriver
import com.telrizo.transport_capacity.bean.ResponseInviteBean
import com.telrizo.transport_capacity.repository.CapacityRepository

class CapacityViewModel:CommonViewModel() {
    /**
     * postValue lets the callback deliver from any thread. If several posts happen before the main
     * thread runs, observers receive only the last value.
     */
    val driverID = MutableLiveData<DriverID>()
    val driveID = MutableLiveData<DriveID>()
    /**
     * Filled by both addNewCar and updateCar, so an observer can't tell which request produced the
     * value.
     */
    val addNewCarResponse = MutableLiveData<ResponseAddCarBean>()
    val addDriverList = MutableLiveData<List<AddDriverBean>>()
    val responseInvite=MutableLiveData<ResponseInviteBean>()
    val responseAddDriver = MutableLiveData<ResponseAddDriver>()
    /**
     * Filled by both getCarDetail and getCarDetailByPlate, so a lookup by id and a lookup by plate
     * update the same observers.
     */
    val requestCarBean = MutableLiveData<RequestAddCarBean>()
    val driverDetail = MutableLiveData<DriverDetailBean>()
    val responseDriver = MutableLiveData<DriverBean>()
    val responseStr = MutableLiveData<String>()
    val deactivateResponse = MutableLiveData<String>()
    val deactivateDriverResponse = MutableLiveData<String>()

    fun ocrDrivingLicense(url: String, cardSide: String){
        loadHttp({
            CapacityRepository.ocrDrivingLicense(url, cardSide)
        },{
            driverID.postValue(it)
        })
    }

    fun ocrDriveId(url: String, cardSide: String){
        loadHttp({
            CapacityRepository.ocrDriveId(url, cardSide)
        },{
            driveID.postValue(it)
        })
    }

    fun addNewCar(addCarBean: RequestAddCarBean){
        loadHttp({
            CapacityRepository.addNewCar(addCarBean)
        },{
            addNewCarResponse.postValue(it)
        })
    }

    /**
     * When phone is omitted, an empty string is passed on to the repository, not skipped.
     */
    fun searchDriverList(phone:String=""){
        loadHttp({
            CapacityRepository.searchDriverList(phone)
        },{
            addDriverList.postValue(it)
        })
    }

    fun addDriver(id:String){
        loadHttp({
            CapacityRepository.addDriver(id)
        },{
            responseAddDriver.postValue(it)
        })
    }

    fun getCarDetail(id:String){
        loadHttp({
            CapacityRepository.getCarDetail(id)
        },{
            requestCarBean.postValue(it)
        })
    }

    fun updateCar(requestAddCarBean: RequestAddCarBean){
        loadHttp({
            CapacityRepository.updateCar(requestAddCarBean)
        },{
            addNewCarResponse.postValue(it)
        })
    }

    fun getDriverDetail(id:String){
        loadHttp({
            CapacityRepository.getDriverDetail(id)
        },{
            driverDetail.postValue(it)
        })
    }

    fun updateDriver(driverBean: DriverDetailBean){
        loadHttp({
            CapacityRepository.updateDriver(driverBean)
        },{
            responseDriver.postValue(it)
        })
    }

    /**
     * id and status are forwarded unchanged. The shown code puts no range on status. Replies go to
     * a separate field from deactivateDriver's, so the two calls' results don't mix.
     */
    fun deactivate(id:String,status:Int){
        loadHttp({
            CapacityRepository.deactivate(id,status)
        },{
            deactivateResponse.postValue(it)
        })
    }

    fun deactivateDriver(id: String,status: Int){
        loadHttp({
            CapacityRepository.deactivateDriver(id,status)
        },{
            deactivateDriverResponse.postValue(it)
        })
    }

    /**
     * dictValue holds the numeric code as a string. The entries are ordered 1, 0, 2, not by code.
     */
    val carPartList = listOf(
        CommonDictBean(
            dictLabel = "车头", dictValue = "1"
        ),CommonDictBean(
            dictLabel = "整车", dictValue = "0"
        ),CommonDictBean(
            dictLabel = "车尾", dictValue = "2"
        )
    )

    /**
     * Matching is by string, so the Int is converted first. For example, 2 becomes "2" and returns
     * the third entry. A null argument becomes "null", which matches nothing, as does any code
     * other than 0, 1 or 2; in those cases the method returns null.
     */
    fun getCarPartLabel(carPartType: Int?) = carPartList.find { it.dictValue == carPartType.toString() }
    fun getCarDetailByPlate(plate: String) {
        loadHttp({ CapacityRepository.getCarDetailByPlate(plate)},{
            requestCarBean.postValue(it)
        })
    }
}
