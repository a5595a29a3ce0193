/*
 * Declares a file-private 150-millisecond constant used for pagination debouncing.
 */
package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

private const val PAGINATION_SHORT_DEBOUNCE_MILLIS = 150L
