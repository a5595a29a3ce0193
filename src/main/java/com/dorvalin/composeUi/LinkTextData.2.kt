package com.dorvalin.composeUi

import androidx.compose.ui.text.AnnotatedString

/**
 * One span of text; tag, annotation and click handler all default to null.
 */
data class LinkTextData(
    val text: String,
    val tag: String? = null,
    val annotation: String? = null,
    val onClick: ((AnnotatedString.Range<String>) -> Unit)? = null
)
