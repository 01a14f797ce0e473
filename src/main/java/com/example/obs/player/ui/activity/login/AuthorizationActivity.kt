package com.example.obs.player.ui.activity.login

import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityAuthorizationBinding
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.languageString
import kotlin.jvm.internal.Ref

/**
 * The login screen the start path opens when visitors may not browse: it loads the server's configuration and
 * offers login or registration (LoginOrRegisterActivity on that tab). Opened with "type" 1 (the session ended) it
 * first asks to log in again; with "errorMsg" it shows that message.
 */
class AuthorizationActivity : BasicActivity<ActivityAuthorizationBinding>(R.layout.activity_authorization) {
    private val type: Int by lazy { AuthorizationActivitySpecialBundle1("type", 0)(this, ::type) }

    override fun initView() {
        binding.btnLogin.text = languageString("common.login")
        binding.btnRegister.text = languageString("common.register")
        binding.btnLogin.setOnClickListener {
            openActivity<LoginOrRegisterActivity>(LoginOrRegisterActivity.KEY_IS_LOGIN to true)
        }
        binding.btnRegister.setOnClickListener {
            openActivity<LoginOrRegisterActivity>(LoginOrRegisterActivity.KEY_IS_LOGIN to false)
        }
        if (type == TYPE_LOGIN_AGAIN) tipDialog(AuthorizationActivityInitView5)
        intent.getStringExtra("errorMsg")?.takeIf { it.isNotEmpty() }?.let {
            val errorMsg = Ref.ObjectRef<String>().apply { element = it }
            tipDialog(AuthorizationActivityInitView6(errorMsg))
        }
    }

    override fun initData() {
        scopeNetLife { requestServerConfig1() }.catch(requestServerConfig2)
    }

    companion object {
        /** "type": the session ended and the player must log in again. */
        const val TYPE_LOGIN_AGAIN = 1
    }
}
