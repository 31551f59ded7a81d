/*
 * Sends a fetched data-dictionary list to the matching observable list field on CommonViewModel,
 * chosen by the dictionary keyword it was requested with.
 */
package com.telrizo.common.vm

import com.telrizo.common.bean.CommonDictBean

/**
 * 数据字典请求回调
 * @param keyword String
 * @param list MutableList<CommonDictBean>
 * @return Unit
 */
fun CommonViewModel.dictListCallback(keyword: String, list: MutableList<CommonDictBean>) {
    // Keywords must match these strings exactly; any other keyword has no branch, so its list is
    // dropped without error.
    when (keyword) {
        "qualification_type" -> qualificationTypeList.postValue(list)
        "truck_type" -> carTypeList.postValue(list)
        "srm_car_plate_color" -> plateColorList.postValue(list)
        "car_length" -> carLengthList.postValue(list)
        "tank_type" -> tankTypeList.postValue(list)
        "srm_car_energy_type" -> energyList.postValue(list)
        "freight_scope" -> freightScopeList.postValue(list)
        "freight_danger_scope" -> freightDangerScopeList.postValue(list)
        "srm_car_box_type" -> carBoxList.postValue(list)
        "system_type" -> sysList.postValue(list)
    }
}
