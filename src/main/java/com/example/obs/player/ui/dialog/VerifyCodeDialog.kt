/*
 * Shows an image captcha, checks what the user types against the server and hands the accepted
 * code back to the caller. showVerifyCodeDialog builds the dialog, putting the model's ref into
 * its arguments and the callback into a field. initData loads the captcha bytes into the image
 * view. imageCode is kept in sync with the text field, and confirm posts it to the server. On
 * success the callback runs, an event is sent and the dialog closes.
 */
package com.example.obs.player.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.drake.channel.sendEvent
import com.drake.engine.base.BaseDialog
import com.drake.engine.dialog.setDialogSize
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.putArguments
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogVerifyCodeBinding
import com.example.obs.player.model.RegisterModel
import com.example.obs.player.utils.AccessLimitHelper
import com.example.obs.player.utils.languageString
import com.example.obs.player.utils.toastLanguage
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import okio.ByteString

class VerifyCodeDialog : BaseDialog<DialogVerifyCodeBinding>() {

    companion object {
        fun showVerifyCodeDialog(activity: FragmentActivity, model: RegisterModel, callback: ((String) -> Unit)? = null) {
            var verifyCallback = callback
            // Reset-limit flows pass the access-limit check before the code is handed back
            if (model.isResetLimitKind) {
                verifyCallback = {
                    AccessLimitHelper.checkAccessLimit(activity, model){
                        // The access-limit check returns later, so the activity may be gone by the
                        // time the callback would run.
                        if (!activity.isDestroyed) {
                            callback?.invoke(it)
                        }
                    }
                }
            }

            // DialogFragment.show commits a transaction, which throws once state is saved, so in
            // that case nothing is shown and the callback never runs.
            if (!activity.supportFragmentManager.isStateSaved) {
                // Only ref goes into the arguments; verifyCallback is a plain field, so a
                // recreated dialog has no callback.
                val dialog = VerifyCodeDialog().putArguments("ref" to model.ref)
                dialog.verifyCallback = verifyCallback
                dialog.show(activity.supportFragmentManager, "javaClass")
            }
        }
    }

    var verifyCallback: ((String) -> Unit)? = null
    private var imageCode = ObservableField<String>()
    /**
     * Defaults to 0 when the argument is missing; checkType is worked out from it on every access.
     */
    private val ref by bundle(defValue = 0)

    private val checkType
        get() = RegisterModel.getCheckType(ref)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_verify_code, container, false)
    }

    override fun initView() {
        binding.v = this
        binding.m = imageCode
        binding.etImageCode.doAfterTextChanged { imageCode.set(it?.toString()) } // the layout's @={m} (no binding expressions compiled here)
        setDialogSize()
    }

    override fun initData() {
        // Clears the typed code on every load, including each refresh.
        imageCode.set("")
        scopeNetLife {
            // The body is the raw captcha image, which Glide decodes from the byte array.
            val body = Post<ByteString?>("/membership-service/verify-code/get") {
                setQuery("type", checkType)
            }.await()
            if (body != null) {
                Glide.with(requireActivity()).load(body.toByteArray()).into(binding.ivImageCode)
            } else {
                Glide.with(requireActivity())
                    .load(R.drawable.ic_verify_fail)
                    .into(binding.ivImageCode)
                toast(languageString("game.contact.service"))
            }
        }.finally {
            // A non-null throwable means the request failed; isAdded guards requireActivity, which
            // throws once the dialog is detached.
            if (it != null && isAdded) {
                Glide.with(requireActivity())
                    .load(R.drawable.ic_verify_fail)
                    .into(binding.ivImageCode)
                toast("${it.message}\n${it.cause}")
                Firebase.crashlytics.log("VerifyCode error:${it.message}\n${it.cause}")
            }
        }
    }

    override fun onClick(v: View) = when(v) {
        binding.tvConfirm -> confirm()
        // Refresh reruns the whole load, which fetches a new image and empties the field.
        binding.tvRefresh -> initData()
        else -> {}
    }

    private fun confirm(){
        // A blank entry stops here with a prompt and sends no request.
        if (imageCode.get().isNullOrBlank()) {
            toastLanguage("smsCode.code.PH")
            return
        }
        scopeNetLife {
                // await throws when the request fails, so the lines after it run only on a passed
                // check.
                Post<String>("/membership-service/verify-code/verify") {
                    setQuery("verifyCode", imageCode.get())
                    setQuery("checkType", checkType)
                }.await()
                verifyCallback?.invoke(imageCode.get() ?: "")
                sendEvent(imageCode.get()!!, "驗證碼輸入成功")
                dismiss()
        }.finally {
            // After a failed check the input is cleared but the image stays the same.
            if (it != null){
                binding.etImageCode.text.clear()
            }
        }
    }
}
