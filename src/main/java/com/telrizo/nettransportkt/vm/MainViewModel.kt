/*
 * Declares no members, so everything it does comes from CommonViewModel.
 */
package com.telrizo.nettransportkt.vm

import com.telrizo.common.vm.CommonViewModel

class MainViewModel : CommonViewModel() {

}
