/*
 * Shows the user's bank cards in a paged, pull-to-refresh list and lets each card be deleted,
 * edited or made the default. Refresh and load-more ask the view model for page mPage, and the
 * refresh layout adds the rows when bankCardList emits. A successful removal, a default update or
 * an update_bank_card_list event bus message starts a new refresh from page 1. Each row has a
 * swipe menu whose delete action asks for confirmation and refuses to remove the only listed card.
 * Registration with EventBus in initView is paired with unregistering in onDestroy.
 */
package com.telrizo.mine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.bean.ResponseBankCard
import com.telrizo.common.dialog.TipDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.utils.BankUtil
import com.telrizo.mine.databinding.ActivityBankCardManagerBinding
import com.telrizo.mine.vm.MineViewModel
import com.telrizo.util.shortToast
import com.therouter.TheRouter
import github.com.st235.lib_swipetoactionlayout.SwipeAction
import github.com.st235.lib_swipetoactionlayout.SwipeMenuListener
import github.com.st235.lib_swipetoactionlayout.SwipeToActionLayout
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BankCardActivity : BaseVMActivity<ActivityBankCardManagerBinding, MineViewModel>() {

    /**
     * Page last requested. Refresh sets it to 1, load-more raises it, the error observer lowers it
     * after a failed load-more, and the list observer compares it with pageCount.
     */
    private var mPage = 1

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without this registration the update subscriber never receives messages.
        EventBus.getDefault().register(this)

        bind.rv.layoutManager = LinearLayoutManager(this)

        bind.titleBar.rightText.setOnClickListener {
            TheRouter.build("http:/add_bank_card_page").navigation()
        }

        bind.titleBar.leftImage.setOnClickListener {
            onBackPressed()
        }

        bind.rv.linear().divider {
            setDivider(16, true)
            setEndVisible(true)
        }.setup {
            addType<ResponseBankCard>(R.layout.item_bank_card)
            onBind {
                val swipeToActionLayout = findView<SwipeToActionLayout>(R.id.swipe_layout)
                // The actions and the listener are set again on every bind because row views are
                // reused for different cards.
                swipeToActionLayout.actions = listOf(
                    SwipeAction.withBackgroundDrawable(
                        0, 0, 0,
                        text = "删除",
                        textColor = Color.WHITE,
                        background = getDrawable(com.telrizo.common.R.drawable.bg_red)
                    ),
                    SwipeAction.withBackgroundDrawable(
                        0, 0, 0,
                        text = "编辑",
                        textColor = Color.WHITE,
                        background = getDrawable(
                            com.telrizo.common.R.drawable.bg_3a66bf_r_12
                        )
                    )
                )
                swipeToActionLayout.menuListener = object : SwipeMenuListener {
                    override fun onActionClicked(view: View, action: SwipeAction) {
                        // The clicked action is told apart only by its text, so this label must
                        // match the one set above. Any other action opens the edit page.
                        if (action.text == "删除") {
                            // On confirm, if the list holds just one card, a toast refuses the
                            // removal and the menu closes. Otherwise the card id is sent for
                            // removal. The dialog is dismissed in both cases.
                            TipDialog(this@BankCardActivity,
                                "是否确定要删除该银行卡？",
                                onConfirm = {
                                    if (bind.rv.models?.size == 1) {
                                        "请至少再上传一张银行卡，方可进行删除操作".shortToast(this@BankCardActivity)
                                        swipeToActionLayout.close()
                                    } else {
                                        // getModel runs when the user confirms, so it reads the
                                        // card the row holds at that moment.
                                        viewModel.removeBankCard(getModel<ResponseBankCard>().id)
                                    }
                                    it.dismiss()
                                },
                                onCancel = {
                                    swipeToActionLayout.close()
                                    it.dismiss()
                                }).show()
                        } else {
                            // The whole card is passed as a Serializable extra under the key
                            // bankCard.
                            TheRouter.build("http:/edit_bank_card_page")
                                .withSerializable("bankCard", getModel<Serializable>())
                                .navigation()
                        }
                    }

                    override fun onFullyOpened(view: View, quickAction: SwipeAction) {

                    }

                    override fun onOpened(view: View) {

                    }

                    override fun onClosed(view: View) {

                    }
                }

                getModel<ResponseBankCard>().apply {

                    // Only the last four characters are shown, so 6222021234 gives 1234. A shorter
                    // number leaves the text as the layout or an earlier bind set it.
                    if (accountNumber.length >= 4) {
                        findView<TextView>(R.id.tv_bank_card_num).text =
                            accountNumber.substring(accountNumber.length - 4, accountNumber.length)
                    }

                    // The icon, the background and the display name all come from BankUtil, using
                    // the same accountBank value.
                    val bankIcon = BankUtil.getBankIcon(accountBank)
                    findView<ImageView>(R.id.iv_bank_icon).setImageResource(bankIcon)
                    val bankBackground = BankUtil.getBankBackground(accountBank)
                    findView<ConstraintLayout>(R.id.cl_background).setBackgroundResource(
                        bankBackground
                    )
                    findView<TextView>(R.id.tv_bank_name).text = BankUtil.handleName(accountBank)
                    findView<ImageView>(R.id.iv_default).setImageResource(
                        if (isDefault) R.drawable.ic_selected else R.drawable.ic_unselect
                    )
                }

            }

            // Tapping the default area sends the card id. The list refreshes once
            // updateBankResponse emits.
            onClick(R.id.ll_default) {
                viewModel.setDefault(getModel<ResponseBankCard>().id)
            }
        }

        // The first page is loaded by autoRefresh here, not in initData.
        bind.refreshLayout.onRefresh {
            mPage = 1
            viewModel.getBankCardList(mPage)
        }.autoRefresh()
        bind.refreshLayout.onLoadMore {
            mPage++
            viewModel.getBankCardList(mPage)
        }
    }

    override fun subscribeUi() {
        // On error, stops the refresh or load-more indicator so it does not spin forever, and
        // steps the page back after a failed load-more so the same page is requested again.
        viewModel.e.observe(this) {
            if (bind.refreshLayout.isLoading) {
                mPage--
                bind.refreshLayout.finishLoadMore(false)
            }
            bind.refreshLayout.finishRefresh()
        }
        viewModel.removeResponse.observe(this) {
            bind.refreshLayout.autoRefresh()
        }
        viewModel.updateBankResponse.observe(this) {
            bind.refreshLayout.autoRefresh()
        }
        // The empty state shows when totalCount is 0. More pages remain while mPage is below
        // pageCount: with pageCount 3, page 2 allows another load-more and page 3 does not.
        viewModel.bankCardList.observe(this) { bankCardResponse ->
            bind.refreshLayout.addData(
                data = bankCardResponse.dataList,
                isEmpty = { bankCardResponse.totalCount == 0 },
                hasMore = { mPage < bankCardResponse.pageCount })
        }
    }

    @Subscribe
    fun update(msg: MessageEvent) {
        // Only the update_bank_card_list message is handled, and any other message is ignored.
        when (msg.message) {
            "update_bank_card_list" -> {
                bind.refreshLayout.autoRefresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this call the event bus no longer delivers messages to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}
