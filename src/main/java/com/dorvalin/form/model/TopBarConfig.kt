/*
 * Describes a top bar with Int text references, a search switch that is on by default, the search
 * text, and an optional reset setup that is null when not given.
 */
package com.dorvalin.form.model

import formstrings.FormStrings as StringRes

data class TopBarConfig(
  val title: Int = StringRes.defaultText,
  val progressTitle: Int = StringRes.defaultText,
  val searchPlaceholder: Int = StringRes.defaultText,
  val isSearchRequired: Boolean = true,
  val resetConfig: ResetConfig? = null,
  val searchContent: String = ""
)
