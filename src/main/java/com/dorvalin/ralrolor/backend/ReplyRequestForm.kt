/*
 * Fields sent with a reply, ending with the last note id. Only body is a var, so it can change
 * after construction.
 */
package com.dorvalin.ralrolor.backend

data class ReplyRequestForm(var body: String,
                            val fullText: String,
                            val fromEmail: String,
                            val ccEmails: List<String>,
                            val bccEmails: List<String>,
                            val attachmentIds: List<Long>,
                            val lastNoteId: Long)
