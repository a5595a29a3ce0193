/*
 * Lists the tag background colors, including a default choice.
 */
package com.dorvalin.ralrolor.backend

enum class TagColor {
    DEFAULT_COLOR, RED, BLUE, GREY, GREEN
}
