/*
 * Pairs the sort-by choices with the order-by choices; both lists are required.
 */
package com.dorvalin.ralrolor.backend

data class TicketSortOrderOptions(
  val sortByOptions: List<String>,
  val orderByOptions: List<String>
)
