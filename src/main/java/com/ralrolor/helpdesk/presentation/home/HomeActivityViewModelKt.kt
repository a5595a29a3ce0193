/*
 * Public action codes for home screens, each a distinct single digit string.
 */
@file:JvmName("HomeActivityViewModelKt")

package com.ralrolor.helpdesk.presentation.home

const val ACTION_SHOW_TICKET_SCREEN = "0"
const val ACTION_SHOW_CUSTOMER_SCREEN = "1"
const val ACTION_SHOW_SEARCH_SCREEN = "2"
const val ACTION_SHOW_NOTIFICATION_SCREEN = "3"
const val ACTION_SHOW_MORE_SCREEN = "4"
