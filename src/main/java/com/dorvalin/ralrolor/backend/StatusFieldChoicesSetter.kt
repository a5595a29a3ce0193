/*
 * Takes a status field callback and keeps only its options list in the holder, and a null field
 * stores null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.StatusField
import com.dorvalin.ralrolor.backend.ticket.model.Status as StatusFieldOption
import kotlin.jvm.internal.Ref

internal class StatusFieldChoicesSetter(
  private val response: Ref.ObjectRef<List<StatusFieldOption>?>
) : (StatusField?) -> Unit {
  override fun invoke(field: StatusField?) {
    response.element = field?.options
  }
}
