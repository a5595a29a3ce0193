/*
 * Decides when to offer or force an app update. checkForUpdate asks AppUpdateManager
 * asynchronously and shows the optional dialog at most once, recording that in shared preferences.
 * handleUpdate clears that record when the current version code exceeds the stored one, so the
 * offer can return after an upgrade. isUpdateRequired checks the current code against provided
 * minimums, and both dialogs share one tag so only one is attached at a time.
 */
package com.ralrolor.helpdesk.ui.update

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentManager
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.app.featureflags.MinimumVersionProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import util.VersionCheck

class AppUpdate(
    private val updateManager: AppUpdateManager,
    private val appUpdateVersionProvider: MinimumVersionProvider
) {

    fun checkForUpdate(context: Context, fragmentManager: FragmentManager) {
        if (isDialogShown(context)) return
        // The result arrives in a later callback, when the fragment manager may already have saved
        // state, and showing a dialog then throws, hence the isStateSaved guard. No failure
        // listener is added, so a failed lookup shows nothing.
        updateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && fragmentManager.findFragmentByTag("app_update_dialog") == null &&
                !fragmentManager.isStateSaved
            ) {
                OptionalUpdateDialogFragment().show(fragmentManager, "app_update_dialog")
                // The flag is written only after a dialog is shown, so an update that is
                // unavailable or not allowed leaves later checks free to try again.
                getPrefs(context).edit().putBoolean("UPDATE_DIALOG_SHOWN", true).apply()
            }
        }
    }

    fun showForceUpdateDialog(fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentByTag("app_update_dialog") == null) {
            ForceUpdateDialogFragment().show(fragmentManager, "app_update_dialog")
        }
    }

    private fun getPrefs(context: Context): SharedPreferences = context.getSharedPreferences(
        "com.ralrolor.helpdesk.preferences", 0
    )

    private fun isDialogShown(context: Context): Boolean {
        return getPrefs(context).getBoolean("UPDATE_DIALOG_SHOWN", false)
    }

    private fun runOnVersionUpgrade(context: Context, action: () -> Unit) {
        // A missing stored code reads as 0. Stored 0 with current 5 runs the action and stores 5,
        // and a second call with 5 does nothing.
        val storedCode = getPrefs(context).getInt("VERSION_CODE", 0)
        val currentCode = UiUtils.getRequestCode()
        if (currentCode > storedCode) {
            action.invoke()
            getPrefs(context).edit().putInt("VERSION_CODE", currentCode).apply()
        }
    }

    private fun clearDialogShown(context: Context) {
        getPrefs(context).edit().putBoolean("UPDATE_DIALOG_SHOWN", false).apply()
    }

    fun handleUpdate(context: Context) {
        runOnVersionUpgrade(context) { clearDialogShown(context) }
    }

    fun isUpdateRequired(): Boolean {
        val minAll = appUpdateVersionProvider.getMinimumVersionAll()
        // A minimum of 0 means no limit. With minAll 0, minAndroid 40, current 35 and
        // isAtLeast(21) true, the result is true.
        if (minAll != 0 && UiUtils.getRequestCode() < minAll) return true
        val minAndroid = appUpdateVersionProvider.getMinimumVersion()
        if (minAndroid != 0 && UiUtils.getRequestCode() < minAndroid && VersionCheck.isAtLeast(21)) return true
        return false
    }
}
