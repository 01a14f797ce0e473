/*
 * Hosts the app's main screen: a pager of five tab fragments driven by a custom bottom bar, plus
 * session work tied to this screen's lifecycle. initView builds the pager and the back handling.
 * initData reconnects messaging and starts checks that run only for logged-in users. onResume
 * refreshes wallet, pricing method and chip list, and onNewIntent switches tabs and shows expiry
 * or error dialogs. Every tab change goes through setCurrentItem, which swaps each icon between
 * its checked and unchecked image and calls setBottomBarVisible, whose per-index cache pageBarMap
 * is cleared on each switch.
 */
package com.example.obs.player.ui.activity.main

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.drake.engine.adapter.adapter
import com.drake.engine.base.currentActivity
import com.drake.net.Post
import com.drake.net.utils.TipUtils
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.drake.serialize.intent.withArguments
import com.drake.statusbar.immersive
import com.selralor.paho.mqtt.MqttManager
import com.example.obs.player.BuildConfig
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.component.data.AppDataMaster
import com.example.obs.player.component.data.GameChip
import com.example.obs.player.component.data.getChipListAsync
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.LoginCondition
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.constant.showLoginTips
import com.example.obs.player.databinding.ActivityMainBinding
import com.example.obs.player.model.Chip
import com.example.obs.player.model.PriceMethodData
import com.example.obs.player.model.SignInResponse
import com.example.obs.player.service.HeartBeatThread
import com.example.obs.player.ui.activity.login.LoginOrRegisterActivity
import com.example.obs.player.ui.activity.migrate.PlatformMigrateActivity
import com.example.obs.player.ui.activity.mine.EditProfileActivity
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.ui.fragment.main.ActivitiesFragment
import com.example.obs.player.ui.fragment.main.GameFragment
import com.example.obs.player.ui.fragment.main.HomeFragment
import com.example.obs.player.ui.fragment.main.LiveFragment
import com.example.obs.player.ui.fragment.main.UserCenterFragment
import com.example.obs.player.ui.widget.dialog.ActivityDialog
import com.example.obs.player.ui.widget.dialog.AuthorizationTipDialog
import com.example.obs.player.ui.widget.dialog.LiveFilterDialog
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.GlideUtils
import com.example.obs.player.utils.LiveStreamTimerUtil
import com.example.obs.player.utils.ResourceUtils
import com.example.obs.player.utils.languageString
import kotlinx.coroutines.Dispatchers

