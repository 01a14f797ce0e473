/*
 * Puts the account and phone code into the JSON body as mobile and phoneAreaCode.
 */
package com.example.obs.player.vm

import com.drake.net.request.BodyRequest

class PhoneAreaBody(private val account: String, private val phoneCode: String) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json("mobile" to account, "phoneAreaCode" to phoneCode)
    }
}
