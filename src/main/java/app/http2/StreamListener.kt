/*
 * Callback interface for HTTP/2 stream events (request headers, response headers, data and
 * resets), each keyed by stream id. DEFAULT is one shared listener that returns true for every
 * event and discards incoming data.
 */
package app.http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface StreamListener {
    companion object {
        @JvmField
        val DEFAULT: StreamListener = IgnoreListener()

        /** Accepts everything and skips any incoming data. */
        private class IgnoreListener : StreamListener {
            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean {
                // Skipping consumes exactly this frame's bytes, so they are not left in the source
                // for the next read.
                source.skip(byteCount.toLong())
                return true
            }

            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onResponseHeaders(
                streamId: Int,
                responseHeaders: List<Header>,
                inFinished: Boolean
            ): Boolean {
                return true
            }

            override fun onReset(streamId: Int, errorCode: ErrorCode) {}
        }
    }

    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    fun onResponseHeaders(
        streamId: Int,
        responseHeaders: List<Header>,
        inFinished: Boolean
    ): Boolean

    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean

    fun onReset(streamId: Int, errorCode: ErrorCode)
}
