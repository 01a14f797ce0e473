package com.example.obs.player.ui.activity.login

import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.RegisterModel

/**
 * Shows [error] under the code input; when the server gave no text to show there, [otherwise] runs instead (the
 * verify screen then shows a dialog).
 */
fun RegisterModel.setVerifyCodeError(error: String?, otherwise: () -> Unit) {
    setVerifyCodeError(error)
    if (error.isNullOrEmpty()) otherwise()
}

/** The server forbids the picked phone region (its config's forbidAreaCode, comma separated); e-mail steps never. */
fun RegisterModel.isCurrentAreaDisabled(): Boolean = isPhoneKind &&
    AppConfig.serverStatus.forbidAreaCode.split(',').map { it.trim() }.contains(PhoneRegionActivity.phoneRegion.abbr)

/** The phone region picked last (the picker's companion value). */
fun PhoneRegionActivity.Companion.getPhoneRegion() = phoneRegion
