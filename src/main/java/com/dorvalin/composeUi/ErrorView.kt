/*
 * Renders a full-screen error state from an ErrorViewState as a centred column: an image, a title,
 * an optional subtitle and an optional retry button. The config decides which parts appear, and
 * onRetry runs only from the retry button's click, so it is never called when showRetry is false.
 */
package com.dorvalin.composeUi

import com.ralrolor.helpdesk.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import state.ErrorViewState

/**
 * Default Error View for a data fetching error
 *
 * @param errorViewConfig state for all the image, text etc
 * @param modifier modifier
 * @param onRetry Callback for retry when a retry happens
 */
@Composable
fun ErrorView(
    errorViewConfig: ErrorViewState,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = { },
) {
    // Fills all available space inside 16dp of padding; the config supplies the vertical
    // arrangement, so callers decide where the stack sits vertically.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = errorViewConfig.verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val painter = painterResource(errorViewConfig.imageRes)
        // The title is reused as the image's content description, so screen readers announce the
        // title for the image too.
        Image(
            painter = painter,
            contentDescription = errorViewConfig.title,
            modifier = Modifier.wrapContentSize()
        )
        Text(
            text = errorViewConfig.title,
            color = MaterialTheme.colors.onPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 24.dp)
        )
        // The subtitle is drawn only when it is non-null; inside run, this is the subtitle string
        // itself.
        errorViewConfig.subtitle?.run {
            Text(
                text = this,
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 6.dp)
            )
        }

        if (errorViewConfig.showRetry) {
            // The colours invert the title's: onPrimary fills the button and primary colours its
            // label, at a fixed 102 by 44dp size.
            Button(
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.onPrimary
                ),
                shape = RoundedCornerShape(8.dp),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .width(102.dp).height(44.dp),
                onClick = { onRetry() }) {
                // The label is looked up through the current Context rather than stringResource,
                // and it still resolves R.string.retry from the app's resources.
                Text(
                    text = LocalContext.current.getString(R.string.retry),
                    color = MaterialTheme.colors.primary
                )
            }
        }

    }
}
