/*
 * A callback object that does nothing when it is invoked.
 */
package com.example.obs.player.ui.fragment.login

object LoginOrRegisterEmptyCallback:() ->Unit {
    override fun invoke() {

    }
}
