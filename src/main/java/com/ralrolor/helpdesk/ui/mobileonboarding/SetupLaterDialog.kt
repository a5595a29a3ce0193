/*
 * Asks the user to confirm setting up onboarding later. OK calls onSetupLaterClicked on the
 * context the dialog is attached to, and Cancel dismisses the dialog. onAttach throws
 * ClassCastException unless that context implements OnSetupLaterClickedListener, so the listener
 * is always set before either button can run.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import android.content.Context
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.AppDialogFragment

class SetupLaterDialog : AppDialogFragment(false) {

    private lateinit var listener: OnSetupLaterClickedListener

    override val titleResId: Int = R.string.setup_later_onboarding

    override val bodyResId: Int = R.string.setup_later_dialog_message_onboarding

    override val positiveButton: ButtonConfig.DialogButton? = ButtonConfig.DialogButton(R.string.ok){
        listener.onSetupLaterClicked()
    }

    override val neutralButton: ButtonConfig.DialogContent? = ButtonConfig.DialogContent(R.string.cancel){
        // Dismissing while allowing state loss also works after the host has saved its instance
        // state.
        dismissAllowingStateLoss()
    }

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnSetupLaterClickedListener) {
            listener = context
        } else {
            throw ClassCastException("SetupLaterDialog should be launched from OnSetupLaterClickedListener")
        }
    }

    interface OnSetupLaterClickedListener {
        fun onSetupLaterClicked()
    }
}
