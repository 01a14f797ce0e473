/*
 * Writes the account into the request body as a JSON email field.
 */
package com.example.obs.player.vm

import com.drake.net.request.BodyRequest

class EmailBody(private val account: String) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json("email" to account)
    }
}
