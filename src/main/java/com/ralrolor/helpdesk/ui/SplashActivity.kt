package com.ralrolor.helpdesk.ui

/**
 * Log tag for this activity.
 */
private const val TAG = "SplashActivity"
