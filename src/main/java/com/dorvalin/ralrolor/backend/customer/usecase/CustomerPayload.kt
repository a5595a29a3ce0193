package com.dorvalin.ralrolor.backend.customer.usecase

/**
 * Numeric customer ids sent in the repository's bulk and unblock calls.
 */
data class CustomerPayload(val ids: List<Long>)
