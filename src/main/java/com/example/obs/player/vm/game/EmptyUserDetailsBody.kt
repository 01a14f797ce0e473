/*
 * A request-body block that adds nothing, leaving a BodyRequest as already configured.
 */
package com.example.obs.player.vm.game

import com.drake.net.request.BodyRequest

// 不附加任何请求参数
object EmptyUserDetailsBody : (BodyRequest) -> Unit {
    override fun invoke(thisPost: BodyRequest) {

    }
}
