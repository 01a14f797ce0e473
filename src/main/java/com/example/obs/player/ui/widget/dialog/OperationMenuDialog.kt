/*
 * A bottom menu of moderation actions on one user in a room: report, ten-minute mute or unmute,
 * permanent mute, granting or revoking room manager, and opening an anchor's contact card. The
 * secondary constructor stores the user card and a callback. onCreateView inflates the binding,
 * then onViewCreated calls initView, which sets button visibility from the card's flags and wires
 * the click handlers. Each action runs in scopeNetLife, and its finally block dismisses the dialog
 * and invokes the callback.
 */
package com.example.obs.player.ui.widget.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drake.net.utils.scopeNetLife
import com.selralor.paho.mqtt.MqttHelper
import com.example.obs.player.R
import com.example.obs.player.component.data.delRoomManagerAsync
import com.example.obs.player.component.data.setRoomManagerAsync
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.DialogOperationMenuBinding
import com.example.obs.player.model.UserInfoBean
import com.example.obs.player.model.toastResource
import com.example.obs.player.ui.dialog.base.BottomDialogFragment

/** Rebuilt by the system after a recreation, without its card and callback, it closes. */
class OperationMenuDialog() :
    BottomDialogFragment() {
    /**
     * Set only through the secondary constructor; onCreateView checks it before anything reads it.
     */
    lateinit var userInfoBean: UserInfoBean
    lateinit var callback: () -> Unit

    /**
     * Assigned in onCreateView, so initView must only run after that.
     */
    private lateinit var binding: DialogOperationMenuBinding

    constructor(userInfoBean: UserInfoBean, callback: () -> Unit) : this() {
        this.userInfoBean = userInfoBean
        this.callback = callback
    }

    fun initView() {
        // A card with type 3 gets the manager button, and gets the permanent-mute button only
        // while not already muted.
        if (userInfoBean.type == 3) {
            binding.btnSetAdmin.visibility = View.VISIBLE
            if (!userInfoBean.isMute) {
                binding.btnBannedForever.visibility = View.VISIBLE
            }
        }

        // Runs after the type check, so for a super admin or an anchor these hides override any
        // button shown above.
        if (userInfoBean.superAdmin) {
            binding.btnBannedTen.visibility = View.GONE
            binding.btnBannedForever.visibility = View.GONE
            binding.btnSetAdmin.visibility = View.GONE
        } else if (userInfoBean.isAnchor) {
            binding.btnBannedForever.visibility = View.GONE
            binding.btnBannedTen.visibility = View.GONE
            binding.btnSetAdmin.visibility = View.GONE

            // The contact button appears only when the map holds a non-empty card for this room;
            // TextUtils.isEmpty also treats a missing entry as empty.
            val anchorCardBean = UserConfig.anchorCardMap[userInfoBean.roomId]
            if (!TextUtils.isEmpty(anchorCardBean)) {
                binding.btnContact.visibility = View.VISIBLE
                binding.btnContact.setOnClickListener {
                    AnchorContaceDialog().apply {
                        arguments = Bundle().apply {
                            putString("message", anchorCardBean)
                        }
                        // Shown through the parent fragment manager because this dialog is
                        // dismissed right after and would take its own child fragments with it.
                        show(this@OperationMenuDialog.parentFragmentManager, "")
                    }
                    dismiss()
                }
            }
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // 举报
        binding.btnReport.setOnClickListener {
            scopeNetLife {
                showLoadToast("")
                MqttHelper.report(
                    UserConfig.merchantId,
                    userInfoBean.roomId,
                    UserConfig.memberId.toString(),
                    userInfoBean.uid,
                    userInfoBean.message
                )
                // Reached only if report returns without throwing; the finally block below runs
                // either way.
                toastResource("toast.operate.success")
            }.finally {
                cancelLoadToast()
                dismiss()
                callback.invoke()
            }
        }
        //禁言10分钟
        binding.btnBannedTen.setOnClickListener {
            scopeNetLife {
                // The same button toggles: a muted user is unmuted, any other user is muted for
                // ten minutes.
                if (userInfoBean.isMute) {
                    MqttHelper.forbidChatCancel(
                        UserConfig.merchantId,
                        userInfoBean.roomId,
                        UserConfig.memberId,
                        userInfoBean.uid
                    )
                } else {
                    MqttHelper.forbidChatTenMinutes(
                        UserConfig.merchantId,
                        userInfoBean.roomId,
                        UserConfig.memberId.toString(),
                        userInfoBean.uid,
                        userInfoBean.message
                    )
                }
            }.finally {
                dismiss()
                callback.invoke()
            }
        }
        //永久禁言
        binding.btnBannedForever.setOnClickListener {
            scopeNetLife {
                MqttHelper.forbidChatForever(
                    UserConfig.merchantId,
                    userInfoBean.roomId,
                    UserConfig.memberId.toString(),
                    userInfoBean.uid,
                    userInfoBean.message
                )
            }.finally {
                dismiss()
                callback.invoke()
            }
        }
        // 设为管理员
        binding.btnSetAdmin.setOnClickListener {
            scopeNetLife {
                showLoadToast("")
                // isRoomManager picks revoke or grant, and await keeps finally from running before
                // the request completes.
                if (!userInfoBean.isRoomManager) {
                    setRoomManagerAsync(this, userInfoBean.roomId, userInfoBean.uid).await()
                } else {
                    delRoomManagerAsync(this, userInfoBean.roomId, userInfoBean.uid).await()
                }
            }.finally {
                cancelLoadToast()
                dismiss()
                callback.invoke()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns no view and closes the dialog when the card was never set, so initView never
        // runs.
        if (!::userInfoBean.isInitialized) return null.also { dismiss() }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_operation_menu,
            container,
            false
        )

        // Hands the card to the layout's data binding for its own bound fields.
        binding.userInfo = userInfoBean
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because the buttons only exist once onCreateView has inflated the binding.
        initView()
    }
}
