/*
 * Lets the user choose a pricing currency. On start it loads the currency list from the server and
 * marks the entry whose code matches UserConfig.priceMethod as checked. It drops hidden entries
 * unless they are the current one, binds the list to the RecyclerView and scrolls to the checked
 * row. A search box re-filters that loaded list. Saving posts the checked entry; on success it
 * returns it as the activity result, updates UserConfig.priceMethod, sends a tag, opens
 * MainActivity and finishes.
 */
package com.example.obs.player.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityFirstPricingMethodBinding
import com.example.obs.player.model.SystemCurrencyBean
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.utils.languageString

class FirstPricingMethodActivity : BasicActivity<ActivityFirstPricingMethodBinding>(R.layout.activity_first_pricing_method) {
    override fun initView() {
        binding.v = this

        scopeNetLife {
                var newData = Post<List<SystemCurrencyBean>>("/finance-service/currcy/get").await()
            newData = newData.map {
                it.apply {
                    // Selection lives in each bean's isChecked flag, which onSave later reads back
                    // from the bound models; e.g. a current code of "USD" checks only entries
                    // whose currencyCode is "USD".
                    isChecked = UserConfig.priceMethod.code == currencyCode
                }
            }

            // Hidden currencies stay listed only if they are the current pricing method
            newData = newData.filter { it.visible || UserConfig.priceMethod.code == it.currencyCode }
            // indexOfFirst gives -1 when no entry is checked, which is why the scroll below is
            // guarded.
            val currentPriceMethodPosition = newData.indexOfFirst { it.isChecked }
            binding.rvPricingMethod.linear().divider{
                    setDivider(1, true)
                    setMargin(19, 19, true)
                    setColor("#FFF3F3F4")
                }.setup(PricingMethodBindingSetup)
                .models = newData
            // An offset of 0 puts the checked row at the top of the list.
            if (currentPriceMethodPosition >= 0) {
                (binding.rvPricingMethod.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    currentPriceMethodPosition,
                    0
                )
            }

            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Filters newData, the full list after the visibility filter, rather than the
                // shown models, so deleting characters brings rows back. Name matching is
                // case-sensitive, while the code is compared with the upper-cased query, so "usd"
                // matches code "USD". An empty query matches every entry with a non-null name or
                // code.
                override fun afterTextChanged(s: Editable?) {
                    newData.filter {
                        (it.name != null && it.name!!.contains(s.toString())) || (it.currencyCode != null && it.currencyCode!!.contains(
                            s.toString().uppercase()
                        ))
                    }.apply {
                        binding.rvPricingMethod.models = this
                    }
                }

            })
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The back button opens MainActivity instead of finishing with a result.
            R.id.titleLeft -> {
                openActivity<MainActivity>()
            }

            R.id.titleRight -> {
                onSave()
            }
        }
    }

    fun onSave(){
        scopeNetLife {
            val models = binding.rvPricingMethod.models
            // With nothing loaded there is nothing to save, so no request is sent.
            if (models.isNullOrEmpty()) return@scopeNetLife
            // Takes the first checked model; if none is checked, the coroutine ends without a
            // request.
            val selectDate = models.firstOrNull { (it as SystemCurrencyBean).isChecked } as SystemCurrencyBean?
                ?: return@scopeNetLife

                val resultMap = Post<Map<String, Any?>?>("/membership-service/vuubo/setting-valuation/update") {
                    json(
                        "code" to selectDate.currencyCode,
                        "currencyName" to selectDate.name,
                        "currencySymbol" to selectDate.currencySymbol
                    )
                }.await()

                // Only a Boolean true under "result" counts as success; a null body or any other
                // value shows the failure toast.
                if (resultMap?.get("result") == true){
                    // The extra names equal the KEY_ constants below; "rate" is added only when
                    // the bean has a rate.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("code", selectDate.currencyCode)
                        putExtra("name", selectDate.name)
                        selectDate.rate?.let { putExtra("rate", it.toDouble()) }
                        putExtra("currencySymbol", selectDate.currencySymbol)
                        putExtra("flag", selectDate.flag)
                    })
                    UserConfig.priceMethod = UserConfig.priceMethod.apply {
                        this.code = "${selectDate.currencyCode}"
                        this.codeName = "${selectDate.name}"
                        this.rate = selectDate.rate!!.toDouble()
                        this.currencySymbol = "${selectDate.currencySymbol}"
                        this.flag = selectDate.flag?:""
                    }
                    // Broadcasts this tag through the channel library so listeners can react to
                    // the changed pricing method.
                    sendTag("修改计价方式")
                    openActivity<MainActivity>()

                    finish()
                }else{
                    toast(languageString("toast.modify.failure"))
                }
        }.finally {
        }
    }

    companion object {
        /**
         * Extra keys for the result Intent that onSave builds.
         */
        const val KEY_CODE = "code"
        const val KEY_NAME = "name"
        const val KEY_RATE = "rate"
        const val KEY_CURRENCY_SYMBOL = "currencySymbol"
        const val KEY_FLAG = "flag"
        const val KEY_CURRENCY_CODE = "key_currency_code"
    }

}
