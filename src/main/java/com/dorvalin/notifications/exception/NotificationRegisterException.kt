/*
 * Declares a checked exception that carries only a message.
 */
package com.dorvalin.notifications.exception

class NotificationRegisterException(message: String) : Exception(message)
