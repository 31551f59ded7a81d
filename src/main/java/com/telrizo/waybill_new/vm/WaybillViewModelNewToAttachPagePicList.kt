package com.telrizo.waybill_new.vm

import com.telrizo.waybill_new.AttachesBean

// Maps a picture attachment to its URL when joining the list.
internal val WaybillViewModelNew.toAttachPagePicList: (AttachesBean) -> CharSequence
    get() = { attach -> attach.attachUrl }
