// Stand-in server: the Game area's endpoints (see StandInServer.kt).
package standin.server

internal fun StandInServer.gameArea(c: StandInServer.Call): String? = when {
    else -> null
}
