/*
 * Login screen constants: a sign-in request code and an intent extra key.
 */
package com.ralrolor.helpdesk.ui.login

internal const val REQUEST_CODE_GOOGLE_SIGNIN = 10001
/**
 * Intent constant
 */
const val ACCOUNT_PROPERTIES: String = "accountProperties"
