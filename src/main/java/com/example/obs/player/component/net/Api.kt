/*
 * Appends params joined by "/" to the base, adding one slash only if it is missing:
 * "a".withPath(1, "b") gives "a/1/b".
 */
package com.example.obs.player.component.net

fun String.withPath(vararg params : Any):String{
    val sb = if (!this.endsWith("/")) "$this/" else this
    val path = params.joinToString(separator = "/")
    return "$sb$path"
}
