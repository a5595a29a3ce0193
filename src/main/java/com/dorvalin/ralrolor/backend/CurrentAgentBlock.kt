/*
 * Passes impl.log the name getCurrentAgent and a new lookup bound to this block, returning log's
 * result.
 */
package com.dorvalin.ralrolor.backend

internal class CurrentAgentBlock(
  internal val impl: FdClientImpl
) {
  fun load(): Any? = (impl).log("getCurrentAgent", CurrentAgentLookup(this))
}
