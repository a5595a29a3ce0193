/*
 * Holds three optional feature toggles, each of which may be absent (null).
 */
package com.dorvalin.ralrolor.backend

data class SettingModel(val locationTaggingEnabled: Boolean?, val christMasThemeEnabled: Boolean?, val composeEmailEnabled: Boolean?)
