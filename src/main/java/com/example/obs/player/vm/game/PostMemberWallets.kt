/*
 * Builds and runs a POST request on the current coroutine, parsing the response as
 * MemberWalletsDto.
 */
package com.example.obs.player.vm.game

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.example.obs.player.component.data.dto.MemberWalletsDto
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步执行 POST 请求并将响应转换为 [MemberWalletsDto]
 */
 suspend inline fun CoroutineScope.postMemberWallets(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)?): MemberWalletsDto {
    // Throws if the scope is cancelled, so no request starts after cancellation.
    coroutineContext.ensureActive()
    return BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Runs last so the caller's block can override path, method or tag.
        block?.invoke(this)
    }.execute<MemberWalletsDto>()
}
