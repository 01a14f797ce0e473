/*
 * Posts the trimmed account input to the access-limit endpoint on the IO dispatcher and suspends
 * until the reply is converted; the returned map is not used by this function.
 */
package com.example.obs.player.vm

import com.drake.net.internal.NetDeferred
import com.example.obs.player.model.LoginOrRegisterModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * 风控检验
 */
suspend inline fun CoroutineScope.isAccessLimit(model: LoginOrRegisterModel, phoneCode: String) {
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postMap("/membership-service/players/access/limit") {
            val jsonObject = JSONObject()
            val input = model.accountInput.trim()
            if (model.isPhoneKind()) {
                jsonObject.put("mobile", input)
                jsonObject.put("phoneAreaCode", phoneCode)
            }
            // This check runs regardless of the phone branch above, so a phone-kind input is also
            // sent as username unless it contains the email symbol.
            if (model.isAccountContainEmailSymbol()) {
                jsonObject.put("email", input)
            } else {
                jsonObject.put("username", input)
            }
            jsonObject.put("isChange", false)
            jsonObject.put("isChangeContactWay", false)
            jsonObject.put("checkType", model.getCheckType())
            json(jsonObject)
        }
    }).await()
}
