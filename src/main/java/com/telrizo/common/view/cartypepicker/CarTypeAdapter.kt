/*
 * Renders CommonDictBean entries as rows showing dictLabel, colored by isSelect, using the same
 * row layout as the car list. Each tap passes this adapter, the bean and its position to
 * onSelected, which owns the flag changes and the refresh. The view holder looks up its TextView
 * as nullable, and every use goes through safe calls.
 */
package com.telrizo.common.view.cartypepicker

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telrizo.common.R
import com.telrizo.common.bean.CommonDictBean

class CarTypeAdapter(
    val context: Context,
    private val data: List<CommonDictBean>,
    val onSelected: (adapter: CarTypeAdapter, data: CommonDictBean, position: Int) -> Unit
): RecyclerView.Adapter<CarTypeAdapter.CarTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarTypeViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_car_type_1, parent, false)
        return CarTypeViewHolder(view)
    }

    /**
     * Binding reads data[position] with no bounds check, so data must not shrink without a
     * matching notify.
     */
    override fun onBindViewHolder(holder: CarTypeViewHolder, position: Int) {
        val bean = data[position]
        // If tv_car_type_1 is absent from the row, findViewById gives null and these safe calls
        // skip the label, the listener and the color.
        holder.tvCarType?.text = bean.dictLabel
        holder.tvCarType?.setOnClickListener {
            onSelected(this, bean, position)
        }

        // Both branches set a color so that a reused holder drops the color of the row it showed
        // before.
        if (bean.isSelect) {
            holder.tvCarType?.setTextColor(Color.parseColor("#F75C3D"))
        } else {
            holder.tvCarType?.setTextColor(Color.parseColor("#242424"))
        }
    }

    override fun getItemCount(): Int = data.size

    class CarTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvCarType: TextView? = view.findViewById(R.id.tv_car_type_1)
    }
}
