/*
 * Shows a searchable single-choice list of currencies loaded from the server and saves the user's
 * pick as the pricing method. initView takes the starting code from the intent, loads the list,
 * marks the matching bean as checked and scrolls to it. The search box swaps in filtered subsets
 * of the same bean objects, so checked flags persist across searches. onSave posts the checked
 * bean from the shown list and, on success, returns it as the activity result, optionally updates
 * UserConfig.priceMethod, reloads chips, broadcasts a tag and finishes.
 */
package com.example.obs.player.ui.activity.mine

import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.component.data.GameChip
import com.example.obs.player.component.data.getChipListAsync
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityPricingMethodBinding
import com.example.obs.player.model.SystemCurrencyBean
import com.example.obs.player.model.setDebounceListener
import com.example.obs.player.utils.languageString
import java.io.IOException

class PricingMethodActivity : BasicActivity<ActivityPricingMethodBinding>(R.layout.activity_pricing_method) {
    /**
     * Compared with each bean's currencyCode to set the starting checked flag.
     */
    var currencyCode: String? = null
    /**
     * Read from the intent extras; only a value of true makes onSave overwrite
     * UserConfig.priceMethod.
     */
    var isLiveCenter by bundle<Boolean>()

    override fun initView() {
        binding.v = this

        binding.title.rightTextView.setDebounceListener {
            onSave()
        }

        currencyCode = intent.getStringExtra(KEY_CURRENCY_CODE)

        scopeNetLife {
            // The map sets isChecked in place and returns the same bean. The filter then keeps
            // visible currencies plus the one in UserConfig.priceMethod, so the configured
            // currency stays listed even if it is hidden.
            var currencys = Post<List<SystemCurrencyBean>>("/finance-service/currcy/get").await()
                .map { it.isChecked = currencyCode == it.currencyCode; it }
                .filter { it.visible || UserConfig.priceMethod.code == it.currencyCode }
            // This is -1 when nothing matched, and the scroll below is then skipped.
            val firstCheckedIndex = currencys.indexOfFirst { it.isChecked }
            binding.rvPricingMethod.linear().divider {
                setDivider(1, true)
            }.setup {
                addType<SystemCurrencyBean>(R.layout.item_pricing_method)
                // Single choice: only the clicked currency stays checked
                onClick(R.id.item) {
                    models?.forEach { (it as SystemCurrencyBean).isChecked = false }
                    getModel<SystemCurrencyBean>().isChecked = true
                    // A full refresh is used because the previously checked row and the new one
                    // both change.
                    notifyDataSetChanged()
                }
            }.models = currencys
            // Offset 0 puts the checked row at the top of the list.
            if (firstCheckedIndex >= 0) {
                (binding.rvPricingMethod.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    firstCheckedIndex, 0
                )
            }

            binding.etSearch.doAfterTextChanged { text ->
                val keyword = text?.toString().orEmpty()
                // The match is case-insensitive on name or code, so "us" matches code "USD", and
                // an empty keyword restores the full list.
                binding.rvPricingMethod.models = if (keyword.isEmpty()) {
                    currencys
                } else {
                    currencys.filter {
                        it.name?.contains(keyword, true) == true ||
                            it.currencyCode?.contains(keyword, true) == true
                    }
                }
            }
        }
    }

    fun onSave() {
        scopeNetLife {
            val models = binding.rvPricingMethod.models ?: return@scopeNetLife
            if (models.isNullOrEmpty()) return@scopeNetLife

            // Only the shown list is searched, so if the search hides the checked bean, nothing is
            // saved.
            val it = models.firstOrNull { (it as SystemCurrencyBean).isChecked } as SystemCurrencyBean?
                ?: return@scopeNetLife
            val api = Post<Map<String, Any?>?>("/membership-service/vuubo/setting-valuation/update") {
                json("currencyCode" to it.currencyCode)
            }
            val data = api.await()
            // Only a Boolean true under "result" counts as success; a missing, null or non-Boolean
            // value leads to the failure toast.
            val b = data?.get("result") as? Boolean == true
            if (b) {
                val intent = Intent()
                intent.putExtra(KEY_CODE, it.currencyCode)
                intent.putExtra(KEY_NAME, it.name)
                // The rate extra is added only when rate is non-null.
                it.rate?.let { it1 -> intent.putExtra(KEY_RATE, it1.toDouble()) }
                intent.putExtra(KEY_CURRENCY_SYMBOL, it.currencySymbol)
                intent.putExtra(KEY_FLAG, it.flag)
                setResult(RESULT_OK, intent)
                if (isLiveCenter == true) {
                    // apply mutates the current object, and the reassignment then runs the
                    // property's setter.
                    UserConfig.priceMethod = UserConfig.priceMethod.apply {
                        code = it.currencyCode.toString()
                        codeName = it.name.toString()
                        rate = it.rate!!.toDouble()
                        // Gold gets an empty symbol; code here is the value just assigned.
                        currencySymbol = if (code == CODE_GOLD) "" else it.currencySymbol.toString()
                        flag = it.flag
                    }
                }

                // 刷新筹码
                try {
                    // Uses UserConfig's code, which holds the new currency only if it was updated
                    // above; an IOException is ignored so the screen still finishes.
                    val chips = getChipListAsync(UserConfig.priceMethod.code).await()
                    GameChip.chips(chips)
                } catch (e: IOException) {
                }
                sendTag("修改计价方式")
                finish()
            } else {
                toast(languageString("toast.modify.failure"))
            }
        }.finally {
        }
    }

    override fun initData() {
    }

    companion object {
        const val CODE_GOLD = "GOLD"

        /**
         * These are result extra keys read by the caller after RESULT_OK.
         */
        const val KEY_CODE = "code"
        const val KEY_NAME = "name"
        const val KEY_RATE = "rate"
        const val KEY_CURRENCY_SYMBOL = "currencySymbol"
        const val KEY_FLAG = "flag"

        const val KEY_CURRENCY_CODE = "key_currency_code"
    }
}
