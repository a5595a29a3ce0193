/*
 * Declares a single hook that receives an Intent to act on.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import android.content.Intent

interface DynamicLinkInterceptor {

    fun intercept(intent: Intent)

}
