/*
 * Wraps one FdError value in a data class with a single read-only field.
 */
package com.ralrolor.helpdesk.presentation.customer

import com.bralelio.errors.FdError

data class ShowCustomerProfileError(val error: FdError)
