/*
 * Shows a blocking dialog telling the user they have been logged out, and on OK restarts the app
 * at the splash screen. The message comes from a string resource and the dialog is built in
 * onCreate.
 */
package com.ralrolor.helpdesk.ui.notification.service

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.SplashActivity
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AgentDeletionLogoutDialog : AppCompatActivity() {
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val alertMessage = getString(R.string.agent_delete_logout_dialog_text)
        showLogoutDialog(alertMessage)
    }

    private fun showLogoutDialog(alertMessage: String) {
        // The dialog cannot be cancelled, so the OK button, which goes to the splash screen, is
        // the only way out.
        alertDialog = MaterialAlertDialogBuilder(this, R.style.DualActionDialog)
            .setMessage(alertMessage)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                redirectToSplash()
            }.create()
        alertDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a still-showing dialog when the activity is destroyed so its window does not
        // outlive the activity.
        alertDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
        alertDialog = null
    }

    private fun redirectToSplash() {
        val splashIntent: Intent = SplashActivity.launcher.createIntent(this)
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, leaving
        // the splash screen as the only one.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(splashIntent)
        finish()
    }
}
