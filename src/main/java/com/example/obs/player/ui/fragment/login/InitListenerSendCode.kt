package com.example.obs.player.ui.fragment.login

@Suppress("FunctionName")
internal class InitListenerSendCode(private val fragment: LoginOrRegisterFragment) {
    suspend operator fun invoke() {
        if(!fragment.phoneAndEmailChecked()) return
        if(!fragment.isRegisterConfigChecked()) return
        // The account check is asked to switch to login only outside verify-login mode.
        val switchToLogin = !fragment.currentModel.isVerifyLogin()
        if(fragment.accountChecked(switchToLogin)){
            fragment.sendSMSorEmail()
        }else{
            when{
                fragment.currentModel.isVerifyLogin()
                -> {
                    fragment.run {
                        currentModel.isAutoGeneratePassword = true
                        sendSMSorEmail()
                    }
                }
            }
        }
    }
}
