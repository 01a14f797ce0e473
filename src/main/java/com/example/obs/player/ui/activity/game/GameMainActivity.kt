/*
 * Drives an in-house lottery screen around GameMainViewModel, which loads the game, balance,
 * period and last draw and answers through callback objects bound to this activity. initView wires
 * the buttons, sets up the chip list and balance observer once, then builds one tab per play. Each
 * tab swaps in a OneGameFragment whose pick list updates the bet count. showIssueCurrentNext runs
 * a countdown whose end fetches the draw and the next period again. bet turns the stake into gold
 * and the fragment's picks into orders for GameOrderDialogFragment.
 */
package com.example.obs.player.ui.activity.game

import android.os.CountDownTimer
import android.view.View
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.utils.scopeNetLife
import com.example.obs.player.adapter.PokerChipAdapter
import com.example.obs.player.component.data.GameChip
import com.example.obs.player.component.data.getChipListAsync
import com.example.obs.player.constant.UserConfig
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.component.data.dto.GameDetailModel
import com.example.obs.player.component.data.dto.LatestWinningNumber
import com.example.obs.player.databinding.ActivityGameMainBinding
import com.example.obs.player.ui.fragment.game.GameOrderDialogFragment
import com.example.obs.player.ui.fragment.game.OneGameFragment
import com.example.obs.player.utils.ResourceUtils
import com.example.obs.player.vm.game.GameMainViewModel
import java.math.BigDecimal
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * An in-house lottery game (extras gameId, showType, gameName): its plays as tabs, the picks of the play on show
 * (random pick, clear) with the bet count, the stake (typed, or the chip picked), the period on sale with its countdown, the last draw and the
 * balance. "Bet" lists the orders the picks make (GameOrderDialogFragment), which places them.
 */
open class GameMainActivity : BasicActivity<ActivityGameMainBinding>(R.layout.activity_game_main) {
    val viewModel: GameMainViewModel by viewModels()
    /**
     * The tab on show, set by showPlay; while it is null, random, reset and bet do nothing.
     */
    var currentFragment: OneGameFragment? = null
    var isOrderSuccess = false
    var mLastClickTime = 0L

    /**
     * A getter, so every read calls the bundle helper again with this key and the fallback given.
     */
    val gameId: String get() = GameMainActivitySpecialBundle1("gameId", "").invoke(this, GameMainActivity::gameId)
    val gameName: String get() = GameMainActivitySpecialBundle1("gameName", "").invoke(this, GameMainActivity::gameName)
    /**
     * Falls back to 1 when the helper gives its default.
     */
    val showType: Int get() = GameMainActivitySpecialBundle2("showType", 1).invoke(this, GameMainActivity::showType)

