/*
 * Configuration block that adds nothing to a BodyRequest, so the request is sent as built.
 */
package com.example.obs.player.component.data

import com.drake.net.request.BodyRequest

val SubscribeAnchorAsyncBlock: BodyRequest.() -> Unit = {

}
