/*
 * Holds a single screen density value as an immutable data class.
 */
package com.ralrolor.helpdesk

data class DeviceDensity(val density: Float)
