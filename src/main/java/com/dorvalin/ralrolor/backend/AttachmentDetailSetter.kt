/*
 * Puts each attachment it receives into the caller's holder, and a null delivery overwrites an
 * earlier attachment with null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import kotlin.jvm.internal.Ref

internal class AttachmentDetailSetter(
  private val attachment: Ref.ObjectRef<Attachment?>
) : (Attachment?) -> Unit {
  override fun invoke(element: Attachment?) {
    attachment.element = element
  }
}
