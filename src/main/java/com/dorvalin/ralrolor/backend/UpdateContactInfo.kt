/*
 * Pairs an address and phone with an update flag; equality compares all three.
 */
package com.dorvalin.ralrolor.backend

data class UpdateContactInfo(
        val isUpdated: Boolean,

        val address: String,
        val phone: String

) {
}
