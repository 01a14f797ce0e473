/*
 * Shows a bottom-sheet verification dialog in two stages: request a code, then submit the code the
 * user typed. The dialog collects the ViewModel's network UI state while started and maps each
 * state to a loading bubble, a toast or dismissal. When a request fails with M1138, the dialog
 * opens ReCaptchaActivity and tags it with that request's API name. The result handler reads the
 * tag back and retries the matching call with the returned tokens. The companion entry points send
 * users with neither email nor phone to profile editing, and otherwise load user data and server
 * config before showing the dialog.
 */
package com.example.obs.player.ui.fragment.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment.STYLE_NORMAL
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.drake.tooltip.dialog.BubbleDialog
import com.example.obs.player.R
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.constant.showLoginTips
import com.example.obs.player.databinding.DialogVerifyBinding
import com.example.obs.player.model.ServerStatusData
import com.example.obs.player.model.openOnlineService
import com.example.obs.player.model.setDebounceListener
import com.example.obs.player.model.showToast
import com.example.obs.player.model.toastResource
import com.example.obs.player.ui.activity.login.ReCaptchaActivity
import com.example.obs.player.ui.activity.mine.EditProfileActivity
import com.example.obs.player.ui.widget.dialog.AuthorizationTipDialog
import com.example.obs.player.utils.languageString
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class VerifyDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogVerifyBinding
    /**
     * Read from the fragment arguments under the key "source". It is null when showVerifyDialog
     * was given no method, because arguments are only set for a non-null value.
     */
    private var source: VerifyViewModel.VerifyMethod? by bundle()
    /**
     * The factory passes the current source into the ViewModel when the ViewModel is first
     * created.
     */
    private val viewModel: VerifyViewModel by viewModels {
        viewModelFactory { initializer { VerifyViewModel(source) } }
    }

    /**
     * Created on first use and calls requireActivity, so it must first be touched while the
     * fragment is attached. It is not cancelable, so the user cannot dismiss it during a request.
     */
    private val loadingDialog by lazy {
        BubbleDialog(requireActivity(), languageString("toast.loading")).apply {
            setCancelable(false)
        }
    }
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * fragment is created, as the AndroidX result API requires.
     */
    private val recaptchaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.apply {
                    // Missing extras become empty strings rather than null.
                    val recaptchaData = VerifyViewModel.RecaptchaData(
                        getStringExtra("robotToken") ?: "",
                        getStringExtra("captchaRandStr") ?: ""
                    )
                    val api = getStringExtra("recaptchaType") ?: ""
                    // Any other tag, including an empty one, matches no branch, so nothing is
                    // retried.
                    when (api) {
                        "API_SEND_VERIFY_CODE" -> viewModel.sendVerifyCode(recaptchaData)
                        "API_VERIFY_VERIFY_CODE" -> viewModel.verifyVerifyCode(recaptchaData)
                    }
                }
            }
        }

    /**
     * typeStr is the requestApi of the request that hit M1138. It is sent as "recaptchaType" and
     * comes back in the result, where it selects which call to repeat.
     */
    private fun openRecaptchaActivity(typeStr: String) {
        Intent(activity, ReCaptchaActivity::class.java).apply {
            putExtra("recaptchaType", typeStr)
            putExtra("riskStatus", ReCaptchaActivity.getRiskConfig(true))
        }.let { intent ->
            recaptchaLauncher.launch(intent)
        }
    }

    private fun showErrorTipDialog(
        message: String,
        isTimeCountDown: Boolean = false,
        isShowTitle: Boolean = true,
        isShowCancel: Boolean = false,
        confirmText: String = languageString("common.confirm"),
        callBack: () -> Unit = {}
    ) {
        // An empty message shows no dialog at all.
        if (message.isNotEmpty()) {
            val errorTipDialog = AuthorizationTipDialog(
                requireContext(),
                isShowTitle,
                message,
                isShowCancel,
                isTimeCountDown,
                confirmText
            ) {
                // The caller's callback runs before the tip dialog is dismissed.
                callBack()
                it.dismiss()
            }
            errorTipDialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog itself is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetLogin)
        // Back presses and outside taps do not close the sheet; only the close button or a
        // finished flow does.
        isCancelable = false
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts on each
            // start, so the UI is not updated while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.networkUiState.collect {
                    // Branches are tried in order and the first match wins. Because M1138 is
                    // checked before the generic responseError, that error opens the captcha
                    // instead of showing a toast.
                    when {
                        //验证成功
                        it.successfulFor("API_VERIFY_VERIFY_CODE") -> {
                            loadingDialog.dismiss()
                            toastResource("toast.operate.success")
                            dismiss()
                        }
                        //发送验证码成功
                        it.successfulFor("API_SEND_VERIFY_CODE") -> {
                            loadingDialog.dismiss()
                            toastResource("smsCode.code.sent")
                        }

                        it.requestLoading -> {
                            loadingDialog.show()
                        }
                        //需要完成风控
                        it.errorFor("M1138") -> {
                            loadingDialog.dismiss()
                            // requestApi names the failed call, and it travels through the captcha
                            // round trip to pick the retry.
                            openRecaptchaActivity(it.requestApi)
                        }
                        //接口异常错误
                        it.responseError -> {
                            loadingDialog.dismiss()
                            // Only a non-null error message produces a toast.
                            it.error?.message?.apply {
                                showToast(this)
                            }
                        }

                        it.done -> {
                            //接口完成
                            dismiss()
                        }

                        else -> {
                            loadingDialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVerifyBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            lifecycleOwner = this@VerifyDialog

        }
        binding.close.setDebounceListener {
            dismiss()
        }
        // The layout's action (no binding expressions compiled here): send the code first, then verify the typed one.
        binding.verifyAction.setDebounceListener {
            // A null step means no code has been sent yet. Otherwise the typed text is copied into
            // the ViewModel before verification runs.
            if (viewModel.step == null) viewModel.sendVerifyCode()
            else viewModel.apply { verifyInputText = binding.verifyInput.text.toString() }.verifyVerifyCode()
        }
        binding.btnContactCustom.setDebounceListener {
            activity?.also { openOnlineService(it) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {

        fun chooseShowVerifyDialog() {
            // Nothing happens when there is no current activity.
            showLoginTips {
                val topActivity = com.drake.engine.base.currentActivity
                topActivity?.also {
                    // With no email and no phone on record, the user is sent to
                    // EditProfileActivity with endAction "Initiator" instead of seeing the dialog.
                    if (UserConfig.userData.emailText.isEmpty() && UserConfig.userData.phoneText.isEmpty()) {
                        it.startActivity( Intent(it, EditProfileActivity::class.java)
                            .putExtras(bundleOf("endAction" to "Initiator")))
                    } else {
                        showVerifyDialog(it)
                    }

                }
            }
        }

        fun showVerifyDialog(activity: FragmentActivity, source: VerifyViewModel.VerifyMethod? = null) {
            activity.scopeDialog {
                // The user fetch and the config post run concurrently inside runCatching. The
                // dialog is created only after that block finishes.
                runCatching {
                    //获取个人信息
                    val userDataTask = async { UserConfig.fetch() }
                    //服务器状态
                    val verifyConfigTask = async {
                        // The fetched config is stored globally in AppConfig.serverStatus rather
                        // than handed to the dialog.
                        AppConfig.serverStatus = Post<ServerStatusData>("/membership-service/merchants/get/config").await()
                    }
                    awaitAll(userDataTask, verifyConfigTask)

                }

                VerifyDialog().apply {
                    source?.also {
                        // The key is the property name, which is the key the bundle() delegate on
                        // source reads.
                        arguments = bundleOf(VerifyDialog::source.name to it)
                    }
                }.show(
                    activity.supportFragmentManager,
                    VerifyDialog::class.java.simpleName
                )
            }

        }
    }
}
