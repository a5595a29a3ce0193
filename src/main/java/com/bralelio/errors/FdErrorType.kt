/*
 * Declares a plain enum of six error categories, including a NONE constant.
 */
package com.bralelio.errors

enum class FdErrorType {
    NO_NETWORK,
    APP_ERROR,
    ACCESS_DENIED,
    OFFLINE_DATA_NOT_AVAILABLE,
    UNAUTHORIZED_DEVICE_ERROR,
    NONE
}
