/*
 * RecyclerView adapter that lists CommonDictBean labels as single text rows. Rows whose bean has
 * isSelect set use the caller's selectColor; all others use a fixed dark colour. Each tap is
 * handed to onSelected together with this adapter, the bean and its position, so the caller owns
 * the selection state and the redraw.
 */
package com.telrizo.common.view.waybillstatus

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.common.R
import com.telrizo.common.bean.CommonDictBean

class WaybillStatusAdapter(
        val context: Context,
        val selectColor: Int,
        private val data: List<CommonDictBean>,
        val onSelected: (WaybillStatusAdapter, CommonDictBean, Int) -> Unit
) : RecyclerView.Adapter<WaybillStatusAdapter.CarViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        return CarViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_type_1, parent, false))
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        // Colour is recomputed on every bind, so a recycled row never keeps the highlight of a
        // bean it showed earlier.
        val bean = data[position]
        holder.tvCarType.text = bean.dictLabel
        if (bean.isSelect) {
            holder.tvCarType.setTextColor(selectColor)
        } else {
            holder.tvCarType.setTextColor(Color.parseColor("#242424"))
        }
        // The listener is replaced on each bind, so a tap always reports the bean currently bound
        // to the row.
        holder.tvCarType.setOnClickListener {
            onSelected(this,bean, position)

        }
    }

    override fun getItemCount(): Int {
        return data.size

    }

    class CarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCarType: TextView = view.findViewById(R.id.tv_car_type_1)
    }
}
