/*
 * Passes a possibly null id to WaybillRepositoryNew.getAgreementUrl and returns its AgreementBean
 * response unchanged.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.AgreementBean
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

suspend fun fetchAgreementUrl(id: String?): Response<AgreementBean> = WaybillRepositoryNew.getAgreementUrl(id)
