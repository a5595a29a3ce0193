/*
 * Records whether each of three onboarding dialogs has been shown, as booleans in one private
 * SharedPreferences file. Every public method first maps the dialog tag to its own preference key,
 * so an unknown tag throws IllegalArgumentException before any value is read or written. A dialog
 * that was never recorded reads as not shown. markShown saves in the background with apply, while
 * markNotShown blocks until the value is on disk with commit.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import android.annotation.SuppressLint
import android.content.Context

object DialogShownMarker {

    /**
     * Only the three tags listed here are accepted, so a new dialog needs a branch added before it
     * can be marked.
     */
    private fun getPreferenceKey(dialogTag: String): String {

        val prefName = when (dialogTag) {
            "OnBoardingWelcomeDialog" -> {
                "key_dialog_welcome_is_shown_to_user_once"
            }
            "on_boarding_email_activated_dialog" -> {
                "key_dialog_email_activated_is_shown_to_user_once"
            }
            "on_boarding_email_not_activated_dialog" -> {
                "key_dialog_email_not_activated_is_shown_to_user_once"
            }
            else -> {
                throw IllegalArgumentException("Development Error! DialogShownMarker not configured with $dialogTag, please add this tag")
            }
        }

        return prefName
    }

    @JvmStatic
    fun isShown(applicationContext: Context, dialogTag: String): Boolean {
        val prefs = applicationContext.getSharedPreferences(
            PREF_ON_BOARDING_DIALOGS,
            Context.MODE_PRIVATE
        )
        return prefs.getBoolean(getPreferenceKey(dialogTag), false)
    }

    @JvmStatic
    fun markShown(applicationContext: Context, dialogTag: String) {
        val prefs = applicationContext.getSharedPreferences(
            PREF_ON_BOARDING_DIALOGS,
            Context.MODE_PRIVATE
        )

        // apply updates the in-memory value at once, so an isShown call right after this already
        // returns true.
        prefs.edit()
            .putBoolean(getPreferenceKey(dialogTag), true)
            .apply()
    }

    @SuppressLint("ApplySharedPref")
    @JvmStatic
    fun markNotShown(applicationContext: Context, dialogTag: String) {
        val prefs = applicationContext.getSharedPreferences(
            PREF_ON_BOARDING_DIALOGS,
            Context.MODE_PRIVATE
        )

        // commit returns only after the write reaches disk, and the lint warning about that is
        // suppressed on the method.
        prefs.edit()
            .putBoolean(getPreferenceKey(dialogTag), false)
            .commit()
    }

    private const val PREF_ON_BOARDING_DIALOGS = "com.ralrolor.helpdesk.dialog_visibility"
}
