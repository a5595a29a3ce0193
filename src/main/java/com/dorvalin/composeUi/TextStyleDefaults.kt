package com.dorvalin.composeUi

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.unit.q_2

/**
 * Every style sets a weight and a size. All use FontWeight.o.c() except button and caption, which use
 * FontWeight.o.b(). h1 and h3 leave letter spacing at the default. subtitle1 and h6 share size 18 but
 * differ in spacing.
 */
val typography: Typography = Typography(
    h1 = TextStyle(
        fontWeight = FontWeight.o.c(),
        fontSize = q_2.d(48)
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.o.c(),
        fontSize = q_2.d(34),
        letterSpacing = q_2.c(0.25)
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.o.c(),
        fontSize = q_2.d(24)
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.o.c(),
        fontSize = q_2.d(22),
        letterSpacing = q_2.c(0.1)
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.o.c(),
        fontSize = q_2.d(20),
        letterSpacing = q_2.c(0.15)
    ),
    h6 = TextStyle(
        fontWeight = FontWeight.o.c(),
        fontSize = q_2.d(18),
        letterSpacing = q_2.c(0.15)
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.o.c(),
        fontSize = q_2.d(18),
        letterSpacing = q_2.c(0.1)
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.o.c(),
        fontSize = q_2.d(16),
        letterSpacing = q_2.c(0.1)
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.o.c(),
        fontSize = q_2.d(16),
        letterSpacing = q_2.c(0.5)
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.o.c(),
        fontSize = q_2.d(14),
        letterSpacing = q_2.c(0.25)
    ),
    button = TextStyle(
        fontWeight = FontWeight.o.b(),
        fontSize = q_2.d(16),
        letterSpacing = q_2.c(0.15)
    ),
    caption = TextStyle(
        fontWeight = FontWeight.o.b(),
        fontSize = q_2.d(12),
        letterSpacing = q_2.c(0.4)
    ),
    overline = TextStyle(
        fontWeight = FontWeight.o.c(),
        fontSize = q_2.d(12),
        letterSpacing = q_2.c(1.5)
    )
)
