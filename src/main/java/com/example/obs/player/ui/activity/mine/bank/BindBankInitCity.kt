/*
 * Exposes BindBankActivity's initCityData as an internal extension within this package.
 */
package com.example.obs.player.ui.activity.mine.bank

internal fun BindBankActivity.runInitCityData() {
    initCityData()
}
