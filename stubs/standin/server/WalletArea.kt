// Stand-in server: the Wallet area's endpoints (see StandInServer.kt).
package standin.server

internal fun StandInServer.walletArea(c: StandInServer.Call): String? = when {
    else -> null
}
