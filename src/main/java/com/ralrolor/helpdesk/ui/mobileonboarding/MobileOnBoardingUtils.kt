/*
 * Reads and writes onboarding state in one private SharedPreferences file: a flag for whether the
 * user is onboarded, and an email address stored for login. Both writers use apply(), which saves
 * to disk asynchronously, while reads in the same process see the new value at once.
 */
@file:JvmName("MobileOnBoardingUtils")

package com.ralrolor.helpdesk.ui.mobileonboarding

import android.content.Context

fun markUserOnBoardedStatus(ctx: Context, onBoarded: Boolean) {
    ctx.getSharedPreferences(
            "com.ralrolor.helpdesk.pref_mobile_onboarding", Context.MODE_PRIVATE)
            .edit().apply {
                putBoolean("is_on_boarded", onBoarded)
                apply()
            }
}

/**
 * Returns false when the flag was never written.
 */
fun isOnBoarded(ctx: Context) = ctx.getSharedPreferences(
        "com.ralrolor.helpdesk.pref_mobile_onboarding", Context.MODE_PRIVATE).getBoolean("is_on_boarded", false)

fun writeLoginEmailAddressFromDL(ctx: Context, emailID: String) {
    ctx.getSharedPreferences("com.ralrolor.helpdesk.pref_mobile_onboarding", Context.MODE_PRIVATE)
            .edit()
            .apply {
                putString("onboarding_email_id", emailID)
                apply()
            }
}

/**
 * Returns the default when no address was saved; since that default is non-null, the !! does not
 * throw in that case.
 */
fun readOnBoardingEmailID(ctx: Context): String = ctx.getSharedPreferences(
        "com.ralrolor.helpdesk.pref_mobile_onboarding",
        Context.MODE_PRIVATE
).getString("onboarding_email_id", "")!!
