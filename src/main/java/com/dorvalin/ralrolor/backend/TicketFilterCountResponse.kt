/*
 * Wraps exactly one required Meta value and carries no other fields.
 */
package com.dorvalin.ralrolor.backend

data class TicketFilterCountResponse(
  val meta: Meta
)
