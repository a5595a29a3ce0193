/*
 * Wraps a single non-null count that has no default value.
 */
package com.dorvalin.ralrolor.backend

data class Meta(
  val count: Int
)
