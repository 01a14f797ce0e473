// Stands in for Drake Engine's data-binding activities (EngineActivity, EngineToolbarActivity).
package com.drake.engine.base

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Binds the content layout, then runs [initView] and [initData] (from onCreate when a layout id is given). */
abstract class EngineActivity<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) :
    FinishBroadcastActivity(contentLayoutId), View.OnClickListener {
    lateinit var binding: B

    /** This activity (Engine's requireActivity, as on a fragment). */
    fun requireActivity(): EngineActivity<B> = this

    override fun setContentView(layoutResID: Int) {
        val root = layoutInflater.inflate(layoutResID, null)
        setContentView(root)
        binding = DataBindingUtil.bind(root)!!
        binding.lifecycleOwner = this
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()

    override fun onClick(v: View) {}

    /** Finishes with RESULT_OK and the result intent that [block] fills. */
    fun finishWithResult(block: Intent.() -> Unit) {
        setResult(RESULT_OK, Intent().apply(block))
        finish()
    }
}

/** An [EngineActivity] under a title bar: back button ([actionLeft]), title and a right action. */
abstract class EngineToolbarActivity<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) :
    EngineActivity<B>(contentLayoutId) {
    lateinit var actionLeft: TextView
    lateinit var actionTitle: TextView
    lateinit var actionRight: TextView

    override fun setContentView(layoutResID: Int) {
        val bar = FrameLayout(this)
        val height = (48 * resources.displayMetrics.density).toInt()
        actionLeft = TextView(this).apply { text = "‹"; textSize = 24f; gravity = Gravity.CENTER_VERTICAL; setPadding(height / 3, 0, height / 3, 0) }
        actionTitle = TextView(this).apply { textSize = 17f; setTextColor(Color.BLACK); text = title }
        actionRight = TextView(this).apply { gravity = Gravity.CENTER_VERTICAL; setPadding(height / 3, 0, height / 3, 0) }
        bar.addView(actionLeft, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, MATCH_PARENT, Gravity.START))
        bar.addView(actionTitle, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        bar.addView(actionRight, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, MATCH_PARENT, Gravity.END))
        actionLeft.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(bar, LinearLayout.LayoutParams(MATCH_PARENT, height))
        val content = layoutInflater.inflate(layoutResID, root, false)
        root.addView(content, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        setContentView(root)
        binding = DataBindingUtil.bind(content)!!
        binding.lifecycleOwner = this
        initView()
        initData()
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        if (::actionTitle.isInitialized) actionTitle.text = title
    }
}
