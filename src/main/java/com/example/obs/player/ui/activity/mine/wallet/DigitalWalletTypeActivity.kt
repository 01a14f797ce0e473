/*
 * Lists digital wallet types fetched from the server for a single choice; tapping a row checks it,
 * sends the chosen type as an event and closes the screen.
 */
package com.example.obs.player.ui.activity.mine.wallet

import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityDigitalWalletTypeBinding
import com.example.obs.player.model.DigitalWalletType

class DigitalWalletTypeActivity : BasicActivity<ActivityDigitalWalletTypeBinding>(R.layout.activity_digital_wallet_type) {
    override fun initView() {
        binding.rv.setup {
            // Single mode keeps at most one row checked, so checking one row unchecks the previous
            // one.
            singleMode = true
            addType<DigitalWalletType>(R.layout.item_digital_channel)
            onClick(R.id.item) {
                setChecked(layoutPosition, true)
                // Notify listeners of the selected wallet type, then close
                sendEvent(getModel<DigitalWalletType>(layoutPosition), "更新數字貨幣類型")
                finish()
            }
            // Copies each changed check state into its model and redraws that row.
            onChecked { position, checked, _ ->
                val type = getModel<DigitalWalletType>(position)
                type.checked = checked
                type.notifyChange()
            }
        }
    }

    override fun initData() {
        // Calling showLoading on the state view runs this refresh block, so the first request
        // starts at once.
        binding.state.onRefresh {
            scope {
                val list = Post<List<DigitalWalletType>>("/finance-service/digital-wallet/app/wallet-type-list").await()
                // An empty reply shows the empty state instead of an empty list.
                if (list.isEmpty()) {
                    showEmpty()
                } else {
                    binding.rv.models = list
                }
            }
        }.showLoading()
    }
}
