/*
 * Wraps a single Message in a data class with one read-only field.
 */
package com.ralrolor.helpdesk.presentation.customer

import com.ralrolor.helpdesk.Message

data class ShowCustomMessage(val message: Message)
