/*
 * A bottom dialog that shows one user's avatar, nickname, fan count and follow state, with close,
 * follow and menu buttons. The data and the follow click handler come in through the secondary
 * constructor. onCreateView inflates the binding, then onViewCreated runs initView, which calls
 * changeState for the first time. changeState reads binding, so it can only run after the view
 * exists.
 */
package com.example.obs.player.ui.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogAnchorInfoBinding
import com.example.obs.player.model.UserInfoBean
import com.example.obs.player.model.resource
import com.example.obs.player.ui.dialog.base.BottomDialogFragment
import com.example.obs.player.utils.GlideUtils

/**
 * Takes its data and the follow click handler through the constructor. The system rebuilds it
 * after a recreation through the no-argument constructor, without them, and it then closes.
 */
class AnchorInfoDialog() : BottomDialogFragment() {
    /**
     * Set only by the secondary constructor; onCreateView checks it to detect a rebuild through
     * the no-argument constructor.
     */
    lateinit var userInfoBean: UserInfoBean
    lateinit var onClickGuanzhuListener: View.OnClickListener
    /**
     * Assigned in onCreateView. initView and changeState read it, so calling changeState before
     * the view is created throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogAnchorInfoBinding

    constructor(userInfoBean: UserInfoBean, onClickGuanzhuListener: View.OnClickListener) : this() {
        this.userInfoBean = userInfoBean
        this.onClickGuanzhuListener = onClickGuanzhuListener
    }


    private fun initView() {
        changeState(userInfoBean.focusOn)
        GlideUtils.loadCircle(userInfoBean.headImg, binding.ivAvatar)

        binding.tvNickname.text = userInfoBean.nickname

        // Menu is hidden for type 1
        binding.btnMenu.visibility = if (userInfoBean.type != 1) View.VISIBLE else View.GONE

        binding.btnClose.setOnClickListener { this.dismiss() }

        // The click goes straight to the caller's listener, and this dialog changes nothing
        // itself. The icon and label only switch when changeState is called.
        binding.llFollow.setOnClickListener(onClickGuanzhuListener)

        binding.btnMenu.setOnClickListener {
            // 打开菜单对话框
            val menuDialog = OperationMenuDialog(
                this@AnchorInfoDialog.userInfoBean
            ) {
                this@AnchorInfoDialog.dismiss()
            }
            // The menu is shown on childFragmentManager, so it belongs to this dialog. Its
            // callback above dismisses this dialog as well.
            menuDialog.show(childFragmentManager, null)

        }
    }

    /**
     * Also re-reads fansNum from userInfoBean each time. A caller can update the bean and then
     * call this to refresh both the count and the follow icon and label.
     */
    fun changeState(isFocus: Boolean) {
        binding.tvFans.text = userInfoBean.fansNum
        if (isFocus) {
            binding.ivGuanzhu.setImageResource(R.drawable.ic_unfollow)
            binding.textView94.text = "common.followed".resource()
            binding.textView94.setTextColor(Color.parseColor("#ffffff"))
        } else {
            binding.ivGuanzhu.setImageResource(R.drawable.ic_follow)
            binding.textView94.text = "common.follow".resource()
            binding.textView94.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the dialog was rebuilt without data, it returns no view and dismisses, so initView
        // never reads the missing fields.
        if (!::userInfoBean.isInitialized) return null.also { dismiss() }
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_anchor_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
