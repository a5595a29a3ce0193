/*
 * Bundles the reset control's UI settings with its dialog settings as one value.
 */
package com.dorvalin.form.model

data class ResetConfig(
  val resetUIConfig: ResetUIConfig,
  val resetDialogConfig: ResetDialogConfig
)
