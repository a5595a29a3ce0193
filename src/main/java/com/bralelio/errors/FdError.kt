package com.bralelio.errors

/**
 * A null err passed to ErrorManager.showError clears the container.
 */
data class FdError(val contentVisibility: Boolean, val err: FdErrorType?)
