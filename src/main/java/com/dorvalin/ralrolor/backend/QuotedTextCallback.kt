/*
 * Stores the decoded QuotedText as is in the holder that QuotedTextBlock reads, so null input
 * leaves null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.QuotedText
import kotlin.jvm.internal.Ref

internal class QuotedTextCallback(
    private val response: Ref.ObjectRef<QuotedText?>
) : (QuotedText?) -> Unit {
    override fun invoke(quotedText: QuotedText?) {
        response.element = quotedText
    }
}
