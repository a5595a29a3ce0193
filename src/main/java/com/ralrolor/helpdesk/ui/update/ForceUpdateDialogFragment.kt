/*
 * Blocking update dialog whose only button calls UiUtils.openPlayStore with the host activity. It
 * passes false to AppDialogFragment, where the optional dialog passes true.
 */
package com.ralrolor.helpdesk.ui.update

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.ui.AppDialogFragment
import com.ralrolor.helpdesk.ui.AppDialogFragment.ButtonConfig.DialogButton
import com.ralrolor.helpdesk.ui.AppDialogFragment.ButtonConfig.DialogContent

class ForceUpdateDialogFragment : AppDialogFragment(false) {

    override val positiveButton = DialogButton(R.string.update) {
        // requireActivity throws if the fragment is no longer attached when the button runs.
        val activity = requireActivity()
        UiUtils.openPlayStore(activity)
    }

    override val titleResId = R.string.force_update_title

    override val bodyResId = R.string.force_update_message

    /**
     * Declares no neutral button, unlike the optional dialog's dismiss button.
     */
    override val neutralButton: DialogContent? = null
}
