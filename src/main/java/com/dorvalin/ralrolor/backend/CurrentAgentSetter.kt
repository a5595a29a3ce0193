/*
 * Stores each agent it receives, null included, in the caller's holder, overwriting earlier
 * values.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import kotlin.jvm.internal.Ref

internal class CurrentAgentSetter(
  private val response: Ref.ObjectRef<Agent?>
) : (Agent?) -> Unit {
  override fun invoke(element: Agent?) {
    response.element = element
  }
}
