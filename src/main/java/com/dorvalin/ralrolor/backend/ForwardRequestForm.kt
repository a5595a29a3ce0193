/*
 * Carries the body, full text, sender, recipient lists and attachment ids of a forward; only the
 * body can be reassigned.
 */
package com.dorvalin.ralrolor.backend

data class ForwardRequestForm (
        var body: String,
        val fullText: String,
        val fromEmail: String,
        val ccEmails: List<String>,
        val bccEmails: List<String>,
        val toEmails: List<String>,
        val attachmentIds: List<Long>
)
