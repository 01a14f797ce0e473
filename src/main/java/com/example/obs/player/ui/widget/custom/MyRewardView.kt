package com.example.obs.player.ui.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.example.obs.player.model.danmu.MyWinBean

/**
 * The room's "I won" notice: the win's text and two tips to the anchor (100, 200). [start] shows the tips for
 * [SHOW_MS], then asks the listener to finish (its exit animation); [hide] takes the notice away and completes it.
 */
class MyRewardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    interface OnRewardListener {
        fun rewardOne()
        fun rewardTwo()
        fun onComplete()
        fun onFinish()
    }

    val content = TextView(context)
    val rewardOne = TextView(context).apply { text = "100" }
    val rewardTwo = TextView(context).apply { text = "200" }
    private var listener: OnRewardListener? = null
    private val finish = Runnable { listener?.onFinish() }

    init {
        visibility = View.GONE
        addView(content)
        addView(rewardOne)
        addView(rewardTwo)
        rewardOne.setOnClickListener { listener?.rewardOne() }
        rewardTwo.setOnClickListener { listener?.rewardTwo() }
    }

    fun setContent(bean: MyWinBean) {
        content.text = bean.content
        rewardOne.visibility = View.GONE
        rewardTwo.visibility = View.GONE
        visibility = View.VISIBLE
    }

    fun setRewardListener(listener: OnRewardListener) {
        this.listener = listener
    }

    fun start() {
        rewardOne.visibility = View.VISIBLE
        rewardTwo.visibility = View.VISIBLE
        removeCallbacks(finish)
        postDelayed(finish, SHOW_MS)
    }

    fun hide(complete: Boolean) {
        removeCallbacks(finish)
        visibility = View.GONE
        if (complete) listener?.onComplete()
    }

    companion object {
        const val SHOW_MS = 3000L
    }
}
