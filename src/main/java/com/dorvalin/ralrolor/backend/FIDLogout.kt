/*
 * Immutable holder for a single logout URL string, with value-based equality.
 */
package com.dorvalin.ralrolor.backend

data class FIDLogout(val url:String)
