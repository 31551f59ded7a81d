/*
 * Shows a list of CarType items as item_car_type_1 rows, each a TextView with the item's label. A
 * row's text color follows its isSelect flag. Taps go to onSelected along with this adapter, so
 * the caller can change the flags and then refresh the list.
 */
package com.telrizo.common.view.approveddrive

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.common.R
import com.telrizo.common.bean.CarType

class ApprovedDriveAdapter(
    val context: Context,
    val selectColor: Int,
    private val data: MutableList<CarType>,
    val onSelected: (ApprovedDriveAdapter, CarType, Int) -> Unit
) : RecyclerView.Adapter<ApprovedDriveAdapter.ApprovedDriveViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ApprovedDriveViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_car_type_1, parent, false)
        return ApprovedDriveViewHolder(view)
    }

    override fun onBindViewHolder(holder: ApprovedDriveViewHolder,
                                  position: Int
    ) {
        val type = data[position]
        // Views are recycled, so the label, the click listener and the color are all reset on
        // every bind.
        holder.tvApprovedDrive?.text = type.label
        holder.tvApprovedDrive?.setOnClickListener {
            onSelected(this, type, position)
        }
        // Both branches set a color, so a recycled row never keeps a previous item's highlight.
        if (type.isSelect) {
            holder.tvApprovedDrive?.setTextColor(selectColor)
        } else {
            holder.tvApprovedDrive?.setTextColor(Color.parseColor("#242424"))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ApprovedDriveViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvApprovedDrive: TextView? = view.findViewById(R.id.tv_car_type_1)
    }
}
