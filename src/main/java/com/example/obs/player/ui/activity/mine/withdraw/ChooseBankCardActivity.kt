/*
 * Lets the user choose one of their bank cards for a currency and make it the default. initData
 * fetches the cards for the intent's currency, fills the list and checks the card already flagged
 * default. In the single-choice list, tapping a row checks it. Checking flags that card locally
 * and sends a Put with its id; the card being unchecked is only unflagged locally.
 */
package com.example.obs.player.ui.activity.mine.withdraw

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.component.data.safeJson
import com.example.obs.player.databinding.ActivityChooseBankCardBinding
import com.example.obs.player.model.BankCardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ChooseBankCardActivity : BasicActivity<ActivityChooseBankCardBinding>(R.layout.activity_choose_bank_card) {

    private var defaultBankCardRequest: CoroutineScope? = null
    val currency: String by bundle()

    // Index of the card marked as default, -1 if none
    var pos: Int = 0

    private fun setDefaultBankCard(model: BankCardModel) {
        // Cancelling the previous scope lets only the latest tap's request continue.
        defaultBankCardRequest?.cancel()
        defaultBankCardRequest = scopeNetLife {
            // The flag and refresh happen before the request, so the row updates before the server
            // answers.
            model.isDefault = true
            model.notifyChange()
            Put<String>("/finance-service/member-banks/app/${model.id}").await()
        }
    }

    override fun initData() {
        scopeNetLife {
            val list = Post<List<BankCardModel>>("/finance-service/member-banks/v2/app/get") {
                safeJson("currency" to currency)
            }.await()
            binding.rv.models = list
            // indexOfFirst returns -1 when no card is default, so nothing gets checked.
            pos = list.indexOfFirst { it.isDefault }
            if (pos >= 0) {
                binding.rv.bindingAdapter.setChecked(pos, true)
            }
        }
    }

    override fun initView() {
        binding.v = this
        binding.title.setDefaultLeftIcoListener {
            finish()
        }
        binding.rv.setup {
            // Only one row stays checked; the previous row reaches onChecked with checked false.
            singleMode = true
            addType<BankCardModel>(R.layout.item_choose_bank_card)
            onClick(R.id.cl) {
                setChecked(layoutPosition, true)
            }
            onChecked { position, checked, _ ->
                val model = getModel<BankCardModel>(position)
                if (checked) {
                    setDefaultBankCard(model)
                } else {
                    model.isDefault = false
                    model.notifyChange()
                }
            }
        }
    }

}
