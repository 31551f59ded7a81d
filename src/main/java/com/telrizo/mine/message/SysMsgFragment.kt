/*
 * Shows a paged list of one message group's messages and lets the user mark them read.
 * Pull-to-refresh and load-more request pages from the view model. Pages arrive through the
 * messageList observer, which appends them to the refresh layout. Tapping an unread row saves that
 * row and its position. The read response then updates only that row, while read-all reloads the
 * whole list.
 */
package com.telrizo.mine.message

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.MessageDetailBean
import com.telrizo.mine.R
import com.telrizo.mine.databinding.FragmentSysMsgBinding
import com.telrizo.mine.vm.MineViewModel

class SysMsgFragment() :
    LazyFragment<FragmentSysMsgBinding, MineViewModel>() {
    /**
     * The group id is kept in the arguments bundle, which Android restores when it recreates the
     * fragment.
     */
    constructor(groupId: String) : this() {
        arguments = bundleOf("groupId" to groupId)
    }
    /**
     * Throws if arguments are missing or lack the groupId key.
     */
    private val groupId get() = requireArguments().getString("groupId")!!

    private var mPage = 1
    /**
     * Stays -1 until an unread row is tapped, so the read observer skips it.
     */
    private var mIndex = -1
    private lateinit var mMessage: MessageDetailBean

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener {
            (activity as MessageActivity).onBackPressed()
        }
        bind.titleBar.rightImage.setOnClickListener {
            viewModel.readAllMsg(groupId)
        }
        bind.refreshLayout.onRefresh {
            mPage = 1
            viewModel.getMessage(mPage, groupId)
        }.autoRefresh()
        bind.refreshLayout.onLoadMore {
            // The page number goes up before the request, so the next page is fetched.
            mPage++
            viewModel.getMessage(mPage, groupId)
        }
        bind.rv.linear().divider {
            setDivider(20, true)
            setStartVisible(true)
        }.setup {
            addType<MessageDetailBean> {
                R.layout.item_msg
            }
            onBind {
                findView<TextView>(R.id.tv_msg_title).text = getModel<MessageDetailBean>().messageTitle
                findView<TextView>(R.id.tv_msg_content).text = getModel<MessageDetailBean>().messageContent
                findView<TextView>(R.id.tv_date).text = getModel<MessageDetailBean>().createTime
                // The unread badge shows only when readFlag is exactly 0.
                findView<ImageView>(R.id.iv_sys_tip).isGone = getModel<MessageDetailBean>().readFlag != 0
            }
            onClick(R.id.rl_item) {
                if (getModel<MessageDetailBean>().readFlag == 0) {
                    mMessage = getModel()
                    mIndex = modelPosition
                    viewModel.readMessage(getModel<MessageDetailBean>().id)
                }
            }
        }

    }

    override fun lazyInit() {
        viewModel.updateAllResponse.observe(this){
            bind.refreshLayout.autoRefresh()
        }
        viewModel.readMsgResponse.observe(this){
            // This guard keeps mMessage from being read before any tap has set it.
            if (mIndex!= -1){
                mMessage.readFlag = 1
                bind.rv.adapter?.notifyItemChanged(mIndex)
            }
        }
        viewModel.messageList.observe(this){
            bind.refreshLayout.addData(it.dataList,isEmpty = {
                it.totalCount == 0
            }){
                // More pages load while mPage < pageCount; with pageCount 3, loading stops once
                // page 3 is shown.
                mPage < it.pageCount
            }
        }
    }

}
