/*
 * Like ReplyRequestForm but with explicit toEmails and no lastNoteId. Only body is a var, so it
 * can be replaced after the form is built.
 */
package com.dorvalin.ralrolor.backend

data class ReplyToForwardRequestForm(var body: String,
                                     val fullText: String,
                                     val fromEmail: String,
                                     val ccEmails: List<String>,
                                     val bccEmails: List<String>,
                                     val toEmails: List<String>,
                                     val attachmentIds: List<Long>)
