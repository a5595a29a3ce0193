/*
 * Holds an hour and a minute as plain, unchecked integers.
 */
package app.notifications.schedule

data class Time(val hour: Int, val minute: Int)
