/*
 * Shows a fixed title and message confirming that the email is activated. The only button is OK,
 * which calls the listener's onContinue; there is no neutral button.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.AppDialogFragment
import com.ralrolor.helpdesk.ui.AppDialogFragment.ButtonConfig.DialogButton
import com.ralrolor.helpdesk.ui.AppDialogFragment.ButtonConfig.DialogContent

class EmailActivatedDialog : AppDialogFragment(false) {

    /**
     * Must be assigned before OK is pressed, or the lateinit access throws.
     */
    lateinit var listener: Listener

    override val titleResId = R.string.onboarding_dialog_email_activated

    override val bodyResId = R.string.onboarding_dialog_email_activated_message

    override val positiveButton = DialogButton(R.string.ok) {
        listener.onContinue()
    }

    override val neutralButton: DialogContent? = null

    interface Listener {
        fun onContinue()
    }

    companion object
}
