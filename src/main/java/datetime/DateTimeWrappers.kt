package datetime

import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.UtcOffset

/**
 * Wrappers for date-time values.
 */

fun UtcOffset.wrap() = FixedOffsetTimeZone(this)
