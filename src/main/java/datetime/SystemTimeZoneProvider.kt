package datetime

import kotlinx.datetime.b_2

object SystemTimeZoneProvider{

    /**
     * Calls b_2.a() on every call and caches nothing.
     */
    fun getSystemTimeZone(): b_2 = b_2.a()

}
