/*
 * Builds the request body for a third-party game login. It writes the chosen game's platformId,
 * kindId and gameId, and sets isHalf to 1, as JSON.
 */
package com.example.obs.player.component.player.live

import com.drake.net.request.BodyRequest
import com.example.obs.player.component.data.dto.GoodsDtoNew
import kotlin.jvm.internal.Ref

internal class ThirdLoginBodyBlock(private val gameFind: Ref.ObjectRef<GoodsDtoNew.GoodsEntity>) :
    Function1<BodyRequest, Unit> {
    /**
     * gameFind.element is read only when the block runs, so it must already be set by then.
     */
    override fun invoke(request: BodyRequest) {
        request.json(
            "platformId" to
                    gameFind.element.platformId,
            "kindId" to
                    gameFind.element.kindId,
            "gameId" to
                    gameFind.element.gameId,
            "isHalf" to 1
        )
    }
}
