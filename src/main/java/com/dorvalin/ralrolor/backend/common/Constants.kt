/*
 * Shared constants: socket event names, preference keys, placeholder ids, separators, a user agent
 * string, about-page links and the closed ticket status.
 */
package com.dorvalin.ralrolor.backend.common

const val ZERO = 0

const val EMPTY = ""

const val COMMA = ","

/**
 * Kept as a String rather than an Int, so it cannot be used in arithmetic without conversion.
 */
const val PAGE_SIZE = "30"

const val EVENT_AGENT_COLLISION = "agent_collision"

const val EVENT_EMIT_COLLISION_STOP = "agent_collision_reply_stop"

const val EVENT_PREVIOUS_CLIENTS = "previous_clients"

const val SOCKET_CONNECT = "connect"

const val SOCKET_DISCONNECT = "disconnect"

const val EVENT_CONNECTION_COMPLETE = "connection_complete"

const val EVENT_VIEW = "view_event"

const val PREF_MOBILE_ONBOARDING = "com.ralrolor.helpdesk.pref_mobile_onboarding"

const val PREF_KEY_IS_GOOD_DATA_AVAILABLE = "PREF_KEY_IS_GOOD_DATA_AVAILABLE"

const val PREF_KEY_MOBILE_ONBOARDING_IS_ON_BOARDED = "is_on_boarded"

const val PREF_KEY_EMAIL_ID_FOR_ONBOARDING = "onboarding_email_id"

const val EVENT_TICKET_REPLY = "ticket_reply_event"

const val EVENT_TICKET_REPLY_STOP = "ticket_reply_event_stop"

/**
 * NO_AGENT_ID and NO_GROUP_ID share the value "0", so a comparison against one also matches the
 * other.
 */
const val NO_AGENT_ID = "0"

const val DOUBLE_DASH = "--"

const val ANALYTICS_DETAILS = "ANALYTICS_DETAILS"

const val NOTIFICATION_ID = "NOTIFICATION_ID"

const val NO_GROUP_ID = "0"

const val USER_AGENT = "Vendor_Native_Android"

const val MERGE = "merge"

/**
 * -1 matches what Kotlin's indexOf returns when no element is found.
 */
const val NOT_FOUND = -1

const val ABOUT_PRIVACY = "http://vendor.example/privacy"

const val ABOUT_TERMS = "http://vendor.example/terms"

const val ABOUT_ATTRIBUTIONS = "http://vendor.example/third-party-licenses-android"

const val TICKET_DETAIL_WEBVIEW_LINK_SUBSTRING = "helpdesk/tickets/"

/**
 * The closed status is held both as a string id and as a display name.
 */
const val CLOSED_STATUS_ID = "5"

const val CLOSED_STATUS_NAME = "Closed"
