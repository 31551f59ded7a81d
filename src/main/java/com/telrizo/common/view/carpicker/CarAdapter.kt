/*
 * Renders a list of Car entries as text rows, inflating item_car_type_1 for each entry and
 * coloring its text by the entry's isSelect flag. A tap on a row's text hands this adapter, the
 * entry and its position to onSelected. The adapter never changes the flags itself: the caller
 * updates them and notifies, and rebinding then recolors the rows.
 */
package com.telrizo.common.view.carpicker

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telrizo.common.R
import com.telrizo.common.bean.Car

class CarAdapter(
    val context: Context,
    private val data: List<Car>,
    val onSelected: (adapter: CarAdapter, data: Car, position: Int) -> Unit
): RecyclerView.Adapter<CarAdapter.CarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_car_type_1, parent, false)
        return CarViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        val bean = data[position]
        holder.tvCarType.text = bean.label
        // Color depends only on isSelect, and both branches must set it because a reused holder
        // may still carry the other color.
        if (bean.isSelect) {
            holder.tvCarType.setTextColor(Color.parseColor("#F75C3D"))
        } else {
            holder.tvCarType.setTextColor(Color.parseColor("#242424"))
        }

        // The listener is replaced on every bind, so a recycled holder reports the entry it now
        // shows.
        holder.tvCarType.setOnClickListener {
            onSelected(this, bean, position)
        }
    }

    override fun getItemCount(): Int = data.size

    class CarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCarType: TextView = view.findViewById(R.id.tv_car_type_1)
    }
}
