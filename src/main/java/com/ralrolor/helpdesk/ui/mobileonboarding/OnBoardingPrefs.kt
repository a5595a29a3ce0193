/*
 * Reads and writes, in a SharedPreferences file of their own, whether onboarding is finished and
 * the email ID used during it. Both setters save with apply.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import android.content.Context

private const val PREF_ON_BOARDING = "com.ralrolor.helpdesk.pref_mobile_onboarding"
private const val KEY_IS_ON_BOARDED = "is_on_boarded"
private const val KEY_ON_BOARDING_EMAIL_ID = "onboarding_email_id"

fun isOnBoarded(ctx: Context): Boolean {
    return ctx.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE).getBoolean(KEY_IS_ON_BOARDED, false)
}

fun setOnBoarded(ctx: Context, isOnBoarded: Boolean) {
    with(ctx.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE).edit()) {
        putBoolean(KEY_IS_ON_BOARDED, isOnBoarded)
        apply()
    }
}

fun getOnboardingEmailId(ctx: Context): String {
    val prefs = ctx.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE)
    // getString returns the supplied default when no value is stored, so the !! never sees a
    // missing key.
    return prefs.getString(KEY_ON_BOARDING_EMAIL_ID, "")!!
}

fun setOnboardingEmailId(ctx: Context, emailID: String) {
    with(ctx.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE).edit()) {
        putString(KEY_ON_BOARDING_EMAIL_ID, emailID)
        apply()
    }
}
