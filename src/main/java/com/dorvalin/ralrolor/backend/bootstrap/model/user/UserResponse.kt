package com.dorvalin.ralrolor.backend.bootstrap.model.user

import com.dorvalin.ralrolor.backend.customer.model.Avatar

/**
 * Equal instances under the generated equals share an id, so they always share a hash code.
 */
data class UserResponse(
    val avatar: Avatar?,
    val id: String,
    val name: String,
    val type: String?,
) {
    /**
     * Calculates the hash code of current object.
     *
     * Only [id] is used to calculate the hash code.
     *
     * @return The hash code of current object.
     * */
    override fun hashCode(): Int {
        var result = id.hashCode()
        if (id.isEmpty()) {
            result = 31 * result + id.hashCode()
        }

        return result
    }
}
