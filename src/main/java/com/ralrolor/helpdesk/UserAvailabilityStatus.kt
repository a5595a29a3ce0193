/*
 * Closed set of six singleton states; each when over it, such as applyAvailabilityStatus, handles
 * every one.
 */
package com.ralrolor.helpdesk

sealed class UserAvailabilityStatus {
    object Online : UserAvailabilityStatus()
    object Busy : UserAvailabilityStatus()
    object Away : UserAvailabilityStatus()
    object Offline : UserAvailabilityStatus()
    object Invisible : UserAvailabilityStatus()
    object DoNotDisturb : UserAvailabilityStatus()
}
