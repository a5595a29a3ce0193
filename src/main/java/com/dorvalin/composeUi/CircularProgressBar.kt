/*
 * Shows an indeterminate circular progress spinner, in the theme's primary color with a 4 dp
 * stroke unless the caller overrides them.
 */
package com.dorvalin.composeUi

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CircularProgressBar(
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = 4.dp
){
    // The Column fills all available width and height but sets no alignment, so the spinner sits
    // at its top-start corner rather than centered.
    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
        CircularProgressIndicator(color = color, strokeWidth = strokeWidth)
    }
}
