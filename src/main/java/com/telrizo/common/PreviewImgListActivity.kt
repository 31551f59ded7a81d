/*
 * Shows two lists, one of image thumbnails and one of video entries, each built from a
 * comma-separated string held in picList or videoList. initView sets up the row layout, binding
 * and click routing for both RecyclerViews. initData then splits the strings and hands the lists
 * to the adapters. Tapping a row opens a viewer route and passes that row's string along.
 */
package com.telrizo.common

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.databinding.ActivityPreviewImgListBinding
import com.telrizo.util.dp2px
import com.telrizo.util.loadRoundImage
import com.therouter.TheRouter

class PreviewImgListActivity: BaseActivity<ActivityPreviewImgListBinding>() {

    /**
     * Exposed as a plain Java field so it can be set from outside before initData reads it; an
     * empty or null value leaves the image list with no rows.
     */
    @JvmField
    var picList: String? = ""
    @JvmField
    var videoList: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener {
            finish()
        }
        // Adds an 8-unit divider between rows and also after the last row.
        bind.rvPic.linear().divider {
            setDivider(8, true)
            setEndVisible(true)
        }.setup {
            addType<String>(R.layout.item_pic)
            onBind {
                val model = getModel<String>()
                findView<ImageView>(R.id.iv_pic).loadRoundImage(model, 4.dp2px(context))
            }
            onClick(R.id.iv_pic){
                TheRouter.build("http:/picture_watcher")
                    .withString("imgUrl", getModel<String>())
                    .navigation()
            }
        }
        bind.rvVideo.linear().divider {
            setDivider(8, true)
            setEndVisible(true)
        }.setup {
            addType<String>(R.layout.item_pic)
            onBind {
                val model = getModel<String>()
                val pic: ImageView = findView(R.id.iv_pic)
                // Every video row shows the same icon; the row's string is only used when it is
                // tapped.
                pic.setImageResource(com.telrizo.util.R.drawable.ic_mp4)
            }
            onClick(R.id.iv_pic){
                TheRouter.build("video_player_page")
                    .withString("url", getModel<String>())
                    .navigation()
            }
        }
    }

    override fun subscribeUi() {

    }

    override fun initData() {
        if(!TextUtils.isEmpty(picList)){
            // "a.jpg,b.jpg" becomes two rows and "a.jpg" one row; a trailing comma such as
            // "a.jpg," adds an empty second entry.
            val list: List<String?> = if (picList!!.contains(",")) {
                picList!!.split(",")
            } else {
                listOf(picList)
            }
            bind.rvPic.models = list
        }
        if(!TextUtils.isEmpty(videoList)){
            val list: List<String?> = if (videoList!!.contains(",")) {
                videoList!!.split(",")
            } else {
                listOf(videoList)
            }
            bind.rvVideo.models = list
        }

    }
}
