package com.ralrolor.helpdesk.app

private const val TAG = "FdUserManager"
private const val KEY_USER_LANGUAGE = "user_language"
