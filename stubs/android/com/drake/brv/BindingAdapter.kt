// Stand-in for BRV (com.drake.brv), a RecyclerView adapter library that no Maven registry serves.
// Only the members the app calls: models bound to item layouts by type, data binding when the layout has it.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to a function giving the item layout for a model and its position. */
    @PublishedApi internal val typePool = LinkedHashMap<Class<*>, (Any?, Int) -> Int>()
    private var bindBlock: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var data: MutableList<Any?>? = null

    inline fun <reified M : Any> addType(@LayoutRes layout: Int) {
        typePool[M::class.javaObjectType] = { _, _ -> layout }
    }

    inline fun <reified M : Any> addType(noinline block: M.(position: Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        typePool[M::class.javaObjectType] = { model, position -> (model as M).block(position) }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        bindBlock = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    /** An ArrayList is kept as it is, so changes the caller makes to it show after notifyDataSetChanged(). */
    var models: List<Any?>?
        get() = data
        @JvmName("assignModels") set(value) {
            @Suppress("UNCHECKED_CAST")
            data = if (value == null || value is ArrayList<*>) value as ArrayList<Any?>? else ArrayList(value)
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    internal fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val list = data ?: ArrayList<Any?>().also { data = it }
        val start = list.size
        list.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    fun <M> getModel(position: Int): M = data!![position] as M

    val modelCount: Int get() = data?.size ?: 0

    override fun getItemCount() = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = data!![position]
        val type = model?.let { typePool[it.javaClass] ?: typePool.entries.firstOrNull { e -> e.key.isInstance(it) }?.value }
            ?: throw NoSuchElementException("BindingAdapter: no addType for model ${model?.javaClass?.name} at $position")
        return type(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        val holder = BindingViewHolder(binding?.root ?: inflater.inflate(viewType, parent, false), binding)
        for ((id, block) in clickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(data!![position])
    }

    inner class BindingViewHolder(itemView: View, private val dataBinding: ViewDataBinding?) : RecyclerView.ViewHolder(itemView) {

        /** The model bound to this item. */
        @get:JvmName("getModelOrNull")
        var model: Any? = null
            private set

        val modelPosition: Int get() = layoutPosition

        val context: Context get() = itemView.context

        internal fun bind(model: Any?) {
            this.model = model
            if (dataBinding != null && BRV.modelId != 0) {
                dataBinding.setVariable(BRV.modelId, model)
                dataBinding.executePendingBindings()
            }
            bindBlock?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)
            ?: throw NoSuchElementException("no view with id 0x${Integer.toHexString(id)} in this item")

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B =
            (dataBinding ?: throw IllegalStateException("item layout has no data binding")) as B
    }
}

/** Same as [BindingAdapter.addType]; importable from this package. */
inline fun <reified M : Any> BindingAdapter.addType(@LayoutRes layout: Int) = addType<M>(layout)
