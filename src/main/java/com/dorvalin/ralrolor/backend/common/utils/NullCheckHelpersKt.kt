/*
 * Extensions that turn a null Int into 0 and a null String into an empty string.
 */
package com.dorvalin.ralrolor.backend.common.utils

fun Int?.unBox(): Int {
    return this ?: 0
}

fun String?.unBox(): String {
    return this ?: ""
}
