package com.example.obs.player.ui.activity.mine.bank

import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.databinding.ActivityBankSelectBinding
import com.example.obs.player.model.BankListModel
import com.example.obs.player.utils.languageString

/** Picks the bank of a card to bind from the server's list (searchable); the pick goes back as the "updateBank" event. */
class BankSelectActivity : BasicToolbarActivity<ActivityBankSelectBinding>(R.layout.activity_bank_select) {
    /** The bank picked before, shown checked. */
    val bankName: String by bundle("")

    override fun initView() {
        title = languageString("bank.select")
        binding.rv.setup {
            singleMode = true
            addType<BankListModel>(R.layout.item_select_bank)
            onChecked(BankItemCheck(this))
            onClick(R.id.item, block = BankItemClick(this, this@BankSelectActivity))
        }
    }

    override fun initData() {
        binding.state.onRefresh {
            scope { loadBankList(this@onRefresh, this@BankSelectActivity) }
        }.showLoading()
    }
}
