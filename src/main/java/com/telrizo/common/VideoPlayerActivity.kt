package com.telrizo.common

import android.os.Bundle
import cn.jzvd.Jzvd
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.databinding.ActivityVideoPlayerBinding

/** Plays the video at url (route video_player_page), titled fileName. */
class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding>() {
    @JvmField
    var fileName: String? = ""
    @JvmField
    var url: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener { onBackPressed() }
        bind.titleBar.setTitle(fileName)
        if (!url.isNullOrEmpty()) {
            bind.jzVideo.setUp(url, fileName ?: "")
            bind.jzVideo.startVideo()
        }
    }

    override fun subscribeUi() {}

    override fun initData() {}

    override fun onBackPressed() {
        // A full-screen player goes back to its place in the page first.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }
}
