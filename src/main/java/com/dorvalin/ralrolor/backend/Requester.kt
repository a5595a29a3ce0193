/*
 * Holds a requester's contact and display details as a Parcelable value; only id is required, and
 * only avatarUrl can be reassigned after construction.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Requester(
    val id: String,
    val name: String? = null,
    val email: String? = null,
    var avatarUrl: String? = null,
    val colorCode: String? = null,
    val isAgent: Boolean = false,
    val phone: String? = null,
    val address: String? = null,
    val mobile: String? = null,
) : Parcelable
