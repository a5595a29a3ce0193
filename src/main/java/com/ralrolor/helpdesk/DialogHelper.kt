/*
 * Shows a themed yes/no confirmation dialog. The positive button runs the caller's action and the
 * negative button cancels the dialog. The two private helpers adapt the builder's click-listener
 * lambdas to these behaviours.
 */
package com.ralrolor.helpdesk

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogHelper {

    /**
     * Only the action runs here; the dialog and button index are passed through but not read.
     */
    private fun invokeAction(action: () -> Unit, dialog: DialogInterface, which: Int) {
        action.invoke()
    }

    private fun dismissOnCancel(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    fun showDualActionDialog(
        @StringRes title: Int,
        context: Context,
        action: () -> Unit
    ) {
        MaterialAlertDialogBuilder(
            context,
            R.style.DualActionDialog
        )
            .setTitle(title)
            .setPositiveButton(R.string.yes) { dialog, which -> invokeAction(action, dialog, which) }
            .setNegativeButton(R.string.no) { dialog, which -> dismissOnCancel(dialog, which) }
            .show()
    }
}
