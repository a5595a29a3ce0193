package app.datetime

import java.util.TimeZone

/**
 * The zone id as java.util.TimeZone knows it; an id it does not know falls back to the device's
 * default zone, the same fallback the callers use for a missing zone.
 */
fun normalizeTimeZone(timeZoneId: String): String =
    if (TimeZone.getAvailableIDs().contains(timeZoneId)) timeZoneId else TimeZone.getDefault().id
