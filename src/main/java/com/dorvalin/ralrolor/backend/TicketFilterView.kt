/*
 * Identifies a filter by id; name stays mutable, selection defaults to false.
 */
package com.dorvalin.ralrolor.backend

data class TicketFilterView(
  val id: String,
  var name: String? = null,
  val isSelected: Boolean = false,
  val nameResource: Int? = null
)
