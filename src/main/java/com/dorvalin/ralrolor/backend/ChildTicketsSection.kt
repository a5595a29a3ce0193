/*
 * Groups a list of Ticket values under a nullable Int title resource.
 */
package com.dorvalin.ralrolor.backend

data class ChildTicketsSection(
    val titleRes: Int?,
    val tickets: List<Ticket>,
)
