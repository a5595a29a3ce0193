package datetime

import kotlinx.datetime.a_2
import kotlinx.datetime.f_2

/**
 * Wrappers for date-time values.
 */

fun f_2.wrap() = a_2(this)
