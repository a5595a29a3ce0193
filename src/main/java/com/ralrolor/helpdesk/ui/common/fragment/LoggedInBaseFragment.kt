package com.ralrolor.helpdesk.ui.common.fragment

/**
 * File-private, so only code in this file can read it.
 */
private const val DISTANCE = 20.0f
