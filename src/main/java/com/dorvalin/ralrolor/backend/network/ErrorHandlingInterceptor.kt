/*
 * Turns lost connectivity, non-2xx HTTP responses and I/O failures into FdBackendException for
 * OkHttp calls. The intercept path first checks the device's active network through the
 * companion's isOnline. It then proceeds down the chain and maps the response status to a message
 * and code, and rewraps transport exceptions the same way. Successful responses pass through
 * untouched.
 */
package com.dorvalin.ralrolor.backend.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bralelio.errors.FdBackendException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

class ErrorHandlingInterceptor(
    private val context: Context
) : Interceptor {

    companion object {

        /**
         * Returns true only when the active network reports a Wi-Fi, cellular or VPN transport.
         * With no active network the capabilities are null, every check is false, and so is the
         * result; other transports such as Ethernet also give false.
         */
        @JvmStatic
        fun isOnline(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Check connectivity
        if (!isOnline(context)) {
            // Thrown before the try block, so it reaches the caller with code 10001 and no request
            // is sent.
            throw FdBackendException(
                "No internet connection",
                10001
            )
        }
        return try {
            val request = chain.request()
            val response = chain.proceed(request)
            // isSuccessful covers codes 200 to 299, and any other status is mapped below.
            if (response.isSuccessful)
                response
            else {
                // The body is closed before throwing because this response is never returned, so
                // nothing else would release its connection.
                response.close()
                throw when (response.code) {
                    HttpURLConnection.HTTP_MOVED_PERM -> {
                        FdBackendException(
                            "Moved Permanently",
                            HttpURLConnection.HTTP_MOVED_PERM
                        )
                    }

                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        FdBackendException(
                            "Forbidden",
                            HttpURLConnection.HTTP_FORBIDDEN
                        )
                    }

                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        FdBackendException(
                            "Internal Server error",
                            HttpURLConnection.HTTP_INTERNAL_ERROR
                        )
                    }

                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        FdBackendException(
                            "Bad request",
                            HttpURLConnection.HTTP_BAD_REQUEST
                        )
                    }

                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        FdBackendException(
                            "Un Authorised user",
                            HttpURLConnection.HTTP_UNAUTHORIZED
                        )
                    }

                    else -> {
                        // Unlisted codes keep the server's status text and number, so a 404 with
                        // reason Not Found becomes FdBackendException("Not Found", 404).
                        FdBackendException(
                            response.message,
                            response.code
                        )
                    }
                }
            }
        } catch (exception: FdBackendException) {
            // This clause comes first, so exceptions thrown by the when above are rethrown with
            // their own message and code and do not reach the generic clauses below.
            throw FdBackendException(
                exception.message,
                exception.errorCode
            )
        } catch (e: UnknownHostException) {
            // Host lookup, timeout, refused connection and any other I/O failure keep only their
            // message, and no code is passed.
            throw FdBackendException(e.message)
        } catch (e: SocketTimeoutException) {
            throw FdBackendException(e.message)
        } catch (e: ConnectException) {
            throw FdBackendException(e.message)
        } catch (e: IOException) {
            throw FdBackendException(e.message)
        }
    }

}
