/*
 * Pairs a success flag with a non-null throwable for an operation outcome.
 */
package com.ralrolor.helpdesk

class OperationResult(
    val success: Boolean,
    val throwable: Throwable
)
