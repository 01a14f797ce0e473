package com.example.obs.player.utils

import com.google.i18n.phonenumbers.i_2

// Lazy initializer that supplies the shared phone number utility instance
internal object PhoneNumberUtilsInitializer : () -> i_2 {
    /**
     * Each call delegates to N() again; this object holds no state.
     */
    override operator fun invoke() = i_2.N()
}
