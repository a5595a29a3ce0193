package com.ralrolor.helpdesk.ui

/**
 * Key of the query parameter that holds the token.
 */
private const val QUERY_PARAMETER_TOKEN = "token"
