/*
 * Stores each delivered form, null included, in the caller's holder, replacing whatever the holder
 * held before.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.form.model.Form
import kotlin.jvm.internal.Ref

internal class ChildTicketFormSetter(
  private val response: Ref.ObjectRef<Form?>
) : (Form?) -> Unit {
  override fun invoke(element: Form?) {
    response.element = element
  }
}
