// Stand-in server: the Home area's endpoints (see StandInServer.kt).
package standin.server

internal fun StandInServer.homeArea(c: StandInServer.Call): String? = when {
    else -> null
}
