package com.ralrolor.helpdesk

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogHelper {

    private fun invokeAction(action: () -> Unit, di: DialogInterface, i: Int) {
        action.invoke()
    }

    private fun dismissOnCancel(di: DialogInterface, i: Int) {
        di.cancel()
    }

    /**
     * Yes runs action, and No cancels the dialog without running it.
     */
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
            .setPositiveButton(R.string.yes) { di, i -> invokeAction(action, di, i) }
            .setNegativeButton(R.string.no) { di, i -> dismissOnCancel(di, i) }
            .show()
    }
}
