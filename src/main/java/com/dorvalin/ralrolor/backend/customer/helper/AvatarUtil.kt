/*
 * Picks one of four fixed hex colors from a name's hash, so the same name always gets the same
 * color.
 */
package com.dorvalin.ralrolor.backend.customer.helper

import kotlin.math.abs

object AvatarUtil {
    private val colorList = listOf("#fddbb5","#ffd0d6","#bbdcfe","#b4e5da")
    fun getColorCode(name: String?): String {
        // A null name gives index 0; a negative hash leaves a remainder from -3 to 0, e.g. -5 % 4
        // = -1, and abs turns it into index 1.
        val position = ((name?.hashCode() ?: 0) % colorList.size)
        return colorList[abs(position)]
    }
}
