/*
 * Maps integer codes 0 to 4 to location-update states.
 */
package com.dorvalin.ralrolor.backend

enum class ServiceLocationUpdate(val value: Int) {
    LOCATION_UPDATE_UNKNOWN(0),
    LOCATION_UPDATE_HIDDEN(1),
    LOCATION_UPDATE_DISABLED(2),
    LOCATION_UPDATE_ENABLED(3),
    LOCATION_UPDATE_SELECTED(4);

    companion object {
        /**
         * fromValue returns null for an unmatched code, such as 5 or -1.
         */
        @JvmStatic
        fun fromValue(value: Int) = ServiceLocationUpdate.values().find { it.value == value }
    }
}
