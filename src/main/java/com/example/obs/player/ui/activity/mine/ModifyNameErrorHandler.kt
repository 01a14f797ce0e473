/*
 * Handles a failure from the nickname change request by writing an explanation into the activity's
 * tips text view. The reason comes from the server error code, and each known code selects a
 * localized message. That message is inserted into the shared "me.changename.tips" template.
 */
package com.example.obs.player.ui.activity.mine

import com.drake.net.scope.AndroidScope
import com.example.obs.player.model.onResponseException
import com.example.obs.player.model.resource

internal class ModifyNameErrorHandler(private val activity: ModifyUserInfoActivity) :
    (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) {
        // The first code for which onResponseException returns true wins; any other throwable
        // matches no branch and leaves the tips text unchanged.
        when {
            it.onResponseException("M1041") -> {
                activity.binding.let { binding ->
                    val string = resource("me.changename.tips")
                    // The template must contain a format placeholder that receives the
                    // code-specific message.
                    binding.tvTips.text = String.format(
                        string,
                        resource("userInfo.toast.nickname.repeat")
                    )
                }
            }

            it.onResponseException("M1144") -> {
                activity.binding.let { binding ->
                    val string = resource("me.changename.tips")
                    binding.tvTips.text = String.format(
                        string,
                        resource("userInfo.toast.nickname.changeneedtime")
                    )
                }
            }

            it.onResponseException("M1075") -> {
                activity.binding.let { binding ->
                    val string = resource("me.changename.tips")
                    binding.tvTips.text = String.format(
                        string,
                        resource("userInfo.toast.nickname.invalid")
                    )
                }
            }
        }
    }
}
