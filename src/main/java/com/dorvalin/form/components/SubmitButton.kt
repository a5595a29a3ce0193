package com.dorvalin.form.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun BottomSubmitButton(submitTitle: Int, enabled: Boolean, onSubmitClicked: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth().height(72.dp),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        color = MaterialTheme.colors.primaryVariant
    ) {
        // The padding comes before the 48dp height, so it is added to those 48dp rather than
        // taken out of them, and the 72dp bar leaves space around the button.
        Button(
            onClick = { onSubmitClicked() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .height(48.dp),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary,
                disabledBackgroundColor = MaterialTheme.colors.secondaryVariant
            )
        ) {
            // submitTitle is a string resource id, resolved with the current context.
            val context = LocalContext.current
            Text(
                text = context.getString(submitTitle),
                color = when (enabled) {
                    true -> MaterialTheme.colors.surface
                    // The disabled label takes the light onSurface, readable on the dark disabled
                    // background (the surface colour is dark too).
                    else -> MaterialTheme.colors.onSurface
                },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button
            )
        }
    }
}
