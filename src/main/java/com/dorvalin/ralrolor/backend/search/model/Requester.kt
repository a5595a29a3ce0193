/*
 * Requester contact details, where every field is nullable and the avatar reuses the customer
 * model's type.
 */
package com.dorvalin.ralrolor.backend.search.model

import com.dorvalin.ralrolor.backend.customer.model.Avatar

data class Requester(
    val address: String?,
    val avatar: Avatar?,
    val email: String?,
    val id: Long?,
    val mobile: String?,
    val name: String?,
    val phone: String?
)
