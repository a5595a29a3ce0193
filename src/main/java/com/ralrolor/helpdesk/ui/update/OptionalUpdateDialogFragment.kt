package com.ralrolor.helpdesk.ui.update

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.ui.AppDialogFragment
import com.ralrolor.helpdesk.ui.AppDialogFragment.DialogButtons.DialogButton
import com.ralrolor.helpdesk.ui.AppDialogFragment.DialogButtons.DialogContent

class OptionalUpdateDialogFragment : AppDialogFragment(true) {

    private val positiveButton = DialogButton(R.string.update) {
        val activity = Q2()
        UiUtils.openPlayStore(activity)
    }

    /**
     * Dismiss runs an empty handler. The prompt does not come back because AppUpdate set
     * UPDATE_DIALOG_SHOWN when it showed this dialog.
     */
    private val neutralButton = DialogContent(R.string.dismiss) {}

    override fun getTitleResId() = R.string.update_available_title

    override fun getBodyResId() = R.string.update_available_message

    override fun getPositiveButton() = positiveButton

    override fun getNeutralButton() = neutralButton
}
