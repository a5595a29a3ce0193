/*
 * Builds two dark Material color schemes from ThemeColorIds resources, one for forms and one for
 * bottom sheets, and wraps content in MaterialTheme with the shared typography. Each theme calls
 * its color function while composing, so colorResource resolves colors from the current context.
 * ThemedSurfaceWithPadding nests a padded Surface inside BottomSheetTheme, so the surface takes
 * that scheme's colors.
 */
package com.dorvalin.form.presentation

import androidx.compose.material.Colors
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvalin.composeUi.typography
import palette.ThemeColorIds
import androidx.compose.ui.res.colorResource

@Composable
internal fun BottomSheetTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = bottomSheetColors(),
        typography = typography,
        content = content
    )
}

@Composable
internal fun FormsTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = formsColors(),
        typography = typography,
        content = content
    )
}

@Composable
internal fun bottomSheetColors(): Colors {
    // Fiord fills both secondary and secondaryVariant, so in this scheme the two share one color.
    val fiord = ThemeColorIds.Fiord
    // This scheme sets onBackground, while formsColors leaves it at the darkColors default.
    return darkColors(
        primary = colorResource(ThemeColorIds.Mallard),
        primaryVariant = colorResource(ThemeColorIds.BlackWatch),
        secondary = colorResource(fiord),
        secondaryVariant = colorResource(fiord),
        surface = colorResource(ThemeColorIds.Ghost),
        onPrimary = colorResource(ThemeColorIds.Dolvit),
        onSecondary = colorResource(ThemeColorIds.Codgray),
        onBackground = colorResource(ThemeColorIds.Ecstasy),
        onSurface = colorResource(ThemeColorIds.Ash)
    )
}


@Composable
internal fun formsColors(): Colors {
    // Compared with bottomSheetColors, primaryVariant and secondaryVariant differ, and
    // onBackground is left at the default.
    return darkColors(
        primary = colorResource(ThemeColorIds.Mallard),
        primaryVariant = colorResource(ThemeColorIds.Ecstasy),
        secondary = colorResource(ThemeColorIds.Fiord),
        secondaryVariant = colorResource(ThemeColorIds.BlackWatch),
        surface = colorResource(ThemeColorIds.Ghost),
        onPrimary = colorResource(ThemeColorIds.Dolvit),
        onSecondary = colorResource(ThemeColorIds.Codgray),
        onSurface = colorResource(ThemeColorIds.Ash)
    )
}

/**
 * The multi-select sheet's content: a surface in the bottom-sheet theme, inset from the sheet's
 * edges.
 */
@Composable
internal fun ThemedSurfaceWithPadding(content: @Composable () -> Unit) {
    BottomSheetTheme {
        // The padding comes before Surface draws its background, so the 16dp inset sits outside
        // the surface color.
        Surface(modifier = Modifier.padding(16.dp), content = content)
    }
}
