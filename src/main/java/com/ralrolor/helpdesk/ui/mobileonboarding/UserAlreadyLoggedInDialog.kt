/*
 * Shows a single-button error dialog with no neutral button. OK reports onDialogDismissed to the
 * context the dialog is attached to. onAttach throws ClassCastException unless that context
 * implements OnDialogDismissedListener, which is the only place the listener is set.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import android.content.Context
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.AppDialogFragment

class UserAlreadyLoggedInDialog: AppDialogFragment(false) {

    lateinit var listener: OnDialogDismissedListener

    override val titleResId: Int = R.string.onboarding_dialog_login_error

    override val bodyResId: Int = R.string.onboarding_dialog_login_error_message

    override val positiveButton: ButtonConfig.DialogButton? = ButtonConfig.DialogButton(R.string.ok) {
        listener.onDialogDismissed()
    }

    override val neutralButton: ButtonConfig.DialogContent? = null

    companion object

    interface OnDialogDismissedListener {
        fun onDialogDismissed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(context is OnDialogDismissedListener) {
            listener = context
        } else {
            throw ClassCastException("Parent activity should be a OnDialogDismissedListener")
        }
    }
}
