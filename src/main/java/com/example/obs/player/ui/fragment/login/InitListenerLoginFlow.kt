/*
 * Suspending login/register flow with the same steps as InitListener1LoginFlow. It returns after a
 * failed input or account check. It verifies the OTP code when one is available, and otherwise
 * checks the access limit. Last, it calls tryRegister or tryLogin according to isRegister.
 */
package com.example.obs.player.ui.fragment.login

@Suppress("FunctionName")
internal class InitListenerLoginFlow(private val fragment: LoginOrRegisterFragment) {
    suspend operator fun invoke() {
        if(!fragment.registerAndLoginInputChecked()) return
        //1、验证短信/邮箱验证码
        if(fragment.currentModel.isOptAvailable()) {
            fragment.viewmodel.verifySMSorEmail(
                fragment.region?.phoneCode, fragment.currentModel
            )
        }
        //2、账号相关
        if(!fragment.accountChecked()) return
        //检查账号状态
        if(!fragment.currentModel.isOptAvailable()){
            // Reached only when isOptAvailable() is false at this point.
            fragment.viewmodel.isAccessLimit(
                fragment.region?.phoneCode,
                fragment.currentModel
            )
        }
        //3、请求
        if(fragment.isRegister){
            fragment.tryRegister()
        }else{
            fragment.tryLogin()
        }
    }
}
