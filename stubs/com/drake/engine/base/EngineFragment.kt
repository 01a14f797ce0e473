// Stands in for Drake Engine's data-binding fragments and dialogs (EngineFragment, BaseDialog, EngineDialog).
package com.drake.engine.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Binds the view made from the layout id, then runs [initView] and [initData]. */
abstract class EngineFragment<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) :
    Fragment(contentLayoutId), View.OnClickListener {
    lateinit var binding: B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()

    override fun onClick(v: View) {}
}

/** A DialogFragment whose onCreateView gives a binding layout; binds it, then runs [initView] and [initData]. */
abstract class BaseDialog<B : ViewDataBinding> : DialogFragment(), View.OnClickListener {
    lateinit var binding: B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()

    override fun onClick(v: View) {}
}

/** A dialog whose setContentView(layout) binds the layout, then runs [initView] and [initData]. */
abstract class EngineDialog<B : ViewDataBinding> @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    AppCompatDialog(context, themeResId) {
    lateinit var binding: B

    /** Whether back press cancels the dialog. */
    var isCancelable = true
        @JvmName("setCancelableFlag") set(value) {
            field = value
            setCancelable(value)
        }

    override fun setContentView(layoutResID: Int) {
        val root = layoutInflater.inflate(layoutResID, null)
        setContentView(root)
        binding = DataBindingUtil.bind(root)!!
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
