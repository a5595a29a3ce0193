/*
 * Wraps a customer tickets API reply whose payload sits under a data field.
 */
package com.dorvalin.ralrolor.backend.customer.model

data class CustomerTicketsResponse(
    val data: Data,
)
