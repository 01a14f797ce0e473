/*
 * Sends the params map as the JSON body of the BodyRequest it receives.
 */
package com.example.obs.player.ui.fragment.verify

import com.drake.net.request.BodyRequest

internal class ParamsBody(
    private val params: MutableMap<String, Any?>
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(params)
    }
}
