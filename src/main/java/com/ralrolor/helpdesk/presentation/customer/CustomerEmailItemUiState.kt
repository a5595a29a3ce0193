/*
 * Pairs an email address with its id as an immutable data class value.
 */
package com.ralrolor.helpdesk.presentation.customer

data class CustomerEmailItemUiState(val id: String, val email: String)
