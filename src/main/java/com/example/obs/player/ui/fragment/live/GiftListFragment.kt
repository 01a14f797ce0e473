/*
 * Builds the live-room gift panel: a paged grid of gifts, a send-count picker, the wallet balance,
 * and a send button that posts the chosen gift to the server. The gift list is split into pages of
 * eight, and each page is a four-column RecyclerView with its own PlayerGiftListAdapter. A click
 * on any page writes the same selection into every adapter, so the send path reads it from the
 * first one. The chosen count lives in sendGiftCount, and counts over 100 go through a
 * confirmation dialog before sendGift runs. The shown balance is refreshed from the shared
 * PlayerViewModel's wallet LiveData and from EventBus events, so the fragment stays registered
 * from view creation until onDestroyView.
 */
package com.example.obs.player.ui.fragment.live

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.drake.channel.sendEvent
import com.drake.engine.base.currentActivity
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.adapter.GiftViewPagerAdapter
import com.example.obs.player.adapter.PlayerGiftListAdapter
import com.example.obs.player.base.BaseFragment
import com.example.obs.player.component.data.dto.GiftListDto
import com.example.obs.player.component.data.dto.MemberWalletsDto
import com.example.obs.player.component.data.dto.UserDetailsNewDto
import com.example.obs.player.component.net.MicroServerResponse
import com.example.obs.player.component.net.ResponseThrowable
import com.example.obs.player.interfaces.BaseItemOnClickListener
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.Constant
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.FragmentGiftListBinding
import com.example.obs.player.model.danmu.AmountBean
import com.example.obs.player.model.event.LiveActivityProressEvent
import com.example.obs.player.model.onResponseException
import com.example.obs.player.model.showToast
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import com.example.obs.player.ui.activity.mine.recharge.RechargeChannelActivity
import com.example.obs.player.ui.widget.dialog.BottomGiftCountInputDialog
import com.example.obs.player.ui.widget.dialog.GiftCountPopWindow
import com.example.obs.player.ui.widget.dialog.TipCustomGiftCountDialog
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.GiftAndToyListProvider
import com.example.obs.player.utils.languageString
import com.example.obs.player.vm.game.PlayerViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftListFragment : BaseFragment() {
    private var param1: String? = null
    /**
     * Holds the same adapters as playerGiftListAdapters, one per page, filled in the same loop;
     * the selection and send code read only the other list.
     */
    private var playerGiftListAdapterList: ArrayList<PlayerGiftListAdapter>? = null
    /**
     * One adapter per gift page, in page order; null until a non-empty gift list has been laid
     * out, which is what the send button checks before acting.
     */
    var playerGiftListAdapters: MutableList<PlayerGiftListAdapter>? = null
    /**
     * Number of gifts per send; starts at 1, is set by the count popup or the custom input dialog,
     * and goes back to 1 whenever the selection is cleared.
     */
    private var sendGiftCount = 1
    /**
     * Filled from the same argument as param1 in onCreate; the request body in sendGift takes its
     * anchor id from the view model.
     */
    private var anchorId: String = ""
    /**
     * Activity-scoped view model shared with the hosting activity; set in initData and left null
     * when the fragment has no activity.
     */
    private var mViewModel: PlayerViewModel? = null
    private lateinit var binding: FragmentGiftListBinding
    private var giftViewPagerAdapter: GiftViewPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentGiftListBinding>(layoutInflater, R.layout.fragment_gift_list, null, false)
        // initData must run before subscribeEvent because it is what assigns mViewModel; in the
        // other order the wallet observer would never be attached and no balance load would be
        // requested.
        initData()
        initUI()
        initEvent()
        subscribeEvent()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both param1 and anchorId come from the one key written by newInstance; onCreate runs
        // before onCreateView, so they are set before any view code reads them.
        if (arguments != null) {
            param1 = requireArguments().getString(
                ARG_PARAM1
            )
            anchorId = requireArguments().getString(
                ARG_PARAM1
            ) ?: ""
        }
    }

    private fun initUI() {
        val currencyGold: Boolean =
            UserConfig.isCurrencyGold()
        // Without gold currency the coin icon is hidden and the price method's currency symbol
        // takes its place; INVISIBLE keeps both views' space, so the row does not shift between
        // the two modes.
        if (!currencyGold) {
            binding.ivGiftYue.visibility = View.INVISIBLE
            binding.tvGiftCurrency.visibility = View.VISIBLE
            binding.tvGiftCurrency.text = UserConfig.getPriceMethod().currencySymbol
        } else {
            binding.ivGiftYue.visibility = View.VISIBLE
            binding.tvGiftCurrency.visibility = View.INVISIBLE
            binding.tvGiftCurrency.text = ""
        }
    }

    /**
     * Only a successful wallet response updates the balance; a failed one leaves the last shown
     * amount in place.
     */
    private val userInfoObserver =
        Observer<MicroServerResponse<MemberWalletsDto>> {
            if (it.isSuccess) {
                updateMoney(it.data?.balance)
            }
        }

    private fun subscribeEvent() {
        // Guarded because EventBus throws when the same subscriber is registered twice, which
        // could happen if the view is created again while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The activity is the lifecycle owner here, so the observation can outlive this view;
        // onDestroyView removes it explicitly.
        activity?.let {
            mViewModel?.userSampleInfo?.observe(it, userInfoObserver)
            mViewModel?.loadUserSampleInfo()
        }
    }

    private fun initEvent() {
        // Does nothing until initGiftView has built at least one page.
        binding.senGift.setOnClickListener {
            if (playerGiftListAdapters != null && playerGiftListAdapters!!.size > 0) {
                checkSelectGift()
            }
        }

        binding.ivRecharge.setOnClickListener { toRecharge() }
        binding.excess.setOnClickListener { toRecharge() }

        // Opens the count popup above the count row; the arrow icon points down while it is open
        // and back up once it is dismissed.
        binding.constraintSendGift.setOnClickListener {
            val showUp = GiftCountPopWindow(requireActivity())
                .setSendGiftCount(
                    sendGiftCount
                ).showUp(
                    binding.constraintSendGift
                )

            showUp.apply {
                this.setOnDismissListener {
                    binding.imageView8.setImageResource(R.drawable.ic_send_gift_arrow_up)
                }

                // Each preset row sets both the label and sendGiftCount, so the 66 row gives a
                // send of 66 gifts; the input row opens the custom count dialog instead, and any
                // other id changes nothing.
                this.setCountEvent {
                    dismiss()
                    when (it.id) {
                        R.id.layer1 -> {
                            binding.giftCountTextview.text = "1"
                            sendGiftCount = 1
                        }

                        R.id.layer10 -> {
                            binding.giftCountTextview.text = "10"
                            sendGiftCount = 10
                        }

                        R.id.layer30 -> {
                            binding.giftCountTextview.text = "30"
                            sendGiftCount = 30
                        }

                        R.id.layer66 -> {
                            binding.giftCountTextview.text = "66"
                            sendGiftCount = 66
                        }

                        R.id.layer188 -> {
                            binding.giftCountTextview.text = "188"
                            sendGiftCount = 188
                        }

                        R.id.layer520 -> {
                            binding.giftCountTextview.text = "520"
                            sendGiftCount = 520
                        }

                        R.id.layer1314 -> {
                            binding.giftCountTextview.text = "1314"
                            sendGiftCount = 1314
                        }

                        R.id.layerInput -> {
                            showGiftCountCustomDialog()
                        }

                        else -> {}
                    }
                }
            }

            binding.imageView8.setImageResource(R.drawable.ic_send_gift_arrow_down)
        }
    }

    private fun checkSelectGift() {
        //找到选中的gift
        val giftBean = playerGiftListAdapters!!.get(0).selectBean
        // Reading the first adapter is enough because every item click writes the same bean into
        // all adapters.
        if (giftBean == null) {
            showToast(languageString("live.room.gift.select"))
            return
        }

        // Exactly 100 is sent at once; for example, a count of 188 asks for confirmation first,
        // while 66 does not.
        if (sendGiftCount > 100) {
            sendGiftCountOver100Dialog()
        } else {
            sendGift(giftBean)
        }


        // A value of "1" gives 1, and any other value, including null, gives 0; this runs right
        // after the send or the dialog has been started, not after the request returns.
        if ("1" == giftBean.isBaubleRelated) {
            Constant.baubleTime = 1
        } else {
            Constant.baubleTime = 0
        }
    }


    private fun initData() {
        activity?.let {
            mViewModel = ViewModelProvider(it).get(PlayerViewModel::class.java)
        }

        // Uses the cached gift list when it has entries and otherwise loads it with
        // getGiftList(true); the result is laid out by initGiftView inside the same scope.
        scopeNetLife {
            var giftList = GiftAndToyListProvider.giftList
            if (giftList.isNullOrEmpty()) {
                giftList = GiftAndToyListProvider.getGiftList(true)
            }
            initGiftView(giftList)
        }
    }

    private fun initGiftView(giftList: List<GiftListDto.RowsBean>?) {
        // Null or empty leaves all adapter lists null, so the send button stays inert.
        if (giftList == null || giftList.isEmpty()) {
            return
        }
        playerGiftListAdapterList = ArrayList()
        giftViewPagerAdapter = GiftViewPagerAdapter()
        val viewList: MutableList<RecyclerView> = ArrayList()
        playerGiftListAdapters = ArrayList()
        val listCount = giftList.size

        var tempList: ArrayList<GiftListDto.RowsBean>? = null
        // Gifts are cut into pages of up to eight, and the last page takes whatever is left; for
        // example, 19 gifts give pages of 8, 8 and 3.
        for (i in 0 until listCount) {
            if (tempList == null) {
                tempList = ArrayList()
            }
            tempList.add(giftList[i])
            // A page is closed on its eighth gift or on the last gift of the list; tempList is
            // then set to null, so the next gift starts a new list instead of growing the one this
            // adapter now holds.
            if (tempList.size >= 8 || i == giftList.size - 1) {
                //每个pageView里面的
                val recyclerView = RecyclerView(requireActivity())
                recyclerView.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val playerGiftListAdapter = PlayerGiftListAdapter(activity!!)
                playerGiftListAdapterList!!.add(playerGiftListAdapter)
                playerGiftListAdapter.setShowToy(false)
                playerGiftListAdapter.dataList = tempList

                // Selection is shared: a click on any page stores the bean in every page's adapter
                // and redraws all their rows, so only one gift looks selected across all pages.
                playerGiftListAdapter.itemOnClickListener = BaseItemOnClickListener { bean: GiftListDto.RowsBean?, _: Int ->
                    for (i in playerGiftListAdapters!!.indices) {
                        playerGiftListAdapters!![i].selectBean = bean
                        playerGiftListAdapters!![i].notifyItemRangeChanged(0, playerGiftListAdapters!![i].dataList.size)
                    }
                }
                recyclerView.adapter = playerGiftListAdapter
                // Change animations are turned off so that redrawing rows on a selection does not
                // make them flash.
                val animator = recyclerView.itemAnimator!!
                if (animator is SimpleItemAnimator) {
                    animator.supportsChangeAnimations = false
                }
                // Four columns of up to eight items give at most two rows per page.
                recyclerView.layoutManager = GridLayoutManager(activity, 4)
                viewList.add(recyclerView)
                if (playerGiftListAdapters != null) {
                    playerGiftListAdapters!!.add(playerGiftListAdapter)
                }
                tempList = null
            }
        }
        // The page indicator gets one index per page, from 0 up to the page count minus one.
        binding.giftIndexLayout.initView(viewList.indices.toMutableList(), activity)
        giftViewPagerAdapter!!.setList(viewList)
        binding.giftViewPager.adapter = giftViewPagerAdapter
        binding.giftViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Moving to another page clears the selection and resets the count to 1.
            override fun onPageSelected(position: Int) {
                binding.giftIndexLayout.updateIndex(position)
                cleanGiftSelect()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun sendGift(giftBean: GiftListDto.RowsBean) {
        //直接赠送
        val catch = activity?.scopeNetLife {
            // the answer is the balance left, which the panel's receivers show
            EventBus.getDefault().post(AmountBean(Post<String>("/messaging-service/gift/send") {
                // The request body carries the gift id as an integer, the anchor id from the view
                // model, the current region's abbreviation and the count.
                json(
                    "giftId" to giftBean.id!!.toInt(),
                    "anchorId" to mViewModel?.anchorId.toString(),
                    "area" to AppConfig.currentRegion.abbr,
                    "giftNum" to sendGiftCount,
                )
            }.await()))
            // This runs only after the request has succeeded: the progress event gets the total
            // price (price "10" times a count of 30 gives 300), and the tracking call records the
            // gift id, count and name.
            val priceStr = giftBean.price
            val price = priceStr!!.toInt() * sendGiftCount
            sendEvent(LiveActivityProressEvent(price, 1))
            EventTrackingHubUtil.sendGift(
                giftBean.id ?: "",
                sendGiftCount.toString(),
                giftBean.giftName ?: ""
            )

        }

        // The scope's catch hands the failure as its argument: the checks below are on it.
        catch?.catch { e -> with(e) {
            if (this is ResponseException) {
                // A 400 answer of the send endpoint is treated as a lack of funds and opens the
                // recharge prompt. Other codes show the server message only for the listed
                // expected codes.
                when ((cause as? ResponseThrowable)?.httpCode) {
                    400 -> {
                        showRechargeDialog()
                    }

                    else -> {
                        if (onResponseException("M6027", "L1041")) {
                            message?.let {
                                showToast(it)
                            }
                        }
                    }
                }
            } else if (this is ServerResponseException) {
                // Only a 500 status shows the generic text; any other status of this exception
                // shows nothing.
                if (this.response.code == 500) {
                    showToast(languageString("cmd_509"))
                }
            }
        } }

    }


    //发送礼物超过100
    private fun sendGiftCountOver100Dialog() {
        // Nothing is shown when the fragment has no activity.
        activity?.let {
            val resources = getActivity()?.getResources()
            val tip1 = languageString("live.room.gift.send.format")
            val giftBean = playerGiftListAdapters!![0].selectBean
            val giftName = giftBean!!.giftName
            // The format string gets the count first and then the gift name, for example 188 and
            // the selected gift's name.
            val title = String.format(tip1, sendGiftCount, giftName)
            val yes = languageString("common.confirm")
            val no = languageString("common.cancel")
            val mTipCustomGiftCountDialog = TipCustomGiftCountDialog(it)
            mTipCustomGiftCountDialog
                .setTitle(title)
                .setRightBtText(yes)
                .setLeftBtText(no)
                .setTipOnClickListener(object : TipCustomGiftCountDialog.TipOnClickListener {
                    override fun onCancel(dialog: Dialog): Unit {
                        dialog.dismiss()
                    }

                    // Confirming sends the bean that was selected when the dialog was built, even
                    // if the selection changes while the dialog is open.
                    override fun onYes(dialog: Dialog): Unit {
                        dialog.dismiss()
                        sendGift(giftBean)
                    }
                }).show()
        }
    }


    private fun showGiftCountCustomDialog() {
        val giftCountInputDialog = BottomGiftCountInputDialog()
        giftCountInputDialog
            .setOnMessageListener { dialogFragment, message ->
                val giftCount = message.replace(" ", "")
                if (TextUtils.isEmpty(giftCount)) {
                    showToast(languageString("live.room.gift.num.incorrect"))
                    return@setOnMessageListener
                }
                val giftCountInt = giftCount.toIntOrNull()

                if (giftCountInt == null || giftCountInt <= 0) {
                    showToast(languageString("live.room.gift.num.incorrect"))
                    return@setOnMessageListener
                }
                try {
                    // The label shows the stripped text and the count is parsed again; this is the
                    // only place the dialog is closed.
                    binding.giftCountTextview.text = giftCount
                    sendGiftCount = giftCount.toInt()
                    dialogFragment.dismiss()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        giftCountInputDialog.show(childFragmentManager, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with the registration in subscribeEvent, so a new view can
        // register cleanly; the observer is removed by hand because it was bound to the activity's
        // lifecycle.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mViewModel?.userSampleInfo?.removeObserver(userInfoObserver)
    }

    private fun toActivity(c: Class<*>) {
        // currentActivity serves as the context, and nothing starts when it is null.
        currentActivity?.let {
            it.startActivity(Intent(it, c))
        }
    }

    private fun toRecharge() {
        // An empty transaction PIN sends the user to set a password first; otherwise the recharge
        // channels open directly.
        val txPinLen = UserConfig.getUserData().txPin.length
        if (txPinLen == 0) {
            openActivity<SettingPasswordActivity>()
        } else {
            toActivity(RechargeChannelActivity::class.java)
        }
    }

    /**
     * A null amount is shown as "0"; the price method turns the raw value into the display text.
     */
    private fun updateMoney(amount: String?) {
        binding.excess.setText(
            UserConfig.getPriceMethod()
                .getMoney(
                    amount ?: "0",
                    false
                )
        )
    }

    /**
     * Clears the shared selection on every page and redraws it; the count label and sendGiftCount
     * go back to 1 inside the loop, so the result is the same for any number of pages.
     */
    fun cleanGiftSelect() {
        if (playerGiftListAdapters != null) {
            playerGiftListAdapters!!.forEach {
                it.selectBean=(null)
                //重置赠送数量
                binding.giftCountTextview.text = "1"
                sendGiftCount = 1
                it.notifyDataSetChanged()
            }
        }

    }

    /**
     * Receives the AmountBean that sendGift posts after a send, on the main thread, so the view
     * can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAmount(bean: AmountBean) {
        updateMoney(bean.amount)
    }

    /**
     * Any UserDetailsNewDto posted on the bus refreshes the balance from its balance field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeExcess(bean: UserDetailsNewDto) {
        updateMoney(bean.balance.toString())
    }


    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * The single string is stored under ARG_PARAM1 and read back in onCreate into both param1
         * and anchorId.
         */
        @JvmStatic
        fun newInstance(param1: String): GiftListFragment {
            val fragment = GiftListFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

}
