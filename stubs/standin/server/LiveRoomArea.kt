// Stand-in server: the LiveRoom area's endpoints (see StandInServer.kt).
package standin.server

internal fun StandInServer.liveRoomArea(c: StandInServer.Call): String? = when {
    else -> null
}
