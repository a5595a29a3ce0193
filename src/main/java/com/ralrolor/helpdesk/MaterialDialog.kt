/*
 * Shows a yes/no confirmation dialog that runs the given action only when the positive button is
 * tapped.
 */
package com.ralrolor.helpdesk

import android.content.Context
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object MaterialDialog {

    fun showDialog(
        @StringRes message: Int,
        context: Context,
        action: () -> Unit
    ) {
        // Tapping no cancels the dialog without calling action.
        MaterialAlertDialogBuilder(context, R.style.DualActionDialog)
            .setMessage(message)
            .setPositiveButton(R.string.yes) { _, _ -> action() }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
            .show()
    }
}
