/*
 * Lists the member's visible currencies in a single-choice list, pre-checking the row whose code
 * matches the currencyCode from the intent bundle. Tapping a row makes it the only checked one,
 * sends its model as a "Select_currencyCode" event and closes the screen.
 */
package com.example.obs.player.ui.activity.mine.bank

import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityCurrencySelectBinding
import com.example.obs.player.model.SystemCurrencyBean

//币种选择
class CurrencySelectActivity:BasicActivity<ActivityCurrencySelectBinding>(R.layout.activity_currency_select) {

    var channel:Int by bundle(0)
    var currencyCode:String by bundle("")

    override fun initData() {

    }

    override fun initView() {
        scopeNetLife {
            // Rows with visible false are dropped, and isChecked is set on the fetched beans so
            // the list opens with the passed-in currency already checked.
            Post<List<SystemCurrencyBean>>("/finance-service/currcy/get/member").await().filter{ it.visible }.map {
                it.isChecked = currencyCode == it.currencyCode
                it
            }.let {
                binding.rv.setup {
                    singleMode = true
                    addType<SystemCurrencyBean>(R.layout.item_currency_select)
                    // Fires from setChecked; it copies the new state into the model so
                    // notifyChange redraws its bound row.
                    onChecked { position, checked, allChecked ->
                        val model = getModel<SystemCurrencyBean>(position)
                        model.isChecked = checked
                        model.notifyChange()
                    }
                    onClick(R.id.item) {
                        val model = getModel<SystemCurrencyBean>()
                        if (!model.isChecked){
                            // Every model is cleared first because the preset isChecked values are
                            // held outside the adapter's own checked state.
                            models?.forEach {
                                (it as SystemCurrencyBean?)?.isChecked = false
                            }
                            setChecked(bindingAdapterPosition,true)
                            notifyDataSetChanged()
                        }

                        // Sent even when the row was already checked, so re-tapping the current
                        // currency still returns it.
                        sendEvent(model, "Select_currencyCode")
                        finish()
                    }
                }.models = it
            }

        }
    }
}
