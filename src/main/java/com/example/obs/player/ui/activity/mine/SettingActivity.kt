package com.example.obs.player.ui.activity.mine

import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.tooltip.toast
import com.example.obs.player.BuildConfig
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivitySettingBinding
import com.example.obs.player.model.AppUpdateModel
import com.example.obs.player.ui.activity.mine.bank.BankManageActivity
import com.example.obs.player.ui.dialog.UpdateDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.ui.widget.dialog.CleanCacheDialog
import com.example.obs.player.utils.languageString
import com.drake.serialize.intent.withArguments
import java.io.File

/**
 * The settings screen: profile, passwords (login, fund, app lock), bank cards (their list, [BankManageActivity]), display currency, region, language,
 * date pattern, cache, version and about, log out. Its layout binds every entry's click to [onClick].
 */
class SettingActivity : BasicActivity<ActivitySettingBinding>(R.layout.activity_setting), View.OnClickListener {

    override fun initView() {
        binding.v = this
        binding.title.setDefaultLeftIcoListener { finish() }
        binding.tvVersionName.text = BuildConfig.VERSION_NAME
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        val price = UserConfig.priceMethod
        binding.tvCurrencyName.text = price.codeName
        binding.tvCurrency.text = price.getCodeWithCoin()
        binding.nowLanguageText.text = AppConfig.currentLanguage.name
        binding.nowRegionText.text = AppConfig.currentRegion.enName
        showCacheSize()
    }

    /** The size of the app's cache directory, shown beside the clean-cache entry. */
    fun showCacheSize() {
        val bytes = cacheDir.walkBottomUp().filter(File::isFile).sumOf(File::length)
        binding.tvClean.text = "${languageString("setting.clean.cache")} ${String.format("%.2f", bytes / 1024.0 / 1024.0)}MB"
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvProfile -> openActivity<EditProfileActivity>()
            binding.tvPwd -> openActivity<EditPasswordActivity>("type" to EditPasswordActivity.TYPE_LOGIN)
            binding.tvPayPwd -> openActivity<SettingPasswordActivity>()
            binding.tvAppLockPwd -> openActivity<EditPasswordActivity>("type" to EditPasswordActivity.TYPE_APP_LOCK)
            binding.tvBank -> openActivity<BankManageActivity>()
            binding.tvDigitalCurrency -> toast(languageString("common.coming.soon"))
            binding.llUseCurrency -> openActivity<PricingMethodActivity>("isLiveCenter" to true, "key_currency_code" to UserConfig.priceMethod.code)
            binding.llRegion -> openActivity<SelectRegionActivity>()
            binding.llLang -> openActivity<SelectLanguageActivity>()
            binding.tvDatePatternPick -> openActivity<DatePatternPickActivity>()
            binding.tvClean -> CleanCacheDialog(this).apply { setOnDismissListener { showCacheSize() } }.show()
            binding.llVersion -> checkVersion()
            binding.tvAbout -> openActivity<HelpActivity>()
            binding.tvLogout -> tipDialog {
                message.text = languageString("setting.logout.msg")
                positive.setOnClickListener {
                    dismiss()
                    logout()
                }
            }
        }
    }

    /** Asks the server for the latest version: a newer one opens the update dialog, else "latest version". */
    private fun checkVersion() {
        scopeDialog {
            val update = Post<AppUpdateModel>("/cms-service/app-versions/client/latest").await()
            if (update.needDialog()) UpdateDialog().withArguments("update" to update).show(supportFragmentManager, "update")
            else toast(languageString("setting.version.latest"))
        }
    }

    /** Ends the session on the server, then goes back to the start (main screen or login, as the server allows). */
    private fun logout() {
        scopeNetLife { logoutFlow() }.finally { finish() }
    }
}
