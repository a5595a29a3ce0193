/*
 * Draws a top app bar in the primary colour, holding an optional back arrow followed by a bold
 * title, both taken from string resources. The arrow appears only when navigationOnClick is
 * non-null, and iconContentDescription is resolved only in that case.
 */
package com.dorvalin.composeUi

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun Toolbar(
    @StringRes title: Int,
    navigationOnClick: (() -> Unit)? = null,
    @StringRes iconContentDescription: Int
) {
    // The row is a fixed 56dp high with items aligned to the top. A 24dp icon with 16dp padding on
    // each side fills that height, while the title centres itself vertically on its own.
    TopAppBar(
        backgroundColor = MaterialTheme.colors.primary,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Clipping comes before clickable so the ripple stays within the small shape, and
                // padding comes after it so the whole padded area takes taps, not just the glyph.
                navigationOnClick?.let {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = stringResource(id = iconContentDescription),
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.small)
                            .clickable { navigationOnClick() }
                            .padding(16.dp),
                        tint = MaterialTheme.colors.onPrimary,
                    )
                }
                // The text only takes the width of its content, so TextAlign.Center does not move
                // a single-line title; it stays at the start, just after the icon.
                Text(
                    text = stringResource(id = title),
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
        }
    )
}
