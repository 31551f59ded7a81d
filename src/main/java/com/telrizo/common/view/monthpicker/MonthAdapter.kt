/*
 * Binds GoodsTypeBean items to single-text rows, painting selected rows in the given color and all
 * others in a fixed color. Taps pass this adapter, the bean and its position to onSelected, which
 * must change isSelect and refresh the adapter before the colors update.
 */
package com.telrizo.common.view.monthpicker

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.common.R
import com.telrizo.common.bean.GoodsTypeBean

class MonthAdapter(
    val context: Context, val color: Int, private val data: List<GoodsTypeBean>,
    val onSelected: (
        MonthAdapter, bean: GoodsTypeBean, position: Int
    ) -> Unit
) :
    RecyclerView.Adapter<MonthAdapter.GoodsTypeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsTypeViewHolder {
        return GoodsTypeViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_car_type_1, parent, false)
        )
    }


    override fun onBindViewHolder(holder: GoodsTypeViewHolder, position: Int) {
        val bean = data[position]
        holder.tvCarType.text = bean.freightProductCategoryName
        if (bean.isSelect) {
            holder.tvCarType.setTextColor(color)
        } else {
            holder.tvCarType.setTextColor(Color.parseColor("#242424"))
        }
        // Set on every bind so a recycled holder reports its current bean and position.
        holder.tvCarType.setOnClickListener {
            onSelected(this, bean, position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class GoodsTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCarType: TextView = view.findViewById(R.id.tv_car_type_1)
    }

}
