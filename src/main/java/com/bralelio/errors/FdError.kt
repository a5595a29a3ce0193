/*
 * Pairs a content-visibility flag with an optional error type.
 */
package com.bralelio.errors

data class FdError(@JvmField val contentVisibility: Boolean, @JvmField val err: FdErrorType?)
