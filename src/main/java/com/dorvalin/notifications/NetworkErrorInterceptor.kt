/*
 * OkHttp interceptor that turns offline state, non-2xx responses and I/O failures into
 * NotificationException. Connectivity is checked through isConnected before the request is sent. A
 * failed response is closed and mapped to a message and status code, while transport exceptions
 * are rewrapped with their message only.
 */
package com.dorvalin.notifications

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal class NetworkErrorInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = when {
        // With no usable transport it fails at once with code 10001, without sending the request.
        !isConnected(context) -> throw NotificationException(
            "No internet connection",
            10001
        )
        else -> try {
            val request = chain.request()
            val response = chain.proceed(request)


            // isSuccessful covers codes 200 to 299. The response is closed before throwing so its
            // connection is released, and its code and message stay readable afterwards. For
            // example, a 404 falls to the else branch carrying the server's reason phrase.
            if (response.isSuccessful) response else when (response.also { it.close() }.code) {
                301 -> throw NotificationException("Moved Permanently", 301)
                403 -> throw NotificationException("Forbidden", 403)
                401 -> throw NotificationException("Un Authorised user", 401)
                500 -> throw NotificationException("Internal Server error", 500)
                400 -> throw NotificationException("Bad request", 400)
                else -> throw NotificationException(
                    response.message,
                    response.code
                )
            }
        } catch (exception: NotificationException) {
            // The exceptions thrown just above land here and are rebuilt with the same message and
            // status code.
            throw NotificationException(exception.message ?: "", exception.statusCode)
        } catch (exception: UnknownHostException) {
            throw NotificationException(exception.message ?: "")
        } catch (exception: SocketTimeoutException) {
            throw NotificationException(exception.message ?: "")
        } catch (exception: ConnectException) {
            throw NotificationException(exception.message ?: "")
        } catch (exception: IOException) {
            throw NotificationException(exception.message ?: "")
        }
    }

    companion object {
        /**
         * Returns true only when the active network reports Wi-Fi, cellular or VPN transport. With
         * no active network the capabilities are null, so the result is false.
         */
        fun isConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            return capabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } ?: false
        }
    }
}
