package com.dorvalin.migration.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorvalin.migration.getAppMigration
import com.ralrolor.helpdesk.R

/**
 * The migration notice before the deadline. Once dismissed it stays away until NotifyWorker
 * clears the flag with its next notification.
 */
class AppMigrationDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val appMigration = context.getAppMigration()
        return AlertDialog.Builder(context)
            .setMessage("${appMigration.getDialogText(context)}\n\n${appMigration.getDialogMessage(context)}")
            .setPositiveButton(R.string.ok, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        context?.getAppMigration()?.setDialogShown(true)
    }
}
