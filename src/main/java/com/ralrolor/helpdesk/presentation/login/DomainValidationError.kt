/*
 * Internal subclass of FdBackendException that adds no fields or behaviour of its own.
 */
package com.ralrolor.helpdesk.presentation.login

import com.bralelio.errors.FdBackendException

internal class DomainValidationError : FdBackendException()
