package com.ralrolor.helpdesk.ui.update

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.ui.AppDialogFragment
import com.ralrolor.helpdesk.ui.AppDialogFragment.DialogButtons.DialogButton
import com.ralrolor.helpdesk.ui.AppDialogFragment.DialogButtons.DialogContent

class ForceUpdateDialogFragment : AppDialogFragment(false) {

    /**
     * The activity is fetched inside the click handler, when the button is pressed, not when the
     * fragment is constructed.
     */
    private val positiveButton = DialogButton(R.string.update) {
        val activity = Q2()
        UiUtils.openPlayStore(activity)
    }

    override fun getTitleResId() = R.string.force_update_title

    override fun getBodyResId() = R.string.force_update_message

    /**
     * No neutral content is supplied, unlike OptionalUpdateDialogFragment, so update is the only
     * button defined here.
     */
    override fun getNeutralButton(): DialogContent? = null

    override fun getPositiveButton() = positiveButton
}
