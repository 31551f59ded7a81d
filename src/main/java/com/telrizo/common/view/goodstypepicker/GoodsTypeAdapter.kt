/*
 * Binds a list of GoodsTypeBean items to single-text rows. Each row is colored by its isSelect
 * flag, and taps are reported to a caller-supplied callback together with this adapter and the row
 * position. The adapter never changes selection itself; the callback must update the beans and
 * refresh the adapter.
 */
package com.telrizo.common.view.goodstypepicker

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.common.R
import com.telrizo.common.bean.GoodsTypeBean

class GoodsTypeAdapter(
    val context: Context, val color: Int, private val data: List<GoodsTypeBean>,
    val onSelected: (
        GoodsTypeAdapter, bean: GoodsTypeBean, position: Int
    ) -> Unit
) :
    RecyclerView.Adapter<GoodsTypeAdapter.GoodsTypeViewHolder>() {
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
        // The listener is reattached on every bind, so a recycled holder reports the bean it now
        // shows rather than the one from an earlier bind.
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
