/*
 * Sends a verification code and then checks it. sendVerifyCode lets ClassifyBranches fill the
 * request path, the next step and both parameter maps through Ref holders, posts them, and on
 * success moves step on. verifyVerifyCode adds the typed code to accessLimitParams and posts it to
 * the access-limit path. Both calls go through request, which publishes loading, then success or
 * error, to networkUiState.
 */
package com.example.obs.player.ui.fragment.verify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drake.net.exception.HttpResponseException
import com.drake.net.request.BodyRequest
import com.example.obs.player.constant.UserConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/** Identity check: sends a code to the player's phone or e-mail, then lifts the access limit with it. */
class VerifyViewModel(private val source: VerifyMethod?) : ViewModel() {

    enum class VerifyMethod { Phone, Email }

    enum class VerifyStep { InputPhoneVerifyCode, InputEmailVerifyCode }

    class RecaptchaData(val robotToken: String, val captchaRandStr: String)

    /** Runs the branch of the method in use: the given source, else phone when the player has one. */
    class VerifyStepClassifyScope(private val method: VerifyMethod) {
        fun phone(block: (VerifyStepClassifyScope) -> Unit) { if (method == VerifyMethod.Phone) block(this) }
        fun email(block: (VerifyStepClassifyScope) -> Unit) { if (method == VerifyMethod.Email) block(this) }
    }

    class NetworkUiState(
        val requestApi: String = "",
        val requestLoading: Boolean = false,
        val success: Boolean = false,
        val error: Throwable? = null,
        val done: Boolean = false
    ) {
        val responseError get() = error != null
        /**
         * True only when the latest state is a success for api; a success for another api gives
         * false.
         */
        fun successfulFor(api: String) = success && requestApi == api
        /**
         * False when there is no error or the error is not an HttpResponseException.
         */
        fun errorFor(code: String) = (error as? HttpResponseException)?.tag == code
    }

    private val _networkUiState = MutableStateFlow(NetworkUiState())
    val networkUiState = _networkUiState.asStateFlow()
    var verifyInputText = ""
    var step: VerifyStep? = null
    /**
     * Ref holders let ClassifyBranches write back the path and the next step for sendVerifyCode to
     * read after it returns.
     */
    private val requestApi = Ref.ObjectRef<String>()
    private val nextStep = Ref.ObjectRef<VerifyStep>()
    private val params = mutableMapOf<String, Any?>()
    private val accessLimitParams = mutableMapOf<String, Any?>()

    /**
     * Worked out on each read: a given source wins; otherwise Phone if the stored mobile is
     * non-empty, else Email.
     */
    private val method
        get() = source ?: if (UserConfig.userData.mobile.isNotEmpty()) VerifyMethod.Phone else VerifyMethod.Email

    fun sendVerifyCode(recaptchaData: RecaptchaData? = null) {
        ClassifyBranches(requestApi, nextStep, params, accessLimitParams)(VerifyStepClassifyScope(method))
        request("API_SEND_VERIFY_CODE", requestApi.element, params, ParamsBody(params), recaptchaData) { step = nextStep.element }
    }

    fun verifyVerifyCode(recaptchaData: RecaptchaData? = null) {
        // Apart from this entry, accessLimitParams is only filled by the ClassifyBranches call in
        // sendVerifyCode.
        accessLimitParams["verifyCode"] = verifyInputText
        request("API_VERIFY_VERIFY_CODE", "/membership-service/players/access/limit", accessLimitParams, AccessLimitBody(accessLimitParams), recaptchaData) {}
    }

    private fun request(
        api: String, path: String, body: MutableMap<String, Any?>, block: (BodyRequest) -> Unit, recaptchaData: RecaptchaData?, onSuccess: () -> Unit
    ) {
        // The recaptcha fields are written into the map itself, so they stay there for later
        // requests that use the same map.
        recaptchaData?.let { body["robotToken"] = it.robotToken; body["captchaRandStr"] = it.captchaRandStr }
        // A fresh state replaces the old one, so an earlier success or error is cleared while
        // loading.
        _networkUiState.value = NetworkUiState(api, requestLoading = true)
        viewModelScope.launch {
            _networkUiState.value = try {
                // The post runs on the IO dispatcher, and onSuccess runs after it. Observers
                // therefore see the new step before they see success.
                withContext(Dispatchers.IO) { postVerifyRequest(path, null, block) }
                onSuccess()
                NetworkUiState(api, success = true)
            } catch (e: Exception) {
                NetworkUiState(api, error = e)
            }
        }
    }
}
