/*
 * A full-screen bottom-sheet dialog that shows a price, a pay button and an auto-pay checkbox over
 * the player. Most taps are forwarded to an OnPlayerPayListener set by the caller, and the dialog
 * takes no action on them itself. The binding is inflated and wired once in init, so setPrice,
 * setState and checkBoxRecovery can be called at any time after construction. A vertical drag of
 * more than 200 pixels posts a ScrollEvent and dismisses the dialog. Back either dismisses the
 * dialog or finishes the host activity, depending on the cancelable flag tracked here.
 */
package com.example.obs.player.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ObservableField
import com.drake.channel.sendTag
import com.example.obs.player.R
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.PlayerPayDialogBinding
import com.example.obs.player.model.event.ScrollEvent
import com.example.obs.player.ui.dialog.base.BottomSheetGridDialog
import org.greenrobot.eventbus.EventBus

class PlayerPayDialog(private val activity: Activity) :
    BottomSheetGridDialog(activity, R.style.BottomSheet) {
    private lateinit var binding: PlayerPayDialogBinding
    /**
     * Mirrors the value passed to setCancelable so onBackPressed can read it; it stays false until
     * setCancelable is called.
     */
    private var cancelable = false

    private var lastY: Float = 0f

    /**
     * Assigning null leaves the current label unchanged.
     */
    var title: String?
        get() = binding.title.text.toString()
        set(title) {
            if (title != null) {
                binding.title.text = title
            }
        }


    /**
     * This field is bound into the layout in buildView, so later changes to it reach the view
     * through data binding.
     */
    var excess = ObservableField<CharSequence>()
    var onPlayerPayListener: OnPlayerPayListener? = null

    init {
        buildView()
        // buildView must have assigned binding before this line reads binding.root.
        setContentView(binding.root)
        setFullScreen(true)
    }

    private fun buildView() {
        binding = PlayerPayDialogBinding.inflate(LayoutInflater.from(context))
        binding.setExcess(excess)
        val window = window
        window!!.setBackgroundDrawable(
            ColorDrawable(0)
        )
        binding.layoutPayBt.setOnClickListener {
            // The current checkbox state is sent along with the tap.
            onPlayerPayListener?.onPay(this, binding.autoCheck.isChecked)
        }

        // tvExcess, imgRecharge and llRecharge all route to the same onExcess callback.
        binding.tvExcess.setOnClickListener {
            onPlayerPayListener?.onExcess(this)
        }

        binding.imgRecharge.setOnClickListener {
            onPlayerPayListener?.onExcess(this)

        }

        binding.llRecharge.setOnClickListener {
            onPlayerPayListener?.onExcess(this)
        }

        /**
         * 去分享赚金
         */
        binding.layoutShare.setOnClickListener {
            onPlayerPayListener?.goTuiGuang(this)
        }

        binding.autoCheck.setOnClickListener {
            onPlayerPayListener?.autoCheck(binding.autoCheck.isChecked)
        }

        binding.layoutClose.setOnClickListener {
            onBackPressed()
        }

        // The checkbox starts from the stored preference; checkBoxRecovery can overwrite it later.
        binding.autoCheck.isChecked = UserConfig.autoFee

        // Only the exact string "0" hides the share row and its label; any other value shows them.
        if (AppConfig.serverStatus.openInvite == "0") {
            binding.layoutShare.visibility = View.GONE
            binding.textView2.visibility = View.GONE
        } else {
            binding.layoutShare.visibility = View.VISIBLE
            binding.textView2.visibility = View.VISIBLE
        }

        binding.tvBackRoom.setOnClickListener {
            Log.e("直播间返回", "直播间返回")
            // This goes out as a Channel tag rather than through the listener, and the dialog
            // stays open.
            sendTag("直播间返回")
        }
    }

    fun checkBoxRecovery(isCheck: Boolean) {
        this.binding.autoCheck.isChecked = isCheck

    }



    /**
     * ACTION_DOWN records the start y. A move more than 200 px away ends the gesture: down at 500
     * and move to 750 gives +250, which posts ScrollEvent(false), while an upward drag posts true.
     * The dialog then dismisses and the event is not dispatched further. Smaller moves pass
     * through normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            //手指按下屏幕
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> if (Math.abs(event.y - lastY) > 200) {
                if (event.y - lastY > 0) {
                    EventBus.getDefault().post(ScrollEvent(false))
                } else {
                    EventBus.getDefault().post(ScrollEvent(true))
                }
                dismiss()
                return false
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        super.setCancelable(cancelable)
    }

    fun isCancelable(): Boolean {
        return cancelable
    }

    /**
     * On a non-cancelable dialog this finishes the whole activity; the close button uses this same
     * path.
     */
    override fun onBackPressed() {
        if (cancelable) {
            dismiss()
        } else {
            activity.finish()
        }
    }


    fun setPrice(price: CharSequence?) {
        // Unlike setBtnText, this passes a null price straight to setText.
        binding.payBt.setText(price)
    }

    fun setBtnText(str: String?) {
        str?.let { binding.payBt.text = it }
    }

    /**
     * 设置状态，1 时隐藏支付按钮
     */
    fun setState(state: Int) {
        // Any state other than 1 shows the pay button again.
        if (state == 1){
            binding.layoutPayBt.visibility = View.GONE
        }else{
            binding.layoutPayBt.visibility = View.VISIBLE
        }

    }

    /**
     * Each callback that gets a dialog receives this one, so the handler can dismiss it; autoCheck
     * receives the checkbox state after the click has toggled it.
     */
    interface OnPlayerPayListener {
        fun onPay(dialog: Dialog?, autoPay: Boolean)
        fun onExcess(dialog: Dialog?)
        fun goTuiGuang(dialog: Dialog?)

        fun autoCheck(ischeck: Boolean)
    }
}
