package com.ralrolor.helpdesk.ui.more.fragment

private const val MARKET_APP_URL: String = "market://details?id="
private const val PLAY_STORE_WEB_URL: String = "http://play.google.com/store/apps/details?id="

// combined onboarding status bit flags
private const val ALL_ONBOARDING_BITS_SET = 6

// log tag
private const val TAG = "MoreOptionFragment"

/**
 * local constants
 */

private const val EXTRA_AGENT_TYPE = "notificationAgentType"
