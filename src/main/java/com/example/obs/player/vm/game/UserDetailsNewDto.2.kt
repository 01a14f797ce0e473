package com.example.obs.player.vm.game

import com.drake.net.request.BodyRequest

// 不附加任何请求参数
val userDetailsNewDto: BodyRequest.() -> Unit = {
}
