/*
 * A layout chooser that returns the same layout id for every model and position.
 */
package com.example.obs.player.ui.fragment.login

class LoginOrRegisterLayoutType2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout

}
