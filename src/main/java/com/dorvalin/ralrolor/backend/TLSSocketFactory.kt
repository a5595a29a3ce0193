/*
 * Wraps another SSLSocketFactory and forwards every call to it, so the cipher suite lists and the
 * sockets themselves come from the delegate. Each of the five createSocket overloads passes the
 * delegate's new socket through enableTls before returning it. No state is kept beyond the
 * delegate.
 */
package com.dorvalin.ralrolor.backend

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * The connection's default socket factory, with TLS 1.2 (and 1.3 where offered) switched on in
 * every socket it makes, as older Android versions leave TLS 1.2 off by default.
 */
class TLSSocketFactory(
    private val delegate: SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Only protocols the socket itself supports are kept: a socket supporting TLSv1.1, TLSv1.2 and
     * TLSv1.3 ends up with TLSv1.2 and TLSv1.3 enabled, and one supporting neither ends up with
     * none enabled. A socket that is not an SSLSocket is returned unchanged.
     */
    private fun enableTls(socket: Socket): Socket {
        if (socket is SSLSocket) {
            socket.enabledProtocols = socket.supportedProtocols.filter { it == "TLSv1.2" || it == "TLSv1.3" }.toTypedArray()
        }
        return socket
    }
}
