/*
 * Converts a backend PostResponse to the local model and stores it in the shared reference; a null
 * reply stores null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class AssignResultHandler(private val result: Ref.ObjectRef<PostResponse?>) : (com.dorvalin.ralrolor.backend.base.model.PostResponse?) -> Unit {
  override operator fun invoke(value: com.dorvalin.ralrolor.backend.base.model.PostResponse?) {
    result.element = value?.toModel()
  }
}
