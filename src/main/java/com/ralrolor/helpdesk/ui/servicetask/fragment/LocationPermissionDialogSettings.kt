/*
 * Shows a dialog under the app name saying settings access is needed. It has an OK button with an
 * empty action and a Settings button that opens this app's system details page, where the location
 * permission can be granted.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.AppDialogFragment

class LocationPermissionDialogSettings : AppDialogFragment(true) {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout named fragment_app_update, and the title, body and buttons come from
        // the overrides below.
        return inflater.inflate(R.layout.fragment_app_update, container, false)
    }

    override val titleResId: Int
        get() = R.string.app_name

    override val bodyResId: Int
        get() = R.string.setting_access_needed

    /**
     * Its action is empty, so tapping it runs no code of its own.
     */
    override val positiveButton: ButtonConfig.DialogButton =
        ButtonConfig.DialogButton(R.string.ok) {}

    // Opens the app's system settings page so the permission can be granted there.
    override val neutralButton: ButtonConfig.DialogContent =
        ButtonConfig.DialogContent(R.string.settings) {
            this@LocationPermissionDialogSettings.startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                        "package",
                        this@LocationPermissionDialogSettings.context?.packageName, null
                    )
                )
            )
        }
}
