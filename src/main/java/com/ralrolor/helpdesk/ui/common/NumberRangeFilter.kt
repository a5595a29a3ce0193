/*
 * Keeps an EditText's input to whole numbers within two bounds, judged on the text each edit would
 * produce.
 */
package com.ralrolor.helpdesk.ui.common

import android.text.InputFilter
import android.text.Spanned
import timber.log.Timber

class NumberRangeFilter(private val minValue: Int, private val maxValue: Int) : InputFilter {


    override fun filter(
        source: CharSequence,
        sourceStart: Int,
        sourceEnd: Int,
        destinationSpanned: Spanned,
        destinationStart: Int,
        destinationEnd: Int
    ): CharSequence? {
        return try {
            // Cuts the replaced range out of the current text; the source is then inserted where
            // that range began.
            val remaining = (
                destinationSpanned.toString()
                    .substring(0, destinationStart)
                    + destinationSpanned
                    .toString()
                    .substring(destinationEnd)
                )
            val newVal = (
                remaining.substring(0, destinationStart)
                    + source
                        .toString()
                    + remaining.substring(destinationStart)
                )
            // Null keeps the edit and an empty result drops it; with bounds 1 and 100, typing "5"
            // after "10" gives 105 and is refused.
            if (newVal.isNotBlank() && isInRange(minValue, maxValue, newVal.toInt())) null else ""
        } catch (nfe: NumberFormatException) {
            Timber.e(nfe)
            ""
        }
    }

    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        // The bounds may be given in either order.
        return if (b > a) c in a..b else c in b..a
    }
}
