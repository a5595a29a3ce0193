/*
 * Declares a plain enum of three constants with no fields or behavior.
 */
package com.bralelio.errors

enum class FdErrorAssetType {
    DEFAULT,
    TICKET,
    SERVICE_TASK
}
