/*
 * Shows DeptBean names as text rows, tinting each with selectColor when its isSelect flag is set.
 * Taps go to onSelected along with this adapter, so the owner can change the flags and refresh the
 * list.
 */
package com.telrizo.common.view.deptpicker

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.common.R
import com.telrizo.common.bean.DeptBean

class DeptAdapter(val context: Context, val selectColor: Int, private val data: List<DeptBean>, val onSelected: (adapter: DeptAdapter, carType: DeptBean, position: Int) -> Unit) : RecyclerView.Adapter<DeptAdapter.GoodsTypeViewHolder>() {
    class GoodsTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCarType: TextView = itemView.findViewById(R.id.tv_car_type_1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsTypeViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_car_type_1, parent, false)
        return GoodsTypeViewHolder(itemView)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: GoodsTypeViewHolder, position: Int) {
        val deptBean = data[position]
        holder.tvCarType.text = deptBean.deptName.toString()
        // Each bind sets a color in both cases, since recycled holders keep the color of their
        // previous row.
        if (deptBean.isSelect)
            holder.tvCarType.setTextColor(selectColor)
        else
            holder.tvCarType.setTextColor(Color.parseColor("#242424"))
        // Reassigned on each bind so the listener carries this row's bean and position.
        holder.tvCarType.setOnClickListener {
            onSelected(this, deptBean, position)
        }
    }

}
