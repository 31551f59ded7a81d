/*
 * Renders a list of CommonDictBean items as text rows for a RecyclerView and colors each row by
 * its isSelect flag. Taps go back through onSelected, which also receives this adapter so the
 * owner can change the flags and refresh the list.
 */
package com.telrizo.common.view.commondictpicker

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.common.R
import com.telrizo.common.bean.CommonDictBean

class CommonDictAdapter(val context: Context, val selectColor: Int, private val data: List<CommonDictBean>, val onSelected: (adapter: CommonDictAdapter, carType: CommonDictBean, position: Int) -> Unit) : RecyclerView.Adapter<CommonDictAdapter.CommonViewHolder>()
{
    class CommonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCarType: TextView = itemView.findViewById(R.id.tv_car_type_1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_car_type_1, parent, false)
        return CommonViewHolder(itemView)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val commonDictBean = data[position]
        holder.tvCarType.text = commonDictBean.dictLabel

        // Both branches set a color because recycled holders keep the color of their previous row.
        // selectColor marks selected items, and a fixed color is used for the rest.
        if (commonDictBean.isSelect)
            holder.tvCarType.setTextColor(selectColor)
        else
            holder.tvCarType.setTextColor(Color.parseColor("#242424"))

        // The listener is set again on every bind so that a reused holder reports its current bean
        // and position.
        holder.tvCarType.setOnClickListener {
            onSelected(this, commonDictBean, position)
        }
    }

}
