/*
 * Fragment extensions that open a map app at a service location or the dialer with a phone number,
 * both through implicit view and dial intents.
 */
package com.ralrolor.helpdesk.ui.servicetask.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.toast
import com.dorvalin.ralrolor.backend.ServiceLocation

fun Fragment.navigateToMap(location: ServiceLocation) {
    // Coordinates are used only when both are present, so latitude 12.5 and longitude 3.1 give
    // "geo:0,0?q=12.5,3.1"; otherwise the encoded address is searched.
    val gmmIntentUri =
        if (location.latitude != null && location.longitude != null)
            Uri.parse("geo:0,0?q=${location.latitude},${location.longitude}")
        else
            Uri.parse("geo:0,0?q=${Uri.encode(location.address)}")

    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    mapIntent.setPackage("com.google.android.apps.maps")

    // A fragment with no context does nothing. Because setPackage limits the intent to that one
    // map app, resolveActivity returns null when it is not installed, and a no_map toast is shown
    // instead.
    context?.let {
        if (mapIntent.resolveActivity(it.packageManager) != null) {
            startActivity(mapIntent)
        } else {
            requireContext().toast(requireContext().resources.getString(R.string.no_map))
        }
    }
}

fun Fragment.navigateToDialer(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phone")
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No dialer app on this device; nothing to open.
    }
}
