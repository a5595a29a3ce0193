/*
 * Writes each post response it receives, null included, into the caller's holder, replacing any
 * earlier value.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.base.model.PostResponse
import kotlin.jvm.internal.Ref

internal class AssignResponseSetter(
  private val response: Ref.ObjectRef<PostResponse?>
) : (PostResponse?) -> Unit {
  override fun invoke(element: PostResponse?) {
    response.element = element
  }
}
