/*
 * Holds Int text references for a reset dialog's title, body and both action labels, each
 * defaulting to StringRes.defaultText.
 */
package com.dorvalin.form.model

import formstrings.FormStrings as StringRes

data class ResetDialogConfig(
  val dialogTitle: Int = StringRes.defaultText,
  val dialogContent: Int = StringRes.defaultText,
  val positiveActionName: Int = StringRes.defaultText,
  val negativeActionName: Int = StringRes.defaultText
)
