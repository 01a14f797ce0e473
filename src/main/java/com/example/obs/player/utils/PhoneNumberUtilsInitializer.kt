package com.example.obs.player.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil

// Lazy initializer that supplies the shared phone number utility instance
internal object PhoneNumberUtilsInitializer : () -> PhoneNumberUtil {
    /**
     * Each call delegates to N() again; this object holds no state.
     */
    override operator fun invoke() = PhoneNumberUtil.getInstance()
}
