package com.telrizo.waybill_new.vm

import com.telrizo.waybill_new.AttachesBean

// Maps a video attachment to its URL when joining the list.
internal val WaybillViewModelNew.toAttachPageVideoList: (AttachesBean) -> CharSequence
    get() = { attach -> attach.attachUrl }
