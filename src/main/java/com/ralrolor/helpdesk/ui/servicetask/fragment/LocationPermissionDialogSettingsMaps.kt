/*
 * Shows a dialog saying location was not detected and that settings access is needed for maps. The
 * base class reads the title, body and button configs overridden here, and only the positive
 * button does work of its own: it opens this app's page in the system settings.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.AppDialogFragment

class LocationPermissionDialogSettingsMaps : AppDialogFragment(true) {
    @StringRes
    private val titleRes: Int = R.string.location_not_detected

    @StringRes
    private val descriptionRes: Int = R.string.setting_access_needed_maps

    override val positiveButton: ButtonConfig.DialogButton =
        ButtonConfig.DialogButton(R.string.settings) {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The URI with the package scheme, built from this fragment's own package name,
                // picks which app's details page Settings opens.
                data = Uri.fromParts("package", this@LocationPermissionDialogSettingsMaps.context?.packageName, null)
            }
            startActivity(intent)
        }

    override val titleResId: Int get() = titleRes

    override val bodyResId: Int get() = descriptionRes

    override val neutralButton: ButtonConfig.DialogContent =
        ButtonConfig.DialogContent(R.string.dismiss) {
        }
}
