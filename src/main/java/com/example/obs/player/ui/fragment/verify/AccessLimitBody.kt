/*
 * Serializes accessLimitParams as JSON at invoke time, so values written earlier by branches are
 * included.
 */
package com.example.obs.player.ui.fragment.verify

import com.drake.net.request.BodyRequest

internal class AccessLimitBody(
    private val accessLimitParams: MutableMap<String, Any?>
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(accessLimitParams)
    }
}
