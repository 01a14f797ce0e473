// Stand-in server: the User area's endpoints (see StandInServer.kt).
package standin.server

internal fun StandInServer.userArea(c: StandInServer.Call): String? = when {
    else -> null
}
