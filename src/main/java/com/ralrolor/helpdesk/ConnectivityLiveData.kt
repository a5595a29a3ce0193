/*
 * Publishes the device's network state as LiveData while observers are active. On activation it
 * reads the current active network once, then registers a default-network callback whose
 * onAvailable and onLost drive later updates. On deactivation that callback is unregistered. A
 * private state field remembers the last value posted, so repeated events with the same result
 * post nothing.
 */
package com.ralrolor.helpdesk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

internal class ConnectivityLiveData(private val context: Context) :
    LiveData<ConnectivityState>() {

    private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Starts as UNKNOWN, so the first check after activation always posts either ONLINE or
     * OFFLINE.
     */
    private var state: ConnectivityState = ConnectivityState.UNKNOWN

    private val broadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                updateStateFromNetwork()
            }
        }

    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        val networkCallback: ConnectivityManager.NetworkCallback =
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    if (state != ConnectivityState.ONLINE) {
                        // postValue is used because network callbacks arrive off the main thread.
                        // The state field is set right away, so a following event is skipped as a
                        // duplicate even before the posted value is delivered.
                        postValue(ConnectivityState.ONLINE)
                        setState(ConnectivityState.ONLINE)
                    }
                }

                override fun onLost(network: Network) {
                    if (state != ConnectivityState.OFFLINE) {
                        postValue(ConnectivityState.OFFLINE)
                        setState(ConnectivityState.OFFLINE)
                    }
                }
            }
        // Stored so onInactive can unregister this exact callback. Each activation replaces it
        // with a new one.
        this.connectivityManagerCallback = networkCallback

        return networkCallback
    }

    @Suppress("DEPRECATION")
    private fun updateStateFromNetwork() {
        val networkInfo = connectivityManager.activeNetworkInfo

        if (networkInfo != null && networkInfo.isConnected) {
            if (state != ConnectivityState.ONLINE) {
                postValue(ConnectivityState.ONLINE)
                setState(ConnectivityState.ONLINE)
            }
        } else {
            if (state != ConnectivityState.OFFLINE) {
                postValue(ConnectivityState.OFFLINE)
                setState(ConnectivityState.OFFLINE)
            }
        }
    }

    private fun setState(newState: ConnectivityState) {
        state = newState
    }

    override fun onActive() {
        super.onActive()

        updateStateFromNetwork()

        connectivityManager.registerDefaultNetworkCallback(createNetworkCallback())
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
    }
}
