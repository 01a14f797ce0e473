/*
 * Collects a new bank card's details and submits them with the fund password. Bank, currency and
 * region are picked on other screens and come back as events, received in initView's coroutines,
 * each updating a field and its label; the name field starts from the stored real name. initData
 * sends a player without a fund password to set one and closes this page. submit checks the
 * required fields, hashes the password and hands everything to submitBindBank under a loading
 * dialog.
 */
package com.example.obs.player.ui.activity.mine.bank

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityBindBankBinding
import com.example.obs.player.model.BankListModel
import com.example.obs.player.model.SystemCurrencyBean
import com.example.obs.player.model.showToast
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import com.example.obs.player.utils.MD5Util
import com.example.obs.player.utils.Region
import com.example.obs.player.utils.languageString
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Binds a bank card (settings' bank entry, the activities page): the bank (picked on [BankSelectActivity]), the
 * currency, the region, the holder's name and the card number, confirmed with the fund password — which is set
 * first when the player has none.
 */
class BindBankActivity : BasicToolbarActivity<ActivityBindBankBinding>(R.layout.activity_bind_bank) {
    /**
     * Empty until a bank is picked, and submit refuses to continue while it stays empty.
     */
    var bankName = ""
    /**
     * Starts from the display currency's code and is passed to CurrencySelectActivity so the
     * current choice can be shown there.
     */
    var currencyCode = UserConfig.priceMethod.code
    var region: Region = UserConfig.bankcardRegionChecked

    override fun initView() {
        title = languageString("bank.bind")
        binding.tvBank.setOnClickListener(this)
        binding.tvCurrency.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.etName.setText(UserConfig.userData.realName)
        binding.tvCurrency.text = currencyCode
        // Each receiver runs in lifecycleScope, so it stops listening when the activity is
        // destroyed.
        lifecycleScope.launch {
            receiveBankListEvents("updateBank") { bankName = (it as BankListModel).name; binding.tvBank.text = bankName }
        }
        lifecycleScope.launch {
            receiveCurrencyEvents("Select_currencyCode") { currencyCode = (it as SystemCurrencyBean).currencyCode; binding.tvCurrency.text = currencyCode }
        }
        lifecycleScope.launch {
            receiveRegionEvents("bankcardRegion") { region = it as Region; runInitCityData() }
        }
        runInitCityData()
    }

    override fun initData() {
        // An empty txPin means no fund password exists; binding needs one, so the player is sent
        // to set it and this page closes.
        if (UserConfig.userData.txPin.isEmpty()) {
            openActivity<SettingPasswordActivity>()
            finish()
        }
    }

    /** Shows the region the card's bank is in. */
    fun initCityData() {
        binding.tvRegion.text = region.enName
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvBank -> openActivity<BankSelectActivity>("bankName" to bankName)
            binding.tvCurrency -> openActivity<CurrencySelectActivity>("currencyCode" to currencyCode)
            binding.btnSubmit -> submit()
        }
    }

    fun submit() {
        val holder = binding.etName.text.toString().trim()
        // Spaces are stripped, so a number typed in groups such as "6222 0200 1234" is sent as
        // "622202001234".
        val card = binding.etCardNumber.text.toString().replace(" ", "")
        // The checks run in order and stop at the first empty field with its own toast; currency
        // and region always hold a value, so they are never checked.
        when {
            bankName.isEmpty() -> return showToast(languageString("bank.select.empty"))
            holder.isEmpty() -> return showToast(languageString("bank.holder.empty"))
            card.isEmpty() -> return showToast(languageString("bank.card.empty"))
        }
        // The password is the MD5 of the typed text followed by UserConfig.key; an empty field
        // still hashes, so judging it is left to the server.
        val password = MD5Util.md5(binding.etPassword.text.toString() + UserConfig.key)
        scopeDialog {
            // The default flag goes as 1 when cbDefault is checked, else 0, and the last two
            // string arguments are sent empty; onBindBankFinally runs after success or failure.
            submitBindBank(this, Ref.ObjectRef<String>().apply { element = bankName }, holder,
                Ref.ObjectRef<String>().apply { element = card }, password, if (binding.cbDefault.isChecked) 1 else 0,
                Ref.ObjectRef<String>().apply { element = "" }, Ref.ObjectRef<String>().apply { element = "" })
        }.finally { onBindBankFinally(this, it) }
    }
}
