/*
 * Joins a list of segments into one clickable text, where a segment with both a tag and an
 * annotation becomes a bold link carrying a string annotation, and every other segment is plain
 * text. On a click, the character offset is checked against each link segment's tag, and any
 * matching annotation range is passed to that segment's onClick.
 */
package com.dorvalin.composeUi

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

@Composable
fun LinkText(
    linkTextData: List<LinkTextData>,
    modifier: Modifier = Modifier,
) {
    val text = buildLinkText(linkTextData)
    ClickableText(
        style = MaterialTheme.typography.body1.copy(
            color = MaterialTheme.colors.onBackground,
            fontSize = 14.sp
        ),
        text = text,
        modifier = modifier,
        onClick = { offset ->
            linkTextData.forEach {
                // Segments without a tag or annotation were appended with no annotation, so they
                // are skipped. The lookup is by tag alone, so when two segments share a tag, a
                // click on either one fires both callbacks.
                if (it.tag != null && it.annotation != null) {
                    text.getStringAnnotations(it.tag, offset, offset)
                        .firstOrNull()?.let { string ->
                            it.onClick?.invoke(string)
                        }
                }
            }
        },
    )
}

@Composable
private fun buildLinkText(linkTextData: List<LinkTextData>) = buildAnnotatedString {
    linkTextData.forEach {
        if (it.tag != null && it.annotation != null) {
            // The annotation spans exactly the text appended before pop; for example, the text
            // "Terms" gives a 5-character range.
            pushStringAnnotation(
                tag = it.tag,
                annotation = it.annotation
            )
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colors.secondary,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(it.text)
            }
            // Closes the annotation so that later segments fall outside its range.
            pop()
        } else {
            append(it.text)
        }
    }
}

data class LinkTextData(
    val text: String,
    val tag: String? = null,
    val annotation: String? = null,
    val onClick: ((AnnotatedString.Range<String>) -> Unit)? = null
)
