package com.example.obs.player.ui.activity.login

import android.view.View
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.databinding.ActivityFindPasswordBinding
import com.example.obs.player.model.RegisterModel
import com.example.obs.player.ui.fragment.login.PhoneOrMailFragment
import com.example.obs.player.utils.languageString

/**
 * Forgot password: a phone tab and an e-mail tab, each a [PhoneOrMailFragment] of its reset step (ref
 * [RegisterModel.REF_RESET_PHONE] / [RegisterModel.REF_RESET_EMAIL]); the fragment sends and checks the code and
 * opens NewSetPasswordActivity. Opened with "ref" to pick the first tab (phone by default).
 */
class FindPasswordActivity : BasicToolbarActivity<ActivityFindPasswordBinding>(R.layout.activity_find_password) {

    private val ref: Int by bundle(defValue = RegisterModel.REF_RESET_PHONE)

    override fun initView() {
        title = languageString("login.forget.password")
        binding.v = this
        binding.tvPhone.text = languageString("register.phone")
        binding.tvEmail.text = languageString("register.email")
        binding.tvPhone.setOnClickListener(this)
        binding.tvEmail.setOnClickListener(this)
        showTab(ref)
    }

    override fun initData() {}

    override fun onClick(v: View) {
        when (v) {
            binding.tvPhone -> showTab(RegisterModel.REF_RESET_PHONE)
            binding.tvEmail -> showTab(RegisterModel.REF_RESET_EMAIL)
        }
    }

    private fun showTab(ref: Int) {
        binding.tvPhone.isSelected = ref == RegisterModel.REF_RESET_PHONE
        binding.tvEmail.isSelected = ref != RegisterModel.REF_RESET_PHONE
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, PhoneOrMailFragment.getInstance(ref), ref.toString())
            .commitNow()
    }
}
