// Stands in for Drake BRV (com.github.liangjingkanji:BRV): BindingAdapter on RecyclerView with data binding.
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemPosition
import com.drake.brv.utils.BRV

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    var rv: RecyclerView? = null
    /** Model class -> item layout (view type) of the model at a position. */
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    /** Clicks on [onClick] views closer than this (ms) to the last accepted one are dropped. */
    var clickThrottle = 500L
    /** Checking an item unchecks the one checked before. */
    var singleMode = false
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private val checkedPosition = ArrayList<Int>()

    var models: List<Any?>? = null
        set(value) {
            field = if (value is ArrayList) value else value?.toMutableList()
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** The models as the mutable list the adapter holds. */
    @Suppress("UNCHECKED_CAST")
    val modelList: MutableList<Any?> get() = (models ?: ArrayList<Any?>().also { models = it }) as MutableList<Any?>

    val modelCount get() = models?.size ?: 0

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Throttled click on the views with these ids ([clickThrottle]). */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to false }
    }

    @JvmName("onClickOne")
    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(*intArrayOf(id), block = block)

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block)

    /** Click without throttle. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to true }
    }

    fun onFastClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) = onFastClick(*intArrayOf(id), block = block)

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checked == (position in checkedPosition)) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        if (singleMode && checked && checkedPosition.size > 1) setChecked(checkedPosition[0], false)
        onChecked?.invoke(position, checked, checkedPosition.size == modelCount)
    }

    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel(it) }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    /**
     * Counts only the models; the BRV adapter also counts its header and footer rows, which this
     * stub cannot hold, so an adapter position here is the model's index in the models list.
     */
    override fun getItemCount() = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val type = typePool[model.javaClass] ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("no addType for ${model.javaClass.name}")
        return model.type(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clickListeners.forEach { (id, listener) ->
            val (block, fast) = listener
            var last = -1L
            holder.itemView.findViewById<View>(id)?.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                if (fast || last < 0 || now - last >= clickThrottle) {
                    last = now
                    holder.block(id)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        private val viewDataBinding: ViewDataBinding? = try {
            DataBindingUtil.bind(itemView)
        } catch (e: IllegalArgumentException) {
            null
        }
        private var model: Any? = null

        /** Position of the model in [models]. */
        val modelPosition get() = layoutPosition

        internal fun bind(model: Any?) {
            this.model = model
            if (model is ItemPosition) model.itemPosition = modelPosition
            onBind?.invoke(this)
            viewDataBinding?.apply {
                setVariable(BRV.modelId, model)
                executePendingBindings()
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B = viewDataBinding as B

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)
    }
}
