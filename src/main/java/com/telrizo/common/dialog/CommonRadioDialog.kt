/*
 * Shows a bottom dialog that lists dictionary entries by label, in single-choice or multi-choice
 * mode set by choiceType. With 1, tapping an entry calls onSelect at once. With 2, each tap
 * toggles the entry's isSelect flag and its place in mList. The confirm button, shown only in that
 * mode, then passes mList to onMultiSelect. Lists of eight or more entries make the window half
 * the screen high.
 */
package com.telrizo.common.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.BaseBottomDialog
import com.telrizo.common.R
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.databinding.DialogCommonRadioBinding
import com.telrizo.util.screenHeight

/**
 * 单选对话框
 */
class CommonRadioDialog(
    private val context: Context,
    private val title: String,
    private val list: List<CommonDictBean>,
    private val choiceType: Int = 1,//1单选，2多选
    val onSelect: (CommonRadioDialog, CommonDictBean) -> Unit,
    private val onMultiSelect: (CommonRadioDialog, MutableList<CommonDictBean>) -> Unit
) : BaseBottomDialog<DialogCommonRadioBinding>(context, com.telrizo.base.R.style.common_dialog) {

    /**
     * Holds the entries picked in multi-choice mode, in tap order. The same list object goes to
     * every onMultiSelect call.
     */
    private val mList = ArrayList<CommonDictBean>()

    override fun initData() {
    }

    init {
        bind.tvConfirm.visibility = if (choiceType == 2) View.VISIBLE else View.GONE
    }

    override fun initView() {
        bind.tvTitle.text = title
        bind.rv.linear().setup {
            //item，单选,多选
            addType<CommonDictBean>(R.layout.item_city)
            onBind {
                val tvCity = findView<TextView>(R.id.tv_city)
                tvCity.text = getModel<CommonDictBean>().dictLabel
                // Colour is set only in multi-choice mode. In single-choice mode the layout's own
                // text colour stays.
                if (choiceType == 2) {
                    if (getModel<CommonDictBean>().isSelect) {
                        tvCity.setTextColor(Color.parseColor("#F75C3D"))
                    } else {
                        tvCity.setTextColor(Color.parseColor("#242424"))
                    }
                }
            }
            onClick(R.id.tv_city) {
                if (choiceType == 1) {
                    onSelect.invoke(this@CommonRadioDialog, getModel())
                } else {
                    //多选
                    if (getModel<CommonDictBean>().isSelect) {
                        // The flag and mList change together. An entry that arrives already
                        // flagged shows as selected but is not in mList, so tapping it only clears
                        // the flag.
                        mList.remove(getModel<CommonDictBean>())
                        getModel<CommonDictBean>().isSelect = false
                    } else {
                        mList.add(getModel())
                        getModel<CommonDictBean>().isSelect = true
                    }
                    // Rebinds every row so the new colour shows.
                    notifyDataSetChanged()
                }
            }
        }.models = list
        bind.tvConfirm.setOnClickListener {
            // Pressing confirm with nothing picked does nothing.
            if (mList.size > 0) {
                onMultiSelect.invoke(this, mList)
            }
        }
        // For example, 8 entries on a screen 2000 pixels high give a window 1000 pixels high. With
        // 7 or fewer entries the height stays as it is.
        if (list.size >= 8) {
            window?.attributes = window?.attributes?.apply {
                height = screenHeight(context) / 2
            }
        }
    }
}
