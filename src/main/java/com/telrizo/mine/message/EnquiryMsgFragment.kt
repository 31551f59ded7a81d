/*
 * Shows a paged list of messages for one group id, fetching pages through the view model and
 * feeding each result into the refresh layout. Tapping an unread item records its position and
 * asks the view model to mark it read. When the read response arrives, only that row's flag is set
 * to 1 and the row is redrawn, with no reload. The title bar's right button marks the whole group
 * read and then triggers a full refresh.
 */
package com.telrizo.mine.message

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.MessageDetailBean
import com.telrizo.mine.R
import com.telrizo.mine.databinding.FragmentEnquiryMsgBinding
import com.telrizo.mine.vm.MineViewModel
import com.therouter.TheRouter

class EnquiryMsgFragment() :
    LazyFragment<FragmentEnquiryMsgBinding, MineViewModel>() {
    /**
     * Keeping the id in arguments lets it survive when the system recreates the fragment through
     * the no-argument constructor.
     */
    constructor(groupId: String) : this() {
        arguments = bundleOf("groupId" to groupId)
    }
    /**
     * This is read from arguments on each access and throws if no groupId was supplied.
     */
    private val groupId get() = requireArguments().getString("groupId")!!

    /**
     * The page number starts at 1. A refresh resets it to 1, and each load-more raises it by one
     * before the request.
     */
    private var mPage = 1
    lateinit var mMsgDetail: MessageDetailBean
    /**
     * This stays -1 until an unread item is clicked. The read observer uses the position from the
     * most recent such click.
     */
    var mIndex: Int = -1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener {
            (activity as MessageActivity).onBackPressed()
        }

        bind.titleBar.rightImage.setOnClickListener {
            viewModel.readAllMsg(groupId)
        }

        bind.refreshLayout.onRefresh {
            mPage = 1
            viewModel.getMessage(mPage,groupId)
        }.autoRefresh()

        bind.refreshLayout.onLoadMore {
            mPage += 1
            viewModel.getMessage(mPage,groupId)
        }

        bind.rv.linear().divider {
            setDivider(20, true)
            setStartVisible(true)
        }.setup {
            addType<MessageDetailBean>(R.layout.item_msg)
            onBind {
                findView<ImageView>(R.id.iv_icon).setImageResource(com.telrizo.common.R.drawable.ic_waybill_msg)
                findView<TextView>(R.id.tv_msg_title).text = this.getModel<MessageDetailBean>().messageTitle
                findView<TextView>(R.id.tv_msg_content).text = this.getModel<MessageDetailBean>().messageContent
                findView<TextView>(R.id.tv_date).text = this.getModel<MessageDetailBean>().createTime
                // The unread marker shows only while readFlag is 0.
                findView<ImageView>(R.id.iv_sys_tip).visibility = if (this.getModel<MessageDetailBean>().readFlag == 0) View.VISIBLE else View.GONE
            }
            onClick(R.id.rl_item){
                // Kept so the detail page below opens for the clicked message.
                mMsgDetail = this.getModel<MessageDetailBean>()
                // Only unread messages trigger a read request. Already-read ones skip it and leave
                // mIndex unchanged.
                if (mMsgDetail.readFlag == 0){
                    mIndex = this.modelPosition
                    viewModel.readMessage(this.getModel<MessageDetailBean>().id)
                }

                // Only messages whose messageGroupId equals 8 open the detail page, and they pass
                // messageBusinessId as the id.
                if(mMsgDetail.messageGroupId == 8){
                    TheRouter.build("http://home/source_detail_page").withString("id",mMsgDetail.messageBusinessId).navigation()
                }
            }
        }
    }

    override fun lazyInit() {
        viewModel.readMsgResponse.observe(this) {
            // The local model is changed in place instead of being refetched, so the list keeps
            // its scroll position.
            bind.rv.bindingAdapter.getModel<MessageDetailBean>(mIndex).readFlag = 1
            bind.rv.adapter?.notifyItemChanged(mIndex)
        }

        viewModel.updateAllResponse.observe(this) {
            bind.refreshLayout.autoRefresh()
        }

        viewModel.messageList.observe(this) {
            // With pageCount 3, page 2 reports more data and page 3 stops load-more. A totalCount
            // of 0 shows the empty state.
            bind.refreshLayout.addData(it.dataList, isEmpty = { it.totalCount == 0 }, hasMore = { mPage < it.pageCount})
        }
    }

}
