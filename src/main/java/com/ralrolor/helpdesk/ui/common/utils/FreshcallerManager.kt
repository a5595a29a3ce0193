/*
 * Routes a call request: handleMakeCallRequest asks the PackageManager whether the package named
 * by FRESHCALLER_PACKAGE_URL is installed and, if so, fires a dial intent restricted to that
 * package. Otherwise it shows a yes/no dialog whose yes button opens the store listing, trying the
 * market scheme first and then the web store URL. Every member sits in the companion object and no
 * state is kept, so callers invoke them statically with a Context. takeUserToDialer is a separate
 * path that hands the number to whatever app answers a plain dial intent.
 */
package com.ralrolor.helpdesk.ui.common.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.ralrolor.helpdesk.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class FreshcallerManager {
    companion object {
        private const val FRESHCALLER_PACKAGE_URL = "com.dorvalin.freshcaller"
        /**
         * Both store URLs embed the same package id, so changing FRESHCALLER_PACKAGE_URL updates
         * the dial target, the install check and the store links together.
         */
        private const val PLAY_STORE_WEB_URL = "http://play.google.com/store/apps/details?id=$FRESHCALLER_PACKAGE_URL"
        private const val MARKET_APP_URL = "market://details?id=$FRESHCALLER_PACKAGE_URL"

        fun handleMakeCallRequest(phoneNumber: String, context: Context) {
            val isFreshcallerAppInstalled = isFreshcallerInstalledOnDevice(context)
            if (isFreshcallerAppInstalled) {
                takeUserToFreshcallerApp(phoneNumber, context)
            }

            // Tests the same boolean as the branch above, so exactly one of the two paths runs per
            // call.
            if (!isFreshcallerAppInstalled) {
                showFreshcallerAppInstalationDialog(context)
            }
        }

        /**
         * Checks if freshcaller app is installed on android device
         */
        private fun isFreshcallerInstalledOnDevice(context: Context?): Boolean {
            val packageManager: PackageManager? = context?.packageManager
            return try {
                // Absence is signalled only by NameNotFoundException, which the catch turns into
                // false.
                packageManager?.getPackageInfo(FRESHCALLER_PACKAGE_URL, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Shows a dialog to user to ask whether they want to install freshcaller app from playstore or not
         */
        @SuppressLint("StringFormatInvalid")
        private fun showFreshcallerAppInstalationDialog(context: Context) {
            val builder = MaterialAlertDialogBuilder(context, R.style.DualActionDialog)
            val message: String = context.getString(R.string.freshcaller_app_not_installed_info)
            builder.setMessage(message)
            builder.setPositiveButton(R.string.yes) { _, _ ->
                takeUserToFreshcallerAppInstallationScreen(context)
            }
            builder.setNegativeButton(R.string.no) { dialog, _ ->
                dialog.cancel()
            }
            // The context must be an AppCompatActivity or this cast throws ClassCastException; the
            // isFinishing check keeps the dialog from being shown on an activity that is closing.
            val activity = context as AppCompatActivity
            if (!activity.isFinishing) {
                builder.show()
            }
        }

        /**
         * Takes user to freshcaller app installtion screen from playstore
         */
        internal fun takeUserToFreshcallerAppInstallationScreen(context: Context?) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(MARKET_APP_URL)
            )
            // When no app handles the market scheme, the catch retries with the web store URL;
            // that second startActivity is not guarded.
            try {
                context?.startActivity(intent)
            } catch (anfe: ActivityNotFoundException) {
                context?.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_WEB_URL))
                )
            }
        }

        /**
         * Takes user to freshcaller app
         */
        private fun takeUserToFreshcallerApp(phoneNumber: String, context: Context?) {
            val fdIntent = Intent(Intent.ACTION_DIAL)
            fdIntent.setPackage(FRESHCALLER_PACKAGE_URL)
            // A plus sign is prepended, so phoneNumber is expected without one; for example
            // "15550100" becomes "tel:+15550100".
            fdIntent.data = Uri.parse("tel:+$phoneNumber")
            context?.startActivity(fdIntent)
        }

        /**
         * Takes user to phone dialer app
         */
        fun takeUserToDialer(phoneNumber: String, context: Context?) {
            val intent = Intent(Intent.ACTION_DIAL)
            // Unlike the Freshcaller path, no plus is added and no package is set, so the system
            // picks the dialer.
            intent.data = Uri.parse("tel:$phoneNumber")
            context?.startActivity(intent)
        }
    }
}
