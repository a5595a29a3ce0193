/*
 * Holds the location request used for settings checks and a ServiceConnection that records the
 * bound LocationService. The connection callbacks set and clear service and bound together, so
 * service is non-null exactly while bound is true. The request is built once in init.
 */
package app.location

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.location.LocationService
import com.google.android.gms.location.LocationRequest
import logging.Logger

class LocationServiceConnection {

    private var service: LocationService? = null

    private var bound: Boolean = false

    @Suppress("MemberVisibilityCanBePrivate")
    val locationRequest: LocationRequest

    private val connection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            val localBinder = binder as LocationService.LocalBinder
            Logger.tag("LOCATION").log("Service bounded")
            service = localBinder.getService()
            bound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Logger.tag("LOCATION").log("Service unbound")
            service = null
            bound = false
        }
    }

    init {
        // Create the location request
        locationRequest = LocationRequest().apply {
            // fastestInterval takes milliseconds, hence the conversion from ten minutes.
            fastestInterval = UiUtils.minutesToMillis(10).toLong()
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
}