class MainActivity : BasicActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press always shows it, since the current time minus 0 exceeds 2000.
     */
    private var lastExitTime: Long = 0

    /**
     * Created and started in onResume only while null, so repeated resumes do not start a second
     * thread; onDestroy interrupts it.
     */
    private var heartBeatThread: HeartBeatThread ?= null

    /**
     * Read from the launching intent's extras with an empty default and handed to the activities
     * fragment in initView.
     */
    private val jumpUrl: String by bundle("")

    private val special by bundle<String>()

    /**
     * Chip set for one pricing method; it starts as the GOLD defaults and is replaced by
     * loadPokerList, and onResume compares its priceMethod with the user's to decide whether to
     * reload.
     */
    private var pokerList: Chip.PokerList = Chip.PokerList("GOLD", AppConfig.defaultChips)

    /** 缓存每个界面底栏是否显示 */
    private val pageBarMap = mutableMapOf<Int, Boolean>()

    /**
     * Fetches chips for the pricing method read at call time; any exception is swallowed, so a
     * failed load keeps whatever pokerList held before, the GOLD defaults or the last good list.
     */
    private fun loadPokerList() {
        scopeNetLife {
            try {
                val priceMethod = UserConfig.priceMethod.code
                val chipArray = getChipListAsync(priceMethod).await()
                pokerList = Chip.PokerList(priceMethod, GameChip.chips(chipArray))
            } catch (_: Exception) {}
        }
    }

    /**
     * A null intent or a missing "index" extra falls back to the home tab; any other value is
     * passed to setCurrentItem unchanged.
     */
    private fun onIntent(intent: Intent?) {
        val index = intent?.getIntExtra("index", INDEX_HOME) ?: INDEX_HOME
        setCurrentItem(index)
    }

    /**
     * Runs on the IO dispatcher: reloads system config, then asks for game maintenance, and only
     * when that call throws and the user is logged in does it call firmWalletRecycle.
     */
    private fun recoveryGameBalance() {
        scopeNetLife(dispatcher = Dispatchers.IO) {
            AppConfig.initSystemConfig()
            runCatching { AppDataMaster.gameMaintain() }.getOrElse {
                if (UserConfig.isLogin())
                    AppDataMaster.firmWalletRecycle()
            }
        }
    }

    /**
     * Confirming closes the dialog before opening the profile editor.
     */
    fun showTipDialog() {
        AuthorizationTipDialog(
            context = this,
            hideTitle = true,
            content = languageString("tourist.tips"),
            confirmText = languageString("common.bind")
        ) { dialog ->
            dialog.dismiss()
            openActivity<EditProfileActivity>()
        }.show()
    }

    /**
     * 检测是否需要迁移数据
     */
    private fun migrateAccountCheck() {
        scopeNetLife {
            // A null or empty list means nothing to migrate; otherwise the list is passed to the
            // migration screen.
            val migrates = Post<List<String?>>("/membership-service/migrate-data/check").await()
            if (!migrates.isNullOrEmpty()) {
                PlatformMigrateActivity.launch(this@MainActivity, migrates)
            }
        }
    }

    /**
     * MQTT reconnects only for a logged-in user whose client is not connected; the migration check
     * and balance recovery also need a login, while the chip list and event view load for
     * everyone.
     */
    override fun initData() {
        // 连上异常断开的MQTT
        if (!MqttManager.getInstance().isConnected && UserConfig.isLogin()) {
            MqttManager.getInstance().connect()
        }
        loadPokerList()
        if (UserConfig.isLogin()) {
            migrateAccountCheck()
            recoveryGameBalance()
        }
        binding.facebookEventView.loadFaceBookEventUrl()
    }

    override fun initView() {
        binding.v = this
        // 沉浸式状态栏
        immersive()
        // 初始化系统中和事件相关的数据
        EventTrackingHubUtil.updateCache()
        // Hidden when the build disables games; setCurrentItem refuses INDEX_GAME in that case
        // too, though the fragment still sits in the pager.
        binding.bottomGame.isVisible = BuildConfig.openGame
        // Order must match the INDEX_ constants, home at 0 through mine at 4, since setCurrentItem
        // passes those constants straight to the pager.
        val mainFragments = mutableListOf<BasicFragment<*>>(
            HomeFragment(),
            LiveFragment(),
            GameFragment(),
            ActivitiesFragment().getInstance(jumpUrl),
            UserCenterFragment()
        )
        // With five pages, a limit of 4 keeps every fragment alive from any position, so switching
        // tabs does not recreate them.
        binding.vp.offscreenPageLimit = 4
        binding.vp.adapter = adapter(mainFragments)
        // Runs after the adapter is set so the requested page exists when selected.
        onIntent(intent)
        // Two presses within 2000 ms exit: a press at t=10000 shows the toast and records the
        // time, a second at t=11500 (gap 1500) finishes, while one at t=12500 shows the toast
        // again. Each toast also sets ActivityDialog.isFirstTopUpOpen to true.
        onBackPressedDispatcher.addCallback {
            //是否遵循系统，系统的处理是直接finish
            if (System.currentTimeMillis() - lastExitTime > 2000) {
                TipUtils.toast(ResourceUtils.getString("app.exit"))
                lastExitTime = System.currentTimeMillis()
                ActivityDialog.isFirstTopUpOpen = true
            } else {
                finish()
            }
        }
    }

    fun liveDialog(ref: Int) {
        // Passes ref to the dialog in its arguments under the "ref" key.
        LiveFilterDialog().withArguments("ref" to ref).show(supportFragmentManager, null)
    }

    override fun onClick(v: View) {
        // Each bar button is compared by identity; a view that matches none does nothing.
        when {
            v == binding.bottomHome -> setCurrentItem(INDEX_HOME)

            v == binding.bottomLive -> setCurrentItem(INDEX_LIVE)

            v == binding.bottomGame -> setCurrentItem(INDEX_GAME)

            v == binding.bottomActivities -> setCurrentItem(INDEX_ACTIVITIES)

            // The mine tab is gated by showLoginTips. Inside it, a guest whose flags mark a first
            // visit gets a demo-login save request carrying device id, platform, guest phone and
            // app version.
            v == binding.bottomMy -> showLoginTips {
                setCurrentItem(INDEX_MINE)
                if (AppConfig.isGuestLogin && AppConfig.onceLogin && AppConfig.isGuestFirst()) {
                    scopeNetLife {
                        val resp = Post<SignInResponse>("/membership-service/users/demo-login/save") {
                            json(UserConfig.GuestDeviceRequest(UserConfig.deviceId,
                                appType = BuildConfig.APP_PLATFORM.code,
                                phone = AppConfig.guestPhone,
                                deviceType = "ANDROID",
                                appVersion = BuildConfig.VERSION_NAME))
                        }.await()
                        // These steps run only after await returns, so a failed request stores
                        // nothing and opens nothing; on success the flags are cleared, the
                        // returned user and phone saved, and this activity replaced by the profile
                        // editor.
                        AppConfig.isGuestFirst(false)
                        AppConfig.isGuestPwd(false)
                        UserConfig.bindPhone(resp.phone)
                        UserConfig.user = resp
                        openActivity<EditProfileActivity>()
                        finish()
                    }
                }
            }

            // Launches from currentActivity rather than from this activity.
            v == binding.tvLogin -> currentActivity?.openActivity<LoginOrRegisterActivity>()
        }
    }

    override fun onDestroy() {
        heartBeatThread?.interrupt()
        MqttManager.getInstance().shutDownAndRelease()
        LiveStreamTimerUtil.resetTimer()
        super.onDestroy()
    }

    /**
     * The tab switch runs first. A ref extra of 1 then shows a token-expired dialog whose button
     * logs out; any other ref, including 0 when missing or null for a null intent, shows a
     * non-empty error_msg instead, logging out only when it equals the localized auth-error text.
     * Login-only checks then rerun as in initData.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        onIntent(intent)
        val ref = intent?.getIntExtra("ref", 0)
        if (ref == 1) {
            tipDialog {
                message.text = languageString("common.token.expired")
                positive.setOnClickListener {
                    dismiss()
                    UserConfig.logout()
                }
            }
        } else {
            val errorMsg = intent?.getStringExtra("error_msg")
            if (!errorMsg.isNullOrEmpty()) {
                tipDialog {
                    message.text = errorMsg
                    positive.setOnClickListener {
                        dismiss()
                        if (errorMsg == languageString("http.error.auth.error")) {
                            UserConfig.logout()
                        }
                    }
                }
            }
        }
        if (UserConfig.isLogin()) {
            migrateAccountCheck()
            recoveryGameBalance()
        }
    }

    override fun onResume() {
        super.onResume()
        // The login prompt is hidden for a logged-in user.
        binding.tvLogin.isGone = UserConfig.isLogin()
        if (heartBeatThread == null) {
            heartBeatThread = HeartBeatThread()
            heartBeatThread?.start()
        }
        if (UserConfig.isLogin()) {
            // The two requests run in separate scopes, so one failing does not stop the other.
            scopeNetLife {
                val walletBalance = Post<String>("/resource-service/wallet/balance").await()
                UserConfig.setWalletBalance(walletBalance)
            }
            scopeNetLife {
                val it = Post<PriceMethodData>("/membership-service/vuubo/setting-valuation/get").await()
                UserConfig.setPriceMethod(it)

                // 檢查缺少的信息
                val userData = UserConfig.getUserData()
                // A missing txPin triggers a full fetch of the user data.
                if(userData.txPin.isNullOrEmpty()){
                    UserConfig.fetch()
                }
            }
        } else {
            // Logged-out users fall back to GOLD, the same method pokerList starts with.
            UserConfig.priceMethod = UserConfig.GOLD
        }
        // Reloads chips only when the methods differ, e.g. pokerList on GOLD while the user's code
        // is another; the check runs right away, before the price-method request above has
        // returned.
        if (!TextUtils.equals(pokerList.priceMethod, UserConfig.priceMethod.code)) {
            loadPokerList()
        }
    }

    /**
     * 设置底栏是否显示
    */
    fun setBottomBarVisible(isVisible: Boolean, targetIndex: Int) {
        // The flag is cached for targetIndex but applied to the bar background only when that page
        // is on screen; the login prompt is forced hidden for the mine page and otherwise follows
        // LoginCondition().
        pageBarMap[targetIndex] = isVisible
        val currentIndex = binding.vp.currentItem
        if (currentIndex == targetIndex) {
            binding.bottomBg.isVisible = isVisible
        }
        // 单独处理我的界面,强行不显示未登陆布局
        if (targetIndex == INDEX_MINE) {
            binding.tvLogin.isGone = true
        } else {
            binding.tvLogin.isGone = LoginCondition()
        }
    }
    
    /**
     * 切换ViewPage，默认不带动画
     * @param index ViewPage下标
     */
    fun setCurrentItem(index: Int) {
        // Returns before touching the cache, the icons or the pager, so the current tab stays as
        // it was.
        if (INDEX_GAME == index && !BuildConfig.openGame) {
            return
        }
        // 切换页面时清空底栏显示缓存
        pageBarMap.clear()
        // Each tab below either becomes selected, moving the pager without animation and loading
        // its checked icon, or loads its unchecked icon, with server URLs from
        // AppConfig.serverStatus and bundled drawables as placeholders. Because pageBarMap was
        // just cleared, pageBarMap[index] is null, null != false is true, and the bottom bar is
        // shown.
        if (index == INDEX_HOME) {
            binding.tvLogin.isGone = LoginCondition()
            binding.vp.setCurrentItem(INDEX_HOME, false)
            setBottomBarVisible(pageBarMap[INDEX_HOME] != false, INDEX_HOME)
            GlideUtils.loadWithPlaceholder(
                url = AppConfig.serverStatus.homeChecked,
                target = binding.homeImg,
                placeholder = R.drawable.bottom_home_ico1
            )
        } else {
            GlideUtils.loadWithPlaceholder(
                url = AppConfig.serverStatus.homeUnchecked,
                target = binding.homeImg,
                placeholder = R.drawable.bottom_home_ico
            )
        }
        if (INDEX_LIVE == index) {
            binding.tvLogin.isGone = LoginCondition()
            binding.vp.setCurrentItem(INDEX_LIVE, false)
            setBottomBarVisible(pageBarMap[INDEX_LIVE] != false, INDEX_LIVE)
            GlideUtils.loadWithPlaceholder(
                url = AppConfig.serverStatus.liveChecked,
                target = binding.liveImg,
                placeholder = R.drawable.bottom_live_ico1
            )
        } else {
            GlideUtils.loadWithPlaceholder(
                url = AppConfig.serverStatus.liveUnchecked,
                target = binding.liveImg,
                placeholder = R.drawable.bottom_live_ico
            )
        }
        if (INDEX_GAME == index) {
            binding.tvLogin.isGone = LoginCondition()
            binding.vp.setCurrentItem(INDEX_GAME, false)
            setBottomBarVisible(pageBarMap[INDEX_GAME] != false, INDEX_GAME)
            GlideUtils.loadWithPlaceholder(
                url = AppConfig.serverStatus.gameChecked,
                target = binding.gameImg,
                placeholder = R.drawable.bottom_game_ico1
            )
        } else {
            GlideUtils.loadWithPlaceholder(
                url = AppConfig.serverStatus.gameUnchecked,
                target = binding.gameImg,
                placeholder = R.drawable.bottom_game_ico
            )
        }
        if (INDEX_ACTIVITIES == index) {
            binding.tvLogin.isGone = LoginCondition()
            binding.vp.setCurrentItem(INDEX_ACTIVITIES, false)
            setBottomBarVisible(pageBarMap[INDEX_ACTIVITIES] != false, INDEX_ACTIVITIES)
            GlideUtils.loadWithPlaceholder(
                url = AppConfig.serverStatus.activityChecked,
                target = binding.activitiesImg,
                placeholder = R.drawable.bottom_activity_checked
            )
        } else {
            GlideUtils.loadWithPlaceholder(
                url = AppConfig.serverStatus.activityUnchecked,
                target = binding.activitiesImg,
                placeholder = R.drawable.bottom_activity_unchecked
            )
        }
        // Unlike the other tabs, mine always hides the login prompt. An index outside 0 to 4
        // matches no branch, so every icon turns unchecked and the page stays put.
        if (INDEX_MINE == index) {
            binding.tvLogin.isGone = true
            binding.vp.setCurrentItem(INDEX_MINE, false)
            setBottomBarVisible(pageBarMap[INDEX_MINE] != false, INDEX_MINE)
            GlideUtils.loadWithPlaceholder(
                url = AppConfig.serverStatus.myChecked,
                target = binding.myImg,
                placeholder = R.drawable.bottom_person_ico1
            )
        } else {
            GlideUtils.loadWithPlaceholder(
                url = AppConfig.serverStatus.myUnchecked,
                target = binding.myImg,
                placeholder = R.drawable.bottom_person_ico
            )
        }
    }

    /**
     * Pager positions of the five tabs; they must match the order of mainFragments in initView.
     */
    companion object {
        //首页
        const val INDEX_HOME = 0
        //直播
        const val INDEX_LIVE = 1
        //游戏
        const val INDEX_GAME = 2
        //活动
        const val INDEX_ACTIVITIES = 3
        //我的
        const val INDEX_MINE = 4
    }

}
