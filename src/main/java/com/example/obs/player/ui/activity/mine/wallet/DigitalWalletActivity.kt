/*
 * Shows the user's bound digital wallets and lets them pick a default one. initData registers a
 * refresh that posts for the first page of up to 10 wallets, fills the list and checks the wallet
 * already flagged as default. Each onResume calls showLoading, which runs that refresh again, so
 * the list reloads whenever the screen returns to the foreground. Tapping an item checks it in the
 * single-choice list and sends a put that marks it as default on the server.
 */
package com.example.obs.player.ui.activity.mine.wallet

import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.component.data.safeJson
import com.example.obs.player.databinding.ActivityDigitalWalletBinding
import com.example.obs.player.model.DigitalWalletData
import com.example.obs.player.utils.languageString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.math.min

class DigitalWalletActivity : BasicActivity<ActivityDigitalWalletBinding>(R.layout.activity_digital_wallet) {

    /**
     * Index of the default wallet in the last loaded list, or -1 when none is flagged defaulted.
     */
    var pos = 0;
    override fun initView() {
        binding.v = this

        binding.title.setDefaultLeftIcoListener {
            finish()
        }

        binding.title.rightTextView.setOnClickListener {
            openActivity<BindDigitalWalletActivity>()
        }

        binding.rv.setup {
            singleMode = true
            addType<DigitalWalletData>(R.layout.item_digital_address)
            // 操作
            onClick(R.id.shadow) {
                val model = this@setup.getModel<DigitalWalletData>(position)
                // In singleMode, checking this row unchecks the previously checked one, and
                // onChecked then updates each changed model's defaulted flag so its row redraws.
                setChecked(layoutPosition, true)
                setDefaultBankCard(model)
            }
            onChecked { position, checked, _ ->
                val model = getModel<DigitalWalletData>(position)
                model.defaulted = checked
                model.notifyChange()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.state.showLoading();
    }


    private var defaultBankCardRequest: CoroutineScope? = null
    private fun setDefaultBankCard(model: DigitalWalletData) {
        // Cancelling the pending request first means that after rapid taps only the last one
        // completes and shows the toast.
        defaultBankCardRequest?.cancel()
        defaultBankCardRequest = scopeNetLife {
            Put<String>("/finance-service/digital-wallet/app/wallet-refresh") {
                safeJson("id" to model.id, "defaulted" to true)
            }.await()
            toast(languageString("toast.operate.success"))
        }
    }

    override fun initData() {
        binding.state.onRefresh {
            scope {
                val list = mutableListOf<DigitalWalletData>()
                Post<List<DigitalWalletData>>("/finance-service/digital-wallet/app/wallet-list") {
                    safeJson("pageNum" to 1, "pageSize" to 10)
                }.await().apply {
                    list.addAll(this)
                    // Five or more wallets hides both the bind entry and the tip. For example, 3
                    // wallets gives the tip arguments 3 and 2.
                    if(this.size >= 5) {
                        binding.title.rightTextView.visibility = View.GONE
                        binding.digitalWalletTip.visibility = View.GONE
                    } else {
                        binding.digitalWalletTip.text = languageString("digital_wallet.bind.tip",this.size, min(5, 5 - this.size))
                        binding.digitalWalletTip.visibility = View.VISIBLE

                        binding.title.rightTextView.visibility = View.VISIBLE
                    }

                    // Models are replaced before setChecked, so pos refers to rows of the new
                    // list.
                    binding.rv.models = list

                    pos = list.indexOfFirst {
                        it.defaulted
                    }
                    if(pos >= 0) {
                        binding.rv.bindingAdapter.setChecked(pos, true)
                    }

                }
            }
        }.showLoading()
    }
}
