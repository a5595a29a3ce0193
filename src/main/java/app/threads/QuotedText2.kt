package app.threads

/**
 * quotedTextFallback defaults to false, so callers may leave it out.
 */
data class QuotedText2(
        /** HTML representation */
        val html: String,
        /** Text representation */
        val text: String,
        val quotedTextFallback: Boolean = false
)
