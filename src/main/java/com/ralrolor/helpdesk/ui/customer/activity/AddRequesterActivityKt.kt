/*
 * Holds the intent extra key for the requester that AddRequesterActivity returns.
 */
@file:JvmName("AddRequesterActivityKt")

package com.ralrolor.helpdesk.ui.customer.activity

const val EXTRA_REQUESTER = "extra_requester"
