/*
 * Subclasses HmsMessageService without overriding anything, so base behavior applies.
 */
package com.telrizo.nettransportkt

import com.huawei.hms.push.HmsMessageService

class MyHmsMessageService : HmsMessageService() {

}
