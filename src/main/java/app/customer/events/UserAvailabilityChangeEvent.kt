/*
 * Event holding a user's availability as a mutable flag that can be changed.
 */
package app.customer.events

internal data class UserAvailabilityChangeEvent(var isAvailable: Boolean)
