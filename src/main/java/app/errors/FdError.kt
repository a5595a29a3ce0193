/*
 * Pairs an error type with a flag saying whether the content stays visible.
 */
package app.errors

import com.bralelio.errors.FdErrorType

data class FdError(
    val contentVisibility: Boolean,
    val err: FdErrorType?)
