/*
 * Configuration block that sets the spH5 parameter of a BodyRequest to 1.
 */
package com.example.obs.player.component.data

import com.drake.net.request.BodyRequest

val GetLiveHoverButtonAsyncBlock: BodyRequest.() -> Unit = {
    param("spH5", 1)
}
