/*
 * Shows a map centred on the coordinates passed in the intent, and sends the camera's centre point
 * to MapViewModelImpl as a ServiceLocation when the update button is pressed. setupContent builds
 * the binding, injection, view model and location request. onMapReady then supplies the GoogleMap
 * that the callbacks below use. A single high-accuracy location fix frames the camera: it either
 * shows both the initial point and the device, or centres on the device. The flags
 * userRequestedLocation and locationCentered are set before a camera move and cleared when the
 * animation finishes, which tints the location button. Location updates and the provider receiver
 * are started in onStart, and the receiver is unregistered in onStop.
 */
package com.ralrolor.helpdesk.ui.servicetask.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment
import com.ralrolor.helpdesk.ui.servicetask.fragment.UnableToLocateAddressDialogSettings
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.ServiceLocation
import com.dorvalin.ui.showToast
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import app.databinding.ActivityMapsBinding
import javax.inject.Inject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import app.location.LocationAwareActivity
import network.NetworkUtils
import com.ralrolor.helpdesk.presentation.map.MapViewModelImpl
import mapsdi.TicketRequest

class MapsActivity : LocationAwareActivity(), OnMapReadyCallback, UnableToLocateAddressDialogSettings.OnOkClickedListener {
    /**
     * Set when the camera is being centred on the device because a service location exists. It is
     * read and cleared in moveCamera's onFinish.
     */
    private var locationCentered: Boolean = false
    /**
     * Set when the location button is tapped with permission granted. It chooses device-centring
     * in the location callback and is cleared after the next finished camera animation.
     */
    private var userRequestedLocation: Boolean = false
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var map: GoogleMap
    private lateinit var lastLocation: Location
    /**
     * These default to 0.0 when the intent has no coordinate extras, so the map then starts at
     * LatLng(0.0, 0.0).
     */
    private var initialLatitude: Double = 0.0
    private var initialLongitude: Double = 0.0

    private lateinit var locationCallback: LocationCallback
    private lateinit var locationRequest: LocationRequest
    /**
     * Built only in onActivityResult. It has no update limit, unlike locationRequest.
     */
    private lateinit var newLocationRequest: LocationRequest
    /**
     * Prevents startLocationUpdates from running twice when onStart and onRequestPermissionsResult
     * both see the permission granted. It is never reset to false.
     */
    private var locationUpdatesRequested = false

    private lateinit var binding: ActivityMapsBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var agent: Agent

