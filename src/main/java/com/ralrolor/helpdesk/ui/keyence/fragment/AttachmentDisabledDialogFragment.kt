/*
 * Configures an AppDialogFragment that reports an attachment cannot be viewed, with fixed title
 * and body string resources, an OK button whose action is empty, and no neutral button.
 */
package com.ralrolor.helpdesk.ui.keyence.fragment

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.AppDialogFragment
import com.ralrolor.helpdesk.ui.AppDialogFragment.ButtonConfig.DialogButton
import com.ralrolor.helpdesk.ui.AppDialogFragment.ButtonConfig.DialogContent

class AttachmentDisabledDialogFragment : AppDialogFragment(false) {

  override val titleResId: Int = R.string.access_denied
  override val bodyResId: Int = R.string.attachment_cannot_be_viewed
  override val positiveButton = DialogButton(R.string.ok) { }
  override val neutralButton: DialogContent? = null
}
