/*
 * Compose Material colour sets for the biometric screens, built from app colour resources. Slots
 * that are not given keep the lightColors defaults. BioMetricPageTheme pairs the page colours with
 * shared typography.
 */
package com.ralrolor.helpdesk.biometric

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ralrolor.helpdesk.R
import com.dorvalin.composeUi.typography

@Composable
fun BioMetricPageTheme(content: @Composable () -> Unit) {

    MaterialTheme(
        colors = bioMetricPageColors(),
        typography = typography,
        content = content
    )
}

/**
 * Must run inside composition, because colorResource reads the current context's resources.
 */
@Composable
fun bioMetricPageColors() =
    lightColors(
        primary = colorResource(id = R.color.E900),
        secondary = colorResource(id = R.color.S700),
        secondaryVariant = colorResource(id = R.color.S100),
        surface = colorResource(id = R.color.white),
        onPrimary = colorResource(id = R.color.A800),
        onSurface = colorResource(id = R.color.S50),
    )

/**
 * Sets only primary, surface and onPrimary, so every other slot uses the Material light defaults.
 */
@Composable
fun dialogColors() =
    lightColors(
        primary = colorResource(id = R.color.E900),
        surface = colorResource(id = R.color.white),
        onPrimary = colorResource(id = R.color.A800)
    )

/**
 * Leaves primary at its default and overrides only the secondary-related slots and onPrimary.
 */
@Composable
fun switchThemeColors() =
    lightColors(
        secondary = colorResource(id = R.color.S50),
        onPrimary = colorResource(id = R.color.A800),
        onSecondary = colorResource(id = R.color.S700)
    )
