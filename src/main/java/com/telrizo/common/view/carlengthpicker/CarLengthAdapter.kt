/*
 * Shows CommonDictBean entries as item_car_type_1 rows with their dictLabel, colored by each
 * bean's isSelect flag. Taps are passed to onSelected along with this adapter and the bound
 * position, so the caller can update the flags and refresh.
 */
package com.telrizo.common.view.carlengthpicker

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.common.R
import com.telrizo.common.bean.CommonDictBean

class CarLengthAdapter(
    val context: Context,
    private val data: MutableList<CommonDictBean>,
    val onSelected: (CarLengthAdapter, CommonDictBean, Int) -> Unit
) : RecyclerView.Adapter<CarLengthAdapter.CarViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_car_type_1, parent, false)
        return CarViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        val bean = data[position]
        holder.tvCarType.text = bean.dictLabel
        // The selected color is fixed here rather than passed in. Both branches set a color, so a
        // recycled row drops any old highlight.
        if (bean.isSelect) {
            holder.tvCarType.setTextColor(Color.parseColor("#F75C3D"))
        } else {
            holder.tvCarType.setTextColor(Color.parseColor("#242424"))
        }
        holder.tvCarType.setOnClickListener {
            onSelected(this, bean, position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class CarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCarType: TextView = view.findViewById(R.id.tv_car_type_1)
    }
}
