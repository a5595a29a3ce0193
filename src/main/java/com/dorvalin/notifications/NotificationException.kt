/*
 * Adds a statusCode, defaulting to 0, to an IOException with an optional message.
 */
package com.dorvalin.notifications

import java.io.IOException

class NotificationException(message: String = "", val statusCode: Int = 0):IOException(message)
