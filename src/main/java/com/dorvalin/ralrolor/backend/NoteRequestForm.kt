/*
 * Request form for a note; only body is a var, so it can be reassigned after construction.
 */
package com.dorvalin.ralrolor.backend

data class NoteRequestForm(
  var body: String,
  val attachmentIds: List<Long>,
  val lastNoteId: Long,
  val notifyEmails: List<String>,
  val `private`: Boolean
)
