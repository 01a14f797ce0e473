/*
 * Hosts a two-page pager, with register at index 0 and login at index 1, and binds a tab indicator
 * to it, opening on login when the launch flag asks for it. At start it sends a merchant config
 * request whose result is stored in AppConfig.serverStatus. Each page selection, and initData,
 * calls setPhoneRegion, which picks the phone regions and the current region and pushes them to
 * both fragments. Activity results are forwarded to the fragment on the current page.
 */
package com.example.obs.player.ui.activity.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.drake.engine.adapter.adapter
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.adapter.AuthorizationNavigatorAdapter
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityLoginOrRegisterBinding
import com.example.obs.player.model.ServerStatusData
import com.example.obs.player.model.openOnlineService
import com.example.obs.player.ui.fragment.login.LoginOrRegisterFragment
import com.example.obs.player.utils.Region
import com.example.obs.player.utils.Region.Companion.ServerArea
import com.example.obs.player.utils.languageString
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * @description 登录|注册Activity
 */
class LoginOrRegisterActivity : BasicActivity<ActivityLoginOrRegisterBinding>(R.layout.activity_login_or_register) {

    /**
     * Server area list cached after the first successful request; it stays null after a failure,
     * so the next page selection requests it again.
     */
    private var openAreaList: List<ServerArea>? = null

    /**
     * 注册、登录选项
     */
    private val titles: List<String> = listOf(
        languageString("common.register"),
        languageString("common.login")
    )

    /**
     * When true the pager jumps to the login page; it is false when the extra is absent.
     */
    private val isLoginShow: Boolean by bundle(defValue = false)

    /**
     * 注册 Fragment.
     */
    private val registerFragment = LoginOrRegisterFragment.getInstance(true)

    /**
     * 登录 Fragment.
     */
    private val loginFragment = LoginOrRegisterFragment.getInstance(false)

    /**
     * The order must match titles, because onActivityResult indexes this list by the pager's
     * currentItem.
     */
    private val fragments: List<LoginOrRegisterFragment> = listOf(registerFragment, loginFragment)

    /**
     * Regions offered to the fragments; empty until setPhoneRegion first finishes.
     */
    private var filterRegionList: List<Region> = emptyList()

    override fun initView() {
        requestServerConfig()
        // The setup runs in this scope so that the finally block hides the progress bar once the
        // block ends, even if it throws.
        scopeNetLife {
            binding.viewPager.adapter =
                this@LoginOrRegisterActivity.adapter(fragments, titles)
            val commonNavigator = CommonNavigator(this@LoginOrRegisterActivity).apply {
                scrollPivotX = 0.8f
                isAdjustMode = true
                adapter = AuthorizationNavigatorAdapter(binding.viewPager, titles)
            }
            binding.tab.navigator = commonNavigator
            ViewPagerHelper.bind(binding.tab, binding.viewPager)
            if (isLoginShow) {
                binding.viewPager.currentItem = 1  // 跳转到Login界面
            }
        }.finally { // 只要协程运行完成就执行
            binding.progressBar.visibility = View.GONE
        }

        initListener()
    }

    private fun initListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setPhoneRegion()
            }
        })
        binding.title.rightIcoView.setOnClickListener {
            openOnlineService()
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 把activity回调传递给 fragment.
        try {
            // Any exception from the fragment's handler is swallowed here.
            fragments[binding.viewPager.currentItem].onFragmentResult(requestCode, resultCode, data)
        } catch (e: Exception) {
        }
    }

    companion object {

        /**
         * Extra key callers can use to open the login page.
         */
        const val KEY_IS_LOGIN = "isLoginShow"

    }

    private fun requestServerConfig() {
        scopeNetLife {
            // The empty catch leaves serverStatus unchanged when the request fails.
            AppConfig.serverStatus =
                Post<ServerStatusData>("/membership-service/merchants/get/config").await()
        }.catch {
        }.finally {
        }
    }

    private fun setPhoneRegion() {
        scopeNetLife {
            filterRegionList = try {
                if (openAreaList == null) {
                    openAreaList = Post<List<ServerArea>>("/cms-service/area/config/list").await()
                }
                // The grouping is used only for key lookup, so a region is kept if the server
                // lists its abbr or the user used it before.
                val serverCodeMap = openAreaList?.groupBy { it.areaCode }
                Region.ALL.filter {
                    serverCodeMap?.containsKey(it.abbr) == true || UserConfig.usedAreaSet.contains(
                        it.abbr
                    )
                }
            } catch (e: Exception) {
                // If the request fails, every region is offered.
                Region.ALL
            }

            val region = filterRegionList.firstOrNull {
                TextUtils.equals(it.abbr, UserConfig.phoneRegion.abbr)
            } ?: filterRegionList.first()
            // Stored statically so PhoneRegionActivity starts from the same region.
            PhoneRegionActivity.phoneRegion = region
            fragments.forEach {
                it.updateRegion(region, region.phoneRegion, filterRegionList)
            }
        }
    }

    override fun initData() {
        setPhoneRegion()
    }

    fun switchItem(index: Int) {
        runBlocking {
            // Index 0 shows register and 1 shows login; setting it also triggers onPageSelected
            // and a region refresh.
            binding.viewPager.currentItem = index
        }
    }
}
