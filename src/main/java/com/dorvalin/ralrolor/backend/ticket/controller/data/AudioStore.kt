/*
 * Makes one authenticated HTTPS request without following redirects, and returns the Location
 * header of a 301, 302 or 303 reply. The result stays empty for any other status or on any
 * exception.
 */
package com.dorvalin.ralrolor.backend.ticket.controller.data

import com.dorvalin.ralrolor.backend.TLSSocketFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class AudioStore {

    fun getRedirectionUrl(path: String, authToken: String): String {
        val url = URL(path)

        // Left unchanged unless a redirect status is seen.
        var redirectionUrl = ""
        try {
            (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection).apply {
                sslSocketFactory = TLSSocketFactory()
                setRequestProperty("Accept", "application/json")
                setRequestProperty("User-Agent", "Ralrolor_Native_Android")
                setRequestProperty("Authorization", "Bearer $authToken")
                // Must be set before responseCode is read, so the 3xx reply itself can be
                // inspected rather than followed.
                instanceFollowRedirects = false
                // Reading responseCode sends the request.
                when (responseCode) {
                    HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_MOVED_TEMP, HttpURLConnection.HTTP_SEE_OTHER -> {
                        redirectionUrl = getHeaderField("Location")
                    }
                    else -> {
                        // No-op
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are only printed, and the method then returns whatever value
            // redirectionUrl holds.
            println(e.message)
        }
        return redirectionUrl
    }
}
