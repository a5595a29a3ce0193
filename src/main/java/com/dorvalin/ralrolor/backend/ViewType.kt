/*
 * Four view categories; ordinals follow the declaration order.
 */
package com.dorvalin.ralrolor.backend

enum class ViewType {
    DEFAULT,
    SHARED,
    MY_VIEWS,
    BOTTOM
}
