package com.example.obs.player.model

import kotlinx.serialization.Serializable

/**
 * The person of a user/anchor card in a live room. type is the viewer's right over them: 1 none (no menu),
 * 2 room admin, 3 super admin or anchor (may set admins).
 */
@Serializable
data class UserInfoBean(
    var uid: String = "",
    var roomId: String = "",
    var nickname: String = "",
    var headImg: String = "",
    var fansNum: String = "0",
    var focusOn: Boolean = false,
    var anchor: Boolean = false,
    var isMute: Boolean = false,
    var isRoomManager: Boolean = false,
    var superAdmin: Boolean = false,
    var enabled: Boolean = true,
    var message: String = "",
    var type: Int = 1,
) {
    val isAnchor: Boolean get() = anchor
}
