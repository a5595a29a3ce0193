/*
 * Pairs an optional private URL with an optional public URL.
 */
package com.dorvalin.ralrolor.backend

data class Share(val privateUrl: String?, val publicUrl: String?)
