package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.ServiceLocation
import com.dorvalin.ui.showToast

/** Opens the dialer pre-filled with the given phone number. */
fun Fragment.dialNumber(phone: String) {
    try {
        startActivity(Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
        })
    } catch (e: ActivityNotFoundException) {
        // No dialer app on this device; nothing to open.
    }
}

/**
 * Opens the given location in Google Maps.
 * Uses coordinates if both are non-null; otherwise falls back to a text address search.
 * Shows a toast if no activity can handle the intent, and does nothing when the fragment has no context.
 */
fun Fragment.openMap(location: ServiceLocation) {
    val uri = if (location.latitude != null && location.longitude != null) {
        Uri.parse("geo:0,0?q=${location.latitude},${location.longitude}")
    } else {
        Uri.parse("geo:0,0?q=${Uri.encode(location.address)}")
    }
    val mapIntent = Intent(Intent.ACTION_VIEW, uri).apply {
        // Pinning the package limits resolution to the Google Maps app, so when it is not
        // installed resolveActivity returns null and the toast is shown instead of another map
        // app.
        setPackage("com.google.android.apps.maps")
    }
    // The package manager comes from the context, so a detached fragment returns here without any
    // effect.
    val ctx = context ?: return
    if (mapIntent.resolveActivity(ctx.packageManager) != null) {
        startActivity(mapIntent)
    } else {
        requireContext().showToast(
            requireContext().resources.getString(R.string.no_map)
        )
    }
}
