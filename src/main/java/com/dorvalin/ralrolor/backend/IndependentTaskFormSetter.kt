/*
 * Stores each delivered task form, null included, in the caller's holder, replacing any earlier
 * form.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.form.model.Form
import kotlin.jvm.internal.Ref

internal class IndependentTaskFormSetter(
  private val response: Ref.ObjectRef<Form?>
) : (Form?) -> Unit {
  override fun invoke(element: Form?) {
    response.element = element
  }
}
