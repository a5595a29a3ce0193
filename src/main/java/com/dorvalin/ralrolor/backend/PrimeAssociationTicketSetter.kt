/*
 * Stores each ticket it receives, null included, in the caller's holder, overwriting any earlier
 * ticket.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import kotlin.jvm.internal.Ref

internal class PrimeAssociationTicketSetter(
  private val response: Ref.ObjectRef<Ticket?>
) : (Ticket?) -> Unit {
  override fun invoke(element: Ticket?) {
    response.element = element
  }
}
