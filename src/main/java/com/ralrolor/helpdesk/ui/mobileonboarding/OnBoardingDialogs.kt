/*
 * Name of the SharedPreferences file that holds dialog visibility state.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

const val DIALOG_PREFERENCES = "com.ralrolor.helpdesk.dialog_visibility"
