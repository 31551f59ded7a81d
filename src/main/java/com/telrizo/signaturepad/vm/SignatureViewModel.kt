package com.telrizo.signaturepad.vm

import com.telrizo.common.vm.CommonViewModel

/**
 * Adds nothing. uploadImage and imageUrl, used by SignatureActivity, come from CommonViewModel.
 */
class SignatureViewModel : CommonViewModel() {
}
