/*
 * Hands out the default factory's sockets with TCP no-delay and keep-alive switched on. Each
 * createSocket overload passes its arguments to the default factory and tunes the socket it
 * returns.
 */
package com.example.obs.player.component.net

import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory

/** Plain sockets with TCP no-delay and keep-alive set. */
class MySocketFactory : SocketFactory() {
    private val base = getDefault()
    /**
     * No-delay sends small writes at once instead of batching them. Keep-alive lets the system
     * probe an idle connection.
     */
    private fun Socket.tuned() = apply { tcpNoDelay = true; keepAlive = true }

    override fun createSocket(): Socket = base.createSocket().tuned()
    override fun createSocket(host: String, port: Int): Socket = base.createSocket(host, port).tuned()
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        base.createSocket(host, port, localHost, localPort).tuned()
    override fun createSocket(host: InetAddress, port: Int): Socket = base.createSocket(host, port).tuned()
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        base.createSocket(address, port, localAddress, localPort).tuned()
}
