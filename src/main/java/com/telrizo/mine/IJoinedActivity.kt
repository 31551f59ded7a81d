/*
 * Shows a paged, pull-to-refresh list of suppliers from MineViewModel.getIJoined. Each refresh or
 * load-more changes mPage and then requests that page. The joinedList observer hands each page to
 * the refresh layout and uses mPage to decide whether more pages remain. Errors from viewModel.e
 * switch the layout to its error state. Each row shows an avatar picked from the phone number, the
 * name, a type tag, the phone and the date part of the creation time.
 */
package com.telrizo.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.mine.databinding.ActivityIJoinedBinding
import com.telrizo.mine.vm.MineViewModel
import com.telrizo.util.loadImage

class IJoinedActivity : BaseVMActivity<ActivityIJoinedBinding, MineViewModel>() {
    /**
     * One-based page counter. The request handlers write it and the joinedList observer reads it.
     */
    private var mPage = 1
    override fun initView(savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener { onBackPressed() }
        bind.rv.linear().setup {
            addType<IJoinedBean> { R.layout.item_i_joined }
            onBind {
                val item = getModel<IJoinedBean>()
                val supplierPhone = item.supplierPhone
                // The last two digits of the phone number pick one of 23 avatar images
                val lastTwoDigits =
                    supplierPhone?.takeLast(2)?.toIntOrNull()
                if (lastTwoDigits != null) {
                    // Worked example: a phone ending in "47" gives 47 % 23 = 1, plus 1, so 2.png.
                    // Values run from 1 to 23.
                    val url = "https://avatars.example/tx/${lastTwoDigits%23+1}.png"
                    findView<ImageView>(R.id.iv_header).loadImage(url)
                }
                findView<TextView>(R.id.tv_name).text=item.supplierName
                findView<TextView>(R.id.tv_tag).run {
                    // Only type codes "1" and "2" get a supplier label. Any other code, including
                    // an unknown one, falls to the default label.
                    val text = when (item.supplierType) {
                        "1" -> "个人供应商"
                        "2" -> "单位供应商"
                        else -> "普通用户"
                    }
                    if (text.isEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        setText(text)
                    }
                }

                findView<TextView>(R.id.tv_phone).text=item.supplierPhone
                val createTime = item.createTime
                // Shows only the date part of a "date time" string. Without a space after the
                // first character, tv_date is left empty.
                findView<TextView>(R.id.tv_date).text = ""
                if (!TextUtils.isEmpty(createTime) && createTime.contains(" ")) {
                    val index = createTime.indexOf(" ")
                    if (index > 0) {
                        findView<TextView>(R.id.tv_date).text = createTime.substring(0, index)
                    }
                }

            }
        }
        // Refresh always restarts from page 1. autoRefresh fires this handler once, so the first
        // page loads without user action.
        bind.refreshLayout.onRefresh {
            mPage = 1
            viewModel.getIJoined(mPage)
        }.autoRefresh()
        bind.refreshLayout.onLoadMore {
            // The counter moves before the request, so when the result arrives mPage already
            // equals the page just fetched.
            mPage++
            viewModel.getIJoined(mPage)
        }
    }


    override fun initData() {}

    override fun subscribeUi() {
        // Any emitted error shows the error state, whether it came from a refresh or a load-more.
        viewModel.e.observe(this){
            bind.refreshLayout.showError()
        }
        // Example: with pageCount 3, after page 3 loads mPage < 3 is false and loading more stops.
        // A totalCount of 0 shows the empty state.
        viewModel.joinedList.observe(this){ page ->
            bind.refreshLayout.addData(page.dataList,
                isEmpty = {page.totalCount==0},
                hasMore = {mPage<page.pageCount})
        }
    }
}
