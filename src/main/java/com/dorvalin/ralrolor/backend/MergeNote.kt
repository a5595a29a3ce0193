/*
 * Note attached during a merge; both privacy flag and body are nullable.
 */
package com.dorvalin.ralrolor.backend

data class MergeNote(val isPrivate: Boolean?, val body: String?)
