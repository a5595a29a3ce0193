package datetime

import kotlinx.datetime.TimeZone

object SystemTimeZoneProvider{

    /**
     * Calls TimeZone.currentSystemDefault() on every call and caches nothing.
     */
    fun getSystemTimeZone(): TimeZone = TimeZone.currentSystemDefault()

}
