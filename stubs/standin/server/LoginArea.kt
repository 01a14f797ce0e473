// Stand-in server: the Login area's endpoints (see StandInServer.kt).
package standin.server

internal fun StandInServer.loginArea(c: StandInServer.Call): String? = when {
    else -> null
}
