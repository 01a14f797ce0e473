/*
 * Writes the account into the request body as a JSON username field.
 */
package com.example.obs.player.vm

import com.drake.net.request.BodyRequest

class UsernameBody(private val account: String) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json("username" to account)
    }
}
