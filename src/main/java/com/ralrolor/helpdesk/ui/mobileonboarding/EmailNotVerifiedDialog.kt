/*
 * Shows the email-not-verified title and message with only an OK button, which forwards to the
 * listener's onConfirm.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.AppDialogFragment
import com.ralrolor.helpdesk.ui.AppDialogFragment.ButtonConfig.DialogButton
import com.ralrolor.helpdesk.ui.AppDialogFragment.ButtonConfig.DialogContent

class EmailNotVerifiedDialog : AppDialogFragment(false) {

    /**
     * Set this before the dialog can be confirmed; an unset lateinit listener throws when OK is
     * pressed.
     */
    lateinit var listener: Listener

    interface Listener {
        fun onConfirm()
    }

    override val titleResId = R.string.email_not_verified

    override val bodyResId = R.string.email_not_verified_message

    override val positiveButton = DialogButton(R.string.ok) { listener.onConfirm() }

    override val neutralButton: DialogContent? = null

    companion object
}