    /** Open state of the screen's panels: [0] the plays hidden, [1] the last draw hidden. */
    protected val panels = Array(8) { Ref.BooleanRef() }
    private var countDown: CountDownTimer? = null
    /**
     * The local wall-clock time at which the period on sale closes, handed to the order dialog.
     */
    private var closeTime = 0L
    /**
     * Keeps a second initView from adding another balance observer or replacing the chip adapter.
     */
    private var observing = false
    /**
     * Set in initView's guarded block; a read before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chipAdapter: PokerChipAdapter

    override fun initView() {
        binding.back.setOnClickListener { finish() }
        binding.title.text = gameName
        bindMenus()
        binding.refresh.setOnClickListener {
            viewModel.refresh(gameId, GameMainActivityInitView11(this), GameMainActivityInitView12(this),
                GameMainActivityInitView13(this), GameMainActivityInitView14(this))
        }
        binding.random.setOnClickListener { currentFragment?.randomSelect() }
        binding.reset.setOnClickListener { currentFragment?.reSet() }
        binding.bet.setOnClickListener { bet() }
        if (!observing) {
            observing = true
            chipAdapter = PokerChipAdapter(this)
            binding.chips.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.chips.adapter = chipAdapter
            // Observing with the activity as owner removes the observer when the activity is
            // destroyed.
            viewModel.balance.observe(this) { binding.balance.text = it }
        }
        // Does nothing until the view model holds a game model.
        buildPlays()
    }

    /** The play-menu and result-panel buttons. */
    protected open fun bindMenus() {
        val p = panels
        binding.playMenu.setOnClickListener(GameMainXClickListener(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], this))
        binding.resultMenu.setOnClickListener(GameMainHClickListener(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], this))
    }

    override fun initData() {
        scopeNetLife {
            // The chip list depends on the user's price method code; scopeNetLife cancels the
            // await if the activity is destroyed.
            val chips = GameChip.chips(getChipListAsync(UserConfig.getPriceMethod().code).await())
            chipAdapter.setDataList(chips.toMutableList())
        }
        viewModel.loadGame(gameId, GameMainActivityInitData1(this), GameMainActivityInitData2(this),
            GameMainActivityInitData3(this), GameMainActivityInitData4(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the balance and the countdown are refreshed from
        // the server each time.
        viewModel.loadBalance()
        viewModel.loadIssue(gameId, GameMainActivityOnResume1(this), GameMainActivityOnResume2(this), GameMainActivityOnResume3(this))
    }

    fun loadGameModel(model: GameDetailModel) {
        binding.errorView.visibility = View.GONE
        if (model.gameName.isNotEmpty()) binding.title.text = model.gameName
    }

    fun showErrorView(message: String) {
        binding.errorView.text = message
        binding.errorView.visibility = View.VISIBLE
    }

    fun showLastWinNumber(win: LatestWinningNumber) {
        // For example, issue 20240 with draw 3,5,8 shows "20240: 3,5,8".
        binding.lastWin.text = "${win.issue}: ${win.openNumber}"
    }

    /** The period [issue] is on sale until [close] (server time; [now] the server's clock); at its close the draw and the next period are fetched. */
    fun showIssueCurrentNext(issue: String, lastIssue: String, now: Calendar, close: Calendar, lastOpen: Calendar, nextOpen: Calendar) {
        binding.issue.text = issue
        // The time left is taken from the server's two clocks, so a wrong device clock does not
        // change it. For example, now 10:00:00 and close 10:01:30 give 90000 ms. closeTime is then
        // the local now plus 90000.
        val left = close.timeInMillis - now.timeInMillis
        closeTime = System.currentTimeMillis() + left
        // Without this, an older timer would keep ticking and also fire onFinish.
        countDown?.cancel()
        // A period already past its close gives 0, so the timer finishes at once and the reload
        // starts.
        countDown = object : CountDownTimer(left.coerceAtLeast(0), 1000) {
            override fun onTick(ms: Long) {
                // For example, 125000 ms shows "02:05"; past 99 minutes the minutes field grows
                // past two digits.
                binding.countDown.text = String.format("%02d:%02d", ms / 60000, ms / 1000 % 60)
            }

            override fun onFinish() {
                binding.countDown.text = "00:00"
                viewModel.loadLastWin(gameId, GameMainActivityShowIssueCurrentNext1(this@GameMainActivity))
                viewModel.loadIssue(gameId, GameMainActivityOnResume1(this@GameMainActivity),
                    GameMainActivityShowIssueCurrentNext1(this@GameMainActivity), GameMainActivityOnResume3(this@GameMainActivity))
            }
        }.start()
    }

    /** One tab per play of the game; the first shown. */
    private fun buildPlays() {
        val model = viewModel.gameModel ?: return
        // Only the counts are compared. When they match, the existing tabs and the fragment on
        // show are kept.
        if (binding.playGroup.childCount == model.betTypeGroupDTOList.size) return
        binding.playGroup.removeAllViews()
        model.betTypeGroupDTOList.forEachIndexed { i, play ->
            binding.playGroup.addView(RadioButton(this).apply {
                text = play.fatherName
                setOnClickListener { showPlay(i) }
            })
        }
        showPlay(0)
    }

    fun showPlay(index: Int) {
        val fragment = OneGameFragment.getInstance(index)
        // commitNow attaches the fragment right away, so it can serve as the lifecycle owner
        // below.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
        currentFragment = fragment
        // Owned by the fragment, so the observer goes away when the next tab replaces it.
        fragment.mViewModel.groupListBean.observe(fragment) { showBetCount() }
        showBetCount()
    }

    fun showBetCount() {
        // Shows 0 when no fragment is on show.
        binding.betCount.text = "${currentFragment?.mViewModel?.getOrderQuantity() ?: 0}"
    }

    /** The orders of the picks at the stake typed, listed for placing. */
    private fun bet() {
        val fragment = currentFragment ?: return
        // A blank or non-numeric entry gives null, and the selected chip is used instead.
        val typed = binding.money.text.toString().toBigDecimalOrNull()
        // The typed stake is moved to hundredths and truncated. For example, 12.345 becomes 1234
        // before the price-method conversion.
        val money = if (typed != null) UserConfig.priceMethodToGold(typed.multiply(BigDecimal(100)).toLong()).toLong()
        else chipAdapter.dataList.getOrNull(chipAdapter.selectPosition)?.gold ?: 0
        // Zero and negative stakes, typed or from a chip, stop here with a toast.
        if (money <= 0) {
            toast(ResourceUtils.getString("game.input.amount"))
            return
        }
        // A null result from the fragment's view model ends here without a dialog.
        val orders = fragment.mViewModel.generateOrder(money, viewModel.issue) ?: return
        GameOrderDialogFragment.getInstance(ArrayList(orders), gameId, gameName, viewModel.issue, closeTime).apply {
            setOnGameOrderListener(GameMainActivityInitEvent19OnClick2(this@GameMainActivity))
        }.show(supportFragmentManager, "GameOrderDialogFragment")
    }

    override fun onDestroy() {
        // Cancelled so onFinish cannot start loads for a destroyed screen.
        countDown?.cancel()
        super.onDestroy()
    }

    companion object {
        /** The play menu: shows or hides the plays; the other panels close. */
        @JvmStatic
        fun x(
            r1: Ref.BooleanRef, r2: Ref.BooleanRef, r3: Ref.BooleanRef, r4: Ref.BooleanRef, r5: Ref.BooleanRef,
            r6: Ref.BooleanRef, r7: Ref.BooleanRef, r8: Ref.BooleanRef, activity: GameMainActivity, view: View,
        ) {
            // Flips the plays flag, leaves the last-draw flag as it is and clears the rest. A true
            // flag hides the play tabs.
            r1.element = !r1.element
            listOf(r3, r4, r5, r6, r7, r8).forEach { it.element = false }
            activity.binding.playGroup.visibility = if (r1.element) View.GONE else View.VISIBLE
        }

        /** The result panel: shows or hides the last draw. */
        @JvmStatic
        fun H(
            r1: Ref.BooleanRef, r2: Ref.BooleanRef, r3: Ref.BooleanRef, r4: Ref.BooleanRef, r5: Ref.BooleanRef,
            r6: Ref.BooleanRef, r7: Ref.BooleanRef, r8: Ref.BooleanRef, activity: GameMainActivity, view: View,
        ) {
            // Flips the last-draw flag, leaves the plays flag and clears the other six. A true
            // flag hides the last draw.
            r2.element = !r2.element
            listOf(r3, r4, r5, r6, r7, r8).forEach { it.element = false }
            activity.binding.lastWin.visibility = if (r2.element) View.GONE else View.VISIBLE
        }
    }
}
