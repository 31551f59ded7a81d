/*
 * Suspends while the waybill repository fetches a signing agreement for the given id and sign
 * type.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.AgreementBean
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

/**
 * Both nullable arguments are forwarded without checks.
 */
internal suspend fun WaybillViewModelNew.fetchSignAgreementUrl(id: String?, signType: String?): Response<AgreementBean> {
    return WaybillRepositoryNew.getSignAgreementUrl(id, signType)
}
