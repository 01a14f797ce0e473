package com.example.obs.player.constant

import com.example.obs.player.component.data.dto.PlayerGameBeiJingSaiCheDto
import com.example.obs.player.component.net.MicroServerResponse

/** App-wide values set at run time. */
object Constant {
    /** 1 after a toy or a toy-related gift was sent in the room, else 0. */
    var baubleTime: Long = 0

    /** The pick-count tab of the SSC group-3 / group-6 plays (0 = the fewest numbers), named in the order list. */
    @JvmField
    var LM_METHOD_CHECK_RADIO = 0

    /** The stylesheet put before a game's rules HTML that has none of its own. */
    const val CSS_STYLE_CF = "<style>body{color:#FFFFFF;font-size:14px;line-height:1.5;}img{max-width:100%;}</style>"

    /** The last room game data loaded per gameId, a deep copy kept apart from the shown (picked) one. */
    val playerGameBeiJingSaiCheNewDtoHashMap = HashMap<String?, MicroServerResponse<PlayerGameBeiJingSaiCheDto>>()
}
