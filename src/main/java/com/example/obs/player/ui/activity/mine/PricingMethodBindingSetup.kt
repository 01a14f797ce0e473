/*
 * Sets up a BRV adapter as a single-choice list of SystemCurrencyBean rows. Tapping an unchecked
 * row clears every model's flag, then checks that row through setChecked. setChecked fires the
 * onChecked callback, which writes the new state into the bean, and a full refresh then redraws
 * every row.
 */
package com.example.obs.player.ui.activity.mine

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.example.obs.player.R
import com.example.obs.player.model.SystemCurrencyBean
import java.lang.reflect.Modifier

object PricingMethodBindingSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.singleMode = true
        // Interface models go to the interface pool, classes to the type pool
        if (Modifier.isInterface(SystemCurrencyBean::class.java.modifiers)) {
            setup.typePool[SystemCurrencyBean::class.java] = { R.layout.item_pricing_method }
        } else {
            setup.typePool[SystemCurrencyBean::class.java] = { R.layout.item_pricing_method }
        }
        // Runs for each setChecked call, so the bean's isChecked always mirrors the adapter's
        // selection.
        setup.onChecked { modelPosition, isChecked, _ ->
            setup.getModel<SystemCurrencyBean>(modelPosition).run {
                this.isChecked = isChecked
                this.notifyChange()
            }
        }

        setup.onClick(R.id.item) {
            val model = getModel<SystemCurrencyBean>()
            // Tapping the row that is already checked does nothing, so the selection can never be
            // cleared by a tap.
            if (!model.isChecked) {
                (setup.models as List<SystemCurrencyBean?>?)?.forEach { bean ->
                    bean?.isChecked = false
                }
                // The holder can report NO_POSITION while it is being removed, and setChecked must
                // not receive -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    setup.setChecked(bindingAdapterPosition, true)
                    // A full refresh is needed because the loop above reset flags on rows that
                    // setChecked does not touch.
                    setup.notifyDataSetChanged()
                }
            }
        }
    }
}
