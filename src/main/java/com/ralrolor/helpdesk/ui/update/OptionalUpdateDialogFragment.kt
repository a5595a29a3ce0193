/*
 * Update offer the user may skip: the positive button calls UiUtils.openPlayStore with the host
 * activity, and a neutral dismiss button runs no code of its own. It passes true to
 * AppDialogFragment, where the forced dialog passes false.
 */
package com.ralrolor.helpdesk.ui.update

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.ui.AppDialogFragment
import com.ralrolor.helpdesk.ui.AppDialogFragment.ButtonConfig.DialogButton
import com.ralrolor.helpdesk.ui.AppDialogFragment.ButtonConfig.DialogContent

class OptionalUpdateDialogFragment : AppDialogFragment(true) {

    override val positiveButton = DialogButton(R.string.update) {
        val activity = requireActivity()
        UiUtils.openPlayStore(activity)
    }

    /**
     * The empty action means a dismiss tap does only what AppDialogFragment does for any button.
     */
    override val neutralButton = DialogContent(R.string.dismiss) {}

    override val titleResId = R.string.update_available_title

    override val bodyResId = R.string.update_available_message
}
