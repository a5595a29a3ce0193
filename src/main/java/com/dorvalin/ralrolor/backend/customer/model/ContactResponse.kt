/*
 * Wraps one Contact under the field name contact.
 */
package com.dorvalin.ralrolor.backend.customer.model

data class ContactResponse (
        val contact : Contact
)
