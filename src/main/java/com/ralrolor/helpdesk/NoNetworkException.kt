/*
 * Backend exception for a missing internet connection, with a fixed message and code.
 */
package com.ralrolor.helpdesk

import com.bralelio.errors.FdBackendException

class NoNetworkException: FdBackendException("No internet connection", 10001)
