/*
 * Pairs a flag saying whether to log out with the error that caused it.
 */
package com.ralrolor.helpdesk

class LogOutType(val shouldLogout: Boolean, val throwable: Throwable) {
}
