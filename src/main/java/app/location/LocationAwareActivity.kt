/*
 * Base activity that makes sure fine-location permission is granted and that device location
 * settings satisfy the request held by its LocationServiceConnection. ensureLocationEnabled is the
 * entry point. Without permission it asks the system, and the answer arrives in
 * onRequestPermissionsResult. That callback checks settings on grant or shows a settings dialog on
 * denial. Settings checks go through the Play services settings client, and a resolvable failure
 * opens the system resolution dialog under its own request code.
 */
package app.location

import android.Manifest
import android.content.IntentSender
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.ralrolor.helpdesk.ui.servicetask.activity.MapsActivity
import com.ralrolor.helpdesk.ui.servicetask.fragment.LocationPermissionDialogSettings
import com.ralrolor.helpdesk.ui.servicetask.fragment.LocationPermissionDialogSettingsMaps
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import org.greenrobot.eventbus.EventBus
import com.google.android.gms.location.LocationServices
import logging.Logger

/**
 * Checks location settings and handles the permission required for location updates
 */
abstract class LocationAwareActivity: LoggedInBaseActivity() {

    lateinit var eventBus: EventBus
    /**
     * There is one connection per activity, and its locationRequest is the request that settings
     * are checked against.
     */
    private val locationConnection = LocationServiceConnection()

    companion object {
        // These request codes keep the permission callback and the settings-resolution result
        // apart, so the two values must differ.
        private const val LOCATION_PERMISSION_REQUEST_ID: Int = 123
        private const val LOCATION_SETTINGS_REQUEST_ID: Int = 234
    }

    private fun requestLocationPermission() {
        Logger.tag("LOCATION").log("Request Permission")
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_ID)
    }

    private fun showPermissionDialog() {

        // A false rationale flag after a denial usually means the user chose not to be asked
        // again, so only a settings dialog can help. MapsActivity gets its own dialog in both
        // branches; other activities get one only in this branch.
        val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
        if (!showRationale) {
            if(this is MapsActivity) {
                LocationPermissionDialogSettingsMaps().show(this.supportFragmentManager, "app_location_dialog_Settings_Maps")
            }else {
                LocationPermissionDialogSettings().show(supportFragmentManager, "app_location_dialog_Settings")
                Logger.tag("LOCATION").log("Permission permanently denied")
            }
        }else {
            if(this is MapsActivity) {
                LocationPermissionDialogSettingsMaps().show(this.supportFragmentManager, "app_location_dialog_Settings_Maps")
            }
        }

    }

    fun hasLocationPermission(): Boolean =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Only failures are handled here; a success and any failure that is not resolvable both do
     * nothing.
     */
    fun checkLocationSettings(locationRequest: LocationRequest) {
        val settingsBuilder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val settingsClient = LocationServices.getSettingsClient(this)

        // Begins by checking whether the device's location settings are satisfied with
        // the locationRequest specified.
        settingsClient
                .checkLocationSettings(settingsBuilder.build())
                .addOnFailureListener { e ->
                    if (e is ResolvableApiException) {
                        // startResolutionForResult can throw SendIntentException if its pending
                        // intent is cancelled, and that exception is logged and swallowed.
                        try {
                            // Show the dialog that lets the user change the location settings.
                            e.startResolutionForResult(this, LOCATION_SETTINGS_REQUEST_ID)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            Logger.error(sendEx)
                        }
                    }
                }
    }

    val locationServiceConnection: LocationServiceConnection
        get() = locationConnection

    /**
     * Either path finishes asynchronously, so the caller can't assume location is usable when this
     * returns.
     */
    fun ensureLocationEnabled() {
        if (!hasLocationPermission()) {
            requestLocationPermission()
        } else {
            checkLocationSettings(locationConnection.locationRequest)
        }
    }

    /**
     * Permission request callback
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_ID -> {
                // An empty grantResults array means the request was interrupted, so it is treated
                // as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted, make sure the location settings allow updates.
                    checkLocationSettings(locationConnection.locationRequest)
                } else {
                    showPermissionDialog()
                }
            }
        }
    }
}
