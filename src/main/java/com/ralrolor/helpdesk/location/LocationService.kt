/*
 * Runs a bound service that leaves foreground mode while any client is bound and enters it, with a
 * low-priority ongoing notification, once the last client unbinds. onCreate sets up the fused
 * location client, the callback and the notification channel, so the lateinit fields must exist
 * before stopTracking or onUnbind run. The callback logs each result's last location and ends
 * tracking when availability is reported lost.
 */
package com.ralrolor.helpdesk.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.ralrolor.helpdesk.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import timber.log.Timber

class LocationService : Service() {
    /**
     * Set in onCreate; stopTracking reads both the client and the callback, so calling it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private lateinit var notificationManager: NotificationManager

    private val binder = LocalBinder()

    /**
     * Lets in-process clients reach this instance directly, for example to call stopTracking.
     */
    inner class LocalBinder : Binder() {
        fun getService(): LocationService = this@LocationService
    }

    /**
     * The channel id must match the one created in onCreate, because from API 26 a notification is
     * posted to the channel with that id; ongoing keeps the user from swiping it away.
     */
    private fun buildNotification(): Notification =
        NotificationCompat.Builder(this, "ralrolor_location")
            .setContentTitle("Live location tracking")
            .setContentText("Helpdesk")
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(null)
            .setCategory(null)
            .setShowWhen(false)
            .build()

    private fun logLocation(location: Location) {
        Timber.tag("LOCATION").d("lat=${location.latitude} | lon=${location.longitude}")
    }

    /**
     * The callback is removed before stopSelf; if removal throws SecurityException, stopSelf is
     * skipped and the service keeps running.
     */
    fun stopTracking() {
        Timber.tag("LOCATION").d("Stop location tracking")
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback)
            stopSelf()
        } catch (ex: SecurityException) {
            Timber.tag("LOCATION").e(ex)
        }
    }

    /**
     * Passing true also removes the notification, since a bound client now keeps the service
     * alive.
     */
    override fun onBind(intent: Intent?): IBinder {
        stopForeground(true)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationCallback = object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
                Timber.tag("LOCATION").d("Available - $locationAvailability")
                // Tracking stops once location is reported unavailable.
                if (!locationAvailability.isLocationAvailable) {
                    stopTracking()
                }
            }

            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // lastLocation is null when the result holds no locations, and then nothing is
                // logged.
                locationResult.lastLocation?.let { logLocation(it) }
            }
        }
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    "ralrolor_location",
                    "Location",
                    NotificationManager.IMPORTANCE_LOW
                )
            channel.setShowBadge(false)
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onRebind(intent: Intent) {
        stopForeground(true)
        super.onRebind(intent)
    }

    /**
     * START_STICKY asks the system to recreate the service after killing it; the intent may then
     * be null, and it is not read here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    /**
     * Returning true makes the system call onRebind instead of onBind for later clients.
     */
    override fun onUnbind(intent: Intent): Boolean {
        Timber.tag("LOCATION").d("Starting foreground service")
        // The notification posted here is the one stopForeground(true) removes in onBind and
        // onRebind.
        startForeground(1234, buildNotification())
        return true
    }
}
