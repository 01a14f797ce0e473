package com.example.obs.player.ui.fragment.login

import android.content.Intent
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.withArgs
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.databinding.FragmentLoginRegisterBinding
import com.example.obs.player.utils.Region

/** The register (isRegister) or login page of LoginOrRegisterActivity. */
class LoginOrRegisterFragment : BasicFragment<FragmentLoginRegisterBinding>(R.layout.fragment_login_register) {
    val isRegister: Boolean by bundle(defValue = false)

    /** The phone region chosen by the host, and the regions it offers. */
    var region: Region? = null
        private set
    var regionList: List<Region> = emptyList()
        private set

    override fun initView() {}

    override fun initData() {}

    fun updateRegion(region: Region, phoneRegion: String, regionList: List<Region>) {
        this.region = region
        this.regionList = regionList
    }

    /** Passes on an activity result the host received to the dialogs/pages this fragment shows. */
    @Suppress("DEPRECATION")
    fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) =
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }

    companion object {
        fun getInstance(isRegister: Boolean) = LoginOrRegisterFragment().withArgs("isRegister" to isRegister)
    }
}
