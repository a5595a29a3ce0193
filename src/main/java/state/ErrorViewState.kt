package state

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement

/**
 * What com.dorvalin.composeUi.ErrorView shows: an image, a title, an optional subtitle and an
 * optional retry button, laid out with the given vertical arrangement.
 */
data class ErrorViewState(
    @DrawableRes val imageRes: Int,
    val title: String,
    val subtitle: String? = null,
    val showRetry: Boolean = true,
    val verticalArrangement: Arrangement.Vertical = Arrangement.Center,
)
