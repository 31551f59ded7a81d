/*
 * Shows a paged, pull-to-refresh list of messages for one group, marks tapped items as read and
 * opens a detail route for them. initView wires the title bar, refresh layout and list adapter so
 * that each one calls the view model, and lazyInit observes the view model's three results and
 * feeds them back into the list. The tapped row's position is kept in mIndex between the tap and
 * the read response, so that the response updates the right row. Pages start at 1 and grow by one
 * on each load-more.
 */
package com.telrizo.mine.message

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.R as CommonR
import com.telrizo.common.bean.MessageDetailBean
import com.telrizo.mine.R
import com.telrizo.mine.databinding.FragmentWaybillMsgBinding
import com.telrizo.mine.vm.MineViewModel
import com.therouter.TheRouter

class WaybillMsgFragment() :
    LazyFragment<FragmentWaybillMsgBinding, MineViewModel>() {
    /**
     * Stores groupId in the fragment arguments, so it is still there when the system recreates the
     * fragment through the no-argument constructor.
     */
    constructor(groupId: String) : this() {
        arguments = bundleOf("groupId" to groupId)
    }
    /**
     * Reads the arguments on every access and throws if the fragment was built without a groupId.
     */
    private val groupId get() = requireArguments().getString("groupId")!!
    private var mPage = 1
    /**
     * Set on each item click and used by the click handler to pick the detail page.
     */
    private lateinit var mMsgDetail: MessageDetailBean
    /**
     * Stays -1 until an unread item is tapped; the readMsgResponse observer uses it as the adapter
     * position.
     */
    private var mIndex = -1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.also {
            it.titleBar.leftImage.setOnClickListener {
                (activity as MessageActivity).onBackPressed()
            }

            it.titleBar.rightImage.setOnClickListener {
                viewModel.readAllMsg(groupId)
            }

            // A refresh resets paging to page 1, and autoRefresh starts the first load as soon as
            // the list is set up.
            it.refreshLayout.onRefresh {
                mPage = 1
                viewModel.getMessage(mPage, groupId)
            }.autoRefresh()
            it.refreshLayout.onLoadMore {
                // The page number goes up before the request, so hasMore in the messageList
                // observer compares the page just requested.
                mPage++
                viewModel.getMessage(mPage, groupId)
            }

            it.rv.linear().divider {
                setDivider(20, true)
                setStartVisible(true)
            }.setup {
                addType<MessageDetailBean> { R.layout.item_msg }
                onBind {
                    findView<ImageView>(R.id.iv_icon).setImageResource(CommonR.drawable.ic_waybill_msg)
                    findView<TextView>(R.id.tv_msg_title).text = getModel<MessageDetailBean>().messageTitle
                    findView<TextView>(R.id.tv_msg_content).text = getModel<MessageDetailBean>().messageContent
                    findView<TextView>(R.id.tv_date).text = getModel<MessageDetailBean>().createTime
                    // The unread marker shows only while readFlag is 0.
                    findView<ImageView>(R.id.iv_sys_tip).isVisible =
                        getModel<MessageDetailBean>().readFlag == 0
                }

                onClick(R.id.rl_item) {
                    mMsgDetail = getModel<MessageDetailBean>()
                    // Only unread items send a read request and record their position; navigation
                    // below happens either way.
                    if (mMsgDetail.readFlag == 0) {
                        mIndex = modelPosition
                        viewModel.readMessage(getModel<MessageDetailBean>().id)
                    }
                    // Only group 2 and group 3 open a detail page, each passing messageBusinessId
                    // as the id; any other group stays on this list.
                    when(mMsgDetail.messageGroupId){
                        2 -> {
                            TheRouter.build("http://waybill/platform_order_detail_page")
                                .withString("id", mMsgDetail.messageBusinessId)
                                .navigation()
                        }
                        3 -> {
                            TheRouter.build("http://waybill/waybill_detail_page")
                                .withString("id", mMsgDetail.messageBusinessId)
                                .navigation()
                        }
                    }
                }
            }
        }
    }

    override fun lazyInit() {
        viewModel.also {
            it.readMsgResponse.observe(this) {
                // Marks the last clicked unread item as read in place and redraws only that row
                // instead of reloading the list.
                bind.rv.bindingAdapter.getModel<MessageDetailBean>(mIndex).readFlag = 1
                bind.rv.adapter?.notifyItemChanged(mIndex)
            }

            it.updateAllResponse.observe(this) {
                // After everything is marked read, the whole list reloads from page 1 through a
                // refresh.
                bind.refreshLayout.autoRefresh()
            }

            it.messageList.observe(this) {
                // The list shows as empty when totalCount is 0, and load-more stays on while mPage
                // is below pageCount: page 2 of 3 allows more, page 3 of 3 does not.
                bind.refreshLayout.addData(it.dataList,
                    isEmpty = { it.totalCount == 0 }, hasMore = { mPage < it.pageCount })
            }

        }
    }
}