    private lateinit var viewModelImpl: MapViewModelImpl
    private var initialLatLng: LatLng = LatLng(0.0, 0.0)
    /**
     * The default zoom for the camera moves that centre on the device or the initial point.
     */
    private var zoomLevel: Float = 15.0F
    private var serviceLocationAvailable: Boolean = false

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setMapType(1)
        // With a service location present, updating stays disabled until the dialog's OK, and the
        // map's click listener then re-enables it in onOkClicked.
        if (serviceLocationAvailable) {
            setUpdateButtonEnabled(binding.updateLocation, false)
            UnableToLocateAddressDialogSettings().show(supportFragmentManager, "app_location_dialog_settings_maps")
            moveCamera(initialLatLng, map.maxZoomLevel)
        } else {
            moveCamera(initialLatLng, zoomLevel)
        }
        // Any camera movement tints the button S700. The E900 tint comes back only from
        // moveCamera's onFinish.
        googleMap.setOnCameraMoveListener { binding.fabLocation.setColorFilter(ContextCompat.getColor(applicationContext, R.color.S700)) }
        // This listener recentres on the tapped point and keeps the current zoom. onOkClicked
        // replaces it.
        googleMap.setOnMapClickListener { location -> moveCamera(location, map.cameraPosition.zoom) }
    }

    override fun setupContent(savedInstance: Bundle?) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The intent must carry "ticketID", otherwise the !! throws. Injection happens only when a
        // logged-in component exists.
        FdApplication[this].getLoggedInComponent()?.mapsActivityInjector(TicketRequest(intent.getStringExtra("ticketID")!!))?.inject(this)

        intent?.apply {
            serviceLocationAvailable = getBooleanExtra("serviceLocationAvailable", false)
        }

        intent?.apply {
            initialLatitude = getDoubleExtra("latitude", 0.0)
        }

        intent?.apply {
            initialLongitude = getDoubleExtra("longitude", 0.0)
        }

        // This is the point the camera first shows, and the centre of the distance circle in the
        // location callback.
        initialLatLng = LatLng(initialLatitude, initialLongitude)
        viewModelImpl = ViewModelProvider(this, factory).get(MapViewModelImpl::class.java)

        // Hidden until onOkClicked shows it while waiting for the map's click callback.
        binding.topToDrop.visibility = View.GONE

        // Observers are attached before the map loads, so view-model events can arrive before map
        // is initialized.
        observeViewModel()
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.view
        mapFragment.getMapAsync(this)

        // This only builds the request and callback. Updates start in onStart or
        // onRequestPermissionsResult.
        setupLocationUpdates()
    }

    /**
     * Enabled buttons get the E900 background and disabled ones the S400 background, so the colour
     * always matches isEnabled.
     */
    private fun setUpdateButtonEnabled(button: Button, isEnabled: Boolean) {
        if (isEnabled) {
            button.setBackgroundColor(ContextCompat.getColor(binding.view.context, R.color.E900))
        } else {
            button.setBackgroundColor(ContextCompat.getColor(binding.view.context, R.color.S400))
        }
        button.isEnabled = isEnabled
    }

    private fun showProgressDialog(message: String) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Any existing dialog with this tag is removed in the same transaction, so at most one
        // progress dialog is present. commitAllowingStateLoss lets this run after the state has
        // been saved.
        val previousFragment: Fragment? = fm.findFragmentByTag("FRAGMENT_TAG_PROGRESS_DIALOG")
        if (previousFragment != null) {
            transaction.remove(previousFragment)
        }
        transaction.add(
            FDProgressDialogFragment.Builder()
                .setMessage(message)
                .setCancelable(false)
                .build(),
            "FRAGMENT_TAG_PROGRESS_DIALOG"
        )
        transaction.commitAllowingStateLoss()
    }

    private fun startLocationUpdates() {
        // Updates are delivered on the calling thread's looper, here the main thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
    }

    // Zoom level derived from the circle's radius
    private fun computeZoom(circle: Circle): Float {
        // Every doubling of the radius lowers the zoom by one. For example, a radius of 500 m
        // gives scale 1 and zoom 16, and 2000 m gives scale 4 and zoom 14.
        val scale = circle.radius / 500
        return (16 - ln(scale) / ln(2.0)).toFloat()
    }

    private fun setupLocationUpdates() {
        locationRequest = LocationRequest()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A fix that arrives before onMapReady is dropped. Because the request allows one
                // update, no later fix from it follows.
                if (!::map.isInitialized) return
                if (hasLocationPermission()) {
                    map.isMyLocationEnabled = true
                    map.uiSettings.isMyLocationButtonEnabled = false
                }
                super.onLocationResult(locationResult)
                binding.fabLocation.setImageResource(R.drawable.ic_gps_icon)
                // The distance from the initial point to the device becomes the radius of an
                // invisible circle, which is used only to choose a zoom.
                lastLocation = locationResult.lastLocation!!
                val d = haversineDistance(
                    initialLatLng.latitude,
                    lastLocation.latitude,
                    initialLatLng.longitude,
                    lastLocation.longitude,
                    0.0,
                    0.0
                )
                val circle = map.addCircle(CircleOptions().center(initialLatLng).radius(d))
                circle.isVisible = false
                computeZoom(circle)
                // With a service location, the camera centres on the device and locationCentered
                // makes onFinish tint the button. Without one, a user tap also centres on the
                // device. Otherwise the camera stays on the initial point, 0.3 below the fitted
                // zoom (radius 2000 m → 14 → 13.7), so both points fit.
                if (serviceLocationAvailable) {
                    locationCentered = true
                    moveCamera(LatLng(lastLocation.latitude, lastLocation.longitude), zoomLevel)
                } else {
                    if (userRequestedLocation) {
                        moveCamera(LatLng(lastLocation.latitude, lastLocation.longitude), zoomLevel)
                    } else {
                        moveCamera(initialLatLng, computeZoom(circle) - 0.3F)
                    }
                }
            }
        }

        // Only one fix is delivered per startLocationUpdates call.
        locationRequest.setNumUpdates(1)
        locationRequest.setInterval(20000L)
        locationRequest.setFastestInterval(2000L)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    /**
     * The arguments come as lat1, lat2, lon1, lon2, not pairs. For example, one degree of latitude
     * at the same longitude gives c ≈ 0.017453 and about 111,195 m. The elevation term is zero
     * here because both elevations are passed as 0.0.
     */
    private fun haversineDistance(
        lat1: Double,
        lat2: Double,
        lon1: Double,
        lon2: Double,
        el1: Double,
        el2: Double
    ): Double {
        val R = 6371 // Radius of the earth
        val latDistance = Math.toRadians(lat2 - lat1)
        val lonDistance = Math.toRadians(lon2 - lon1)
        val a = (
            sin(latDistance / 2) * sin(latDistance / 2) + (
                cos(
                    Math.toRadians(lat1)
                ) * cos(
                    Math.toRadians(lat2)
                ) * sin(lonDistance / 2) * sin(lonDistance / 2)
                )
            )
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        var distance = R * c * 1000 // convert to meters

        val height = el1 - el2

        // The surface distance and the height difference are combined as the legs of a right
        // triangle.
        distance = distance.pow(2.0) + height.pow(2.0)

        return sqrt(distance)
    }

    private fun moveCamera(latLng: LatLng, zoomLevel: Float) {
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel),
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    // The tint and the reset happen once per requested centring. If the animation
                    // is cancelled, the flags stay set until a later animation finishes.
                    if (hasLocationPermission() && (userRequestedLocation || locationCentered)) {
                        binding.fabLocation.setColorFilter(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.E900
                            )
                        )
                        userRequestedLocation = false
                        locationCentered = false
                    }
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * Refreshes the GPS icon whenever location providers change. It is registered in onStart and
     * unregistered in onStop.
     */
    private val providersChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateGpsIcon(context)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After this result, a new request with the same callback is started. Its default settings
        // have no update limit, so fixes keep arriving until onDestroy removes the callback.
        if (requestCode == 234 && resultCode == RESULT_OK) {
            if (hasLocationPermission()) {
                map.isMyLocationEnabled = true
                map.uiSettings.isMyLocationButtonEnabled = false
            }
            newLocationRequest = LocationRequest()
            fusedLocationClient.requestLocationUpdates(newLocationRequest, locationCallback, Looper.myLooper())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Updates are removed only when the client exists and permission is still held.
        if (::fusedLocationClient.isInitialized && hasLocationPermission()) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
            map.clear()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs for any permission result. It starts updates only if permission is now granted and
        // they were not already started.
        if (hasLocationPermission()) {
            if (!locationUpdatesRequested) {
                locationUpdatesRequested = true
                startLocationUpdates()
            }
        }
    }

    private fun updateGpsIcon(context: Context) {
        val lm: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled: Boolean = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // With GPS off, the icon shows the unknown state. With GPS on but no permission, the icon
        // is left unchanged.
        if (!gpsEnabled) {
            binding.fabLocation.setImageResource(R.drawable.ic_gps_unknown_icon)
            binding.fabLocation.setColorFilter(ContextCompat.getColor(applicationContext, R.color.S700))
        } else if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasLocationPermission()) {
            binding.fabLocation.setImageResource(R.drawable.ic_gps_icon)
            binding.fabLocation.setColorFilter(ContextCompat.getColor(applicationContext, R.color.S700))
        }
    }

    override fun onResume() {
        super.onResume()
        // Catches provider changes that happened while the receiver was unregistered.
        updateGpsIcon(this)
    }

    override fun onStart() {
        super.onStart()
        if (hasLocationPermission()) {
            checkLocationSettings(locationServiceConnection.locationRequest)
            // Because the flag is never cleared, later onStart calls do not restart updates.
            if (!locationUpdatesRequested) {
                locationUpdatesRequested = true
                startLocationUpdates()
            }
        } else {
            // Without permission, no updates start here. They start later from
            // onRequestPermissionsResult.
            ensureLocationEnabled()
        }

        binding.updateLocation.setOnClickListener {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                this.showToast(getString(R.string.network_name_err))
            } else {
                // The location sent is the camera's centre, not the tap point. The third
                // ServiceLocation field is passed as an empty string.
                val latLng: LatLng = map.cameraPosition.target
                viewModelImpl.updateLocation(
                    ServiceLocation(
                        latLng.latitude,
                        latLng.longitude,
                        ""
                    )
                )
            }
        }

        binding.fabLocation.setOnClickListener {
            // The flag is set only with permission, so tapping without permission moves the camera
            // without the E900 tint.
            ensureLocationEnabled()
            if (hasLocationPermission()) {
                userRequestedLocation = true
            }
            fusedLocationClient.lastLocation.addOnSuccessListener(this) { location ->
                val lm: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // The last known location can be null. The camera moves only when GPS is enabled
                // and a location exists.
                if (isLocationAvailable(lm, location)) {
                    lastLocation = location
                    moveCamera(LatLng(location.latitude, location.longitude), zoomLevel)
                }
            }
        }

        binding.fab.setOnClickListener {
            onBackPressed()
        }

        registerReceiver(
            providersChangedReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
    }

    override fun onStop() {
        // Cleared here and set again in onStart, so the button does nothing while the activity is
        // stopped.
        binding.updateLocation.setOnClickListener(null)
        super.onStop()
        // Pairs with registerReceiver in onStart, so each start has exactly one registration.
        unregisterReceiver(providersChangedReceiver)
    }

    private fun isLocationAvailable(lm: LocationManager, location: Location?): Boolean {
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && location != null
    }

    private fun observeViewModel() {
        with(viewModelImpl) {
            // true shows the progress dialog, and false dismisses it.
            showIndeterminateProgress.observe(this@MapsActivity) {
                if (it) {
                    showProgressDialog(getString(R.string.please_wait))
                } else {
                    dismissProgressDialog()
                }
            }
            shouldCloseMapActivity.observe(this@MapsActivity) {
                // Any emission closes the activity, whatever value it carries.
                finishWithResult()
            }
            message.observe(this@MapsActivity) {
                // The emitted value is ignored, and the same failure text is always shown.
                this@MapsActivity.showToast(getString(R.string.location_update_failed))
            }
        }
    }

    private fun finishWithResult() {
        val returnIntent = Intent()
        // The caller reads this message under the key "service location updated message", together
        // with RESULT_OK.
        returnIntent.putExtra(
            "service location updated message",
            "${agent.name} has updated the location coordinates of this service task."
        )
        setResult(Activity.RESULT_OK, returnIntent)
        this@MapsActivity.showToast(getString(R.string.location_updated))
        finish()
    }

    override fun onOkClicked() {
        // The marker stays hidden and topToDrop visible until the map's click callback fires. After
        // that the update button is enabled.
        binding.topToDrop.visibility = View.VISIBLE
        binding.marker.visibility = View.GONE
        // This replaces the recentring listener from onMapReady, so taps from now on also restore
        // the marker and enable updating.
        map.setOnMapClickListener { location ->
            binding.marker.visibility = View.VISIBLE
            moveCamera(location, map.cameraPosition.zoom)
            setUpdateButtonEnabled(binding.updateLocation, true)
            binding.topToDrop.visibility = View.GONE
        }
    }

    private fun dismissProgressDialog() {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        val previousFragment: Fragment? = fm.findFragmentByTag("FRAGMENT_TAG_PROGRESS_DIALOG")
        if (previousFragment != null) {
            // The fragment is handled only when it is added. Otherwise the transaction runs with
            // nothing in it.
            if (previousFragment.isAdded)
                transaction.remove(previousFragment)
        }
        // The transaction is committed even when nothing was removed.
        transaction.commitAllowingStateLoss()
    }

    companion object
}
