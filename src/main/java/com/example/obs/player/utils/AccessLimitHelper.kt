/*
 * Gates a registration or account-recovery step behind a server limit check: one POST, chosen by
 * the model's kind, runs inside a dialog scope. [block] then proceeds once the call succeeds, or
 * when it fails for a reason other than a server-side refusal.
 */
package com.example.obs.player.utils

import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.RegisterModel
import com.example.obs.player.model.onResponseException
import com.example.obs.player.ui.widget.dialog.AuthorizationTipDialog

object AccessLimitHelper {
    /**
     * Asks the server whether the reset or access limit allows continuing, then runs [block].
     * Kinds without a limit endpoint run [block] straight away.
     */
    fun checkAccessLimit(activity: FragmentActivity, m: RegisterModel, block: () -> Unit) {
        activity.scopeDialog {
            // Reset kind is tested first, so a model flagged as both reset and access kinds posts
            // to the reset endpoint.
            val url = when {
                m.isResetLimitKind -> "/membership-service/players/reset-password/limit"
                m.isAccessLimitKind -> "/membership-service/players/access/limit"
                else -> null
            }
            if (url != null) {
                Post<String>(url) {
                    // A model that is neither phone nor email kind sends the request with no JSON
                    // body.
                    if (m.isPhoneKind) {
                        // In change-bind step 1 the area code comes from the stored user data in
                        // UserConfig, not from the model.
                        json(
                            "mobile" to m.username,
                            "phoneAreaCode" to
                                if (m.isChangeBindStep1) UserConfig.userData.phoneAreaCode else m.phoneAreaCode,
                            "isChangeContactWay" to m.isChangeBindKind,
                            "isChange" to m.isChangeBindStep2,
                            "checkType" to m.checkType
                        )
                    } else if (m.isEmailKind) {
                        json(
                            "email" to m.username,
                            "isChangeContactWay" to m.isChangeBindKind,
                            "isChange" to m.isChangeBindStep2,
                            "checkType" to m.checkType
                        )
                    }
                }.await()
            }
            // Reached only when await returned, since a failed request throws and control moves to
            // the catch block.
            block()
        }.catch {
            it.printStackTrace()
            // A server-side refusal shows a tip dialog; any other failure still continues
            if (!it.onResponseException { throwable ->
                    AuthorizationTipDialog(activity, false, throwable.localizedValue, false, false) { dialog ->
                        dialog.dismiss()
                    }.show()
                }) {
                block()
            }
        }
    }
}
