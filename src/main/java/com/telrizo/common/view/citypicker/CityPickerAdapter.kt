/*
 * Shows a list of DistrictX entries as single-TextView rows whose background and text color come
 * from each entry's level and isSelected flag. The adapter never changes selection itself. A row
 * click passes the adapter, the bound position and the item to onIsSelected. Because the selection
 * state lives in the items, whoever handles the click must update isSelected and then call
 * notifyDataSetChanged or setNewData before the colors change.
 */
package com.telrizo.common.view.citypicker

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.common.R
import com.telrizo.common.bean.DistrictX

class CityPickerAdapter(val context: Context,val selectColor:Int, private var data: List<DistrictX>?, val onIsSelected:(CityPickerAdapter,Int, DistrictX) -> Unit) : RecyclerView.Adapter<CityPickerAdapter.CityPickerViewHolder>() {

    /**
     * Replaces the whole list and redraws every row, with no diffing, so positions reported by
     * later clicks index into the new list.
     */
    fun setNewData(newData: List<DistrictX>){
        data = newData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityPickerViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_city, parent, false)
        return CityPickerViewHolder(view)
    }

    override fun onBindViewHolder(holder: CityPickerViewHolder, position: Int) {
        // A null list gives a count of zero, so this only runs when data is present; the ?. here
        // only satisfies the nullable type.
        val item: DistrictX? = data?.get(position)
        item?.run {
            holder.tvCity.text = item.name
            // Only province rows get a grey background when unselected. City rows and rows of any
            // other level stay white and differ only in text color, with unselected city text
            // lighter than unselected text of other levels.
            if (item.level == "province") {
                if (item.isSelected) {
                    holder.tvCity.setBackgroundColor(Color.WHITE)
                    holder.tvCity.setTextColor(selectColor)
                } else {
                    holder.tvCity.setBackgroundColor(Color.parseColor("#f5f5f5"))
                    holder.tvCity.setTextColor(Color.parseColor("#999999"))
                }
            } else if (item.level == "city") {
                if (item.isSelected) {
                    holder.tvCity.setTextColor(selectColor)
                    holder.tvCity.setBackgroundColor(Color.WHITE)
                } else {
                    holder.tvCity.setTextColor(Color.parseColor("#999999"))
                    holder.tvCity.setBackgroundColor(Color.WHITE)
                }

            } else {
                if (item.isSelected) {
                    holder.tvCity.setBackgroundColor(Color.WHITE)
                    holder.tvCity.setTextColor(selectColor)
                } else {
                    holder.tvCity.setTextColor(Color.parseColor("#242424"))
                    holder.tvCity.setBackgroundColor(Color.WHITE)
                }
            }

            // The listener is set again on every bind and captures that bind's position, so a
            // recycled view reports the item it currently shows.
            holder.tvCity.setOnClickListener {
                onIsSelected(this@CityPickerAdapter, position ,item)
            }
        }



    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    class CityPickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvCity: TextView = view.findViewById(R.id.tv_city)

    }
}
