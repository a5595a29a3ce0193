/*
 * Builds themed MaterialShapeDrawable backgrounds in two forms, rounded and stroked. Both round
 * the corners by a radius given in dp and fill with the colour resolved from the theme's fill
 * attribute. The stroked form also adds an outline whose width and colour follow the same dp and
 * theme rules.
 */
package com.dorvalin.ui

import android.content.Context
import android.content.res.ColorStateList
import com.google.android.material.shape.MaterialShapeDrawable

internal fun createRoundedBackground(
    context: Context,
    cornerRadius: Int
): MaterialShapeDrawable = MaterialShapeDrawable().apply {
    applyTheme(context.theme)

    // cornerRadius is in dp; for example, 8 dp at density 2.0 gives a 16 px corner.
    setCornerSize(context.dpToPx(cornerRadius))

    setFillColor(
        context.run {
            ColorStateList.valueOf(resolveThemeAttribute(Colors.fillColor))
        }
    )
}

internal fun createStrokedBackground(
    context: Context,
    cornerRadius: Int,
    strokeWidth: Int
) = MaterialShapeDrawable().apply {
    applyTheme(context.theme)

    setCornerSize(context.dpToPx(cornerRadius))

    // Stroke width is also in dp: 1 dp at density 3.0 draws a 3 px line.
    setStroke(context.dpToPx(strokeWidth), context.run {
        resolveThemeAttribute(Colors.strokeColor)
    })

    setFillColor(
        context.run {
            ColorStateList.valueOf(resolveThemeAttribute(Colors.fillColor))
        }
    )
}
