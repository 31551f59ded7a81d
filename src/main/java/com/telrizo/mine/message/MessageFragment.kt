package com.telrizo.mine.message

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.R as CommonR
import com.telrizo.common.bean.MessageBean
import com.telrizo.mine.R
import com.telrizo.mine.databinding.FragmentMessageBinding
import com.telrizo.mine.vm.MineViewModel

/**
 * The message groups with their unread counts; a row opens the group's list: groups 2/3 the
 * waybill list, 8 the enquiry list, any other the system list.
 */
class MessageFragment : LazyFragment<FragmentMessageBinding, MineViewModel>() {

    private var mPage = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The list is the first screen of MessageActivity, so back closes the activity.
        bind.titleBar.leftImage.setOnClickListener {
            requireActivity().finish()
        }

        // Runs again each time the list comes back from a group, so the unread counts update.
        bind.refreshLayout.onRefresh {
            mPage = 1
            viewModel.getMessageGroup(mPage)
        }.autoRefresh()
        bind.refreshLayout.onLoadMore {
            mPage++
            viewModel.getMessageGroup(mPage)
        }

        bind.rv.linear().divider {
            setDivider(1, true)
        }.setup {
            addType<MessageBean>(R.layout.item_message)
            onBind {
                val group = getModel<MessageBean>()
                findView<ImageView>(R.id.iv_icon).setImageResource(
                    if (ids(group.messageGroupIds).none { it in listOf("2", "3", "8") }) CommonR.drawable.ic_sys_msg
                    else CommonR.drawable.ic_waybill_msg
                )
                findView<TextView>(R.id.tv_msg_title).text = group.messageGroupName
                findView<TextView>(R.id.tv_msg_content).text = group.messageContent
                findView<TextView>(R.id.tv_date).text = group.createTime
                findView<TextView>(R.id.tv_msg_number).apply {
                    text = group.totalCount.toString()
                    visibility = if (group.totalCount > 0) View.VISIBLE else View.GONE
                }
            }
            onClick(R.id.rl_item) {
                val groupIds = getModel<MessageBean>().messageGroupIds
                val groups = ids(groupIds)
                (activity as MessageActivity).run {
                    when {
                        "8" in groups -> openEnquiryFragment(groupIds)
                        "2" in groups || "3" in groups -> openWaybillMsgFragment(groupIds)
                        else -> openSysMsgFragment(groupIds)
                    }
                }
            }
        }
    }

    private fun ids(groupIds: String) = groupIds.split(",").map { it.trim() }

    override fun lazyInit() {
        viewModel.e.observe(this) {
            bind.refreshLayout.finishRefresh()
        }
        viewModel.messageGroupResponse.observe(this) {
            bind.refreshLayout.addData(it.dataList, isEmpty = { it.totalCount == 0 }, hasMore = { mPage < it.pageCount })
        }
    }
}
