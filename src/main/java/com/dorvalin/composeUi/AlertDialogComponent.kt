/*
 * Shows a Material alert dialog with a title, body text, a confirm button and an optional dismiss
 * button, all colored from the caller's color set. Button clicks and dismiss requests only call
 * the supplied lambdas. Nothing here hides the dialog, so the caller must stop composing it to
 * close it.
 */
package com.dorvalin.composeUi

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AlertDialogComponent(
    positiveButtonAction: () -> Unit,
    negativeButtonAction: (() -> Unit)? = null,
    title: String,
    text: String,
    positiveButtonText: String,
    negativeButtonText: String? = null,
    dismissAction: (() -> Unit)? = null,
    color: Colors
) {
    // Wrapping in MaterialTheme makes every MaterialTheme.colors lookup below, such as primary,
    // onSurface and surface, come from color rather than the app theme.
    MaterialTheme(colors = color) {
        // Outside taps or back presses call onDismissRequest. With a null dismissAction they do
        // nothing, and the dialog stays until the caller removes it.
        AlertDialog(
            onDismissRequest = { dismissAction?.invoke() },
            text = {
                Text(
                    text = text,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body1.copy(lineHeight = 30.sp)
                )
            },
            confirmButton = {
                TextButton(onClick = { positiveButtonAction() }) {
                    Text(
                        positiveButtonText,
                        color = MaterialTheme.colors.primary,
                    )
                }
            },
            // The slot is always present; it stays empty when there is no negative action.
            dismissButton = {
                negativeButtonAction?.let {
                    // The button appears whenever negativeButtonAction is set. If
                    // negativeButtonText is null, it is clickable but shows no label.
                    TextButton(onClick = { it() }) {
                        negativeButtonText?.let { label ->
                            Text(text = label, color = MaterialTheme.colors.primary)
                        }
                    }
                }
            },
            title = {
                Text(
                    text = title,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.h6.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold)
                )
            },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.surface,
        )
    }
}
