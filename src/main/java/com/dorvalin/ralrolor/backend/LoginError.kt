/*
 * Enumerates login error kinds, each paired with a fixed integer value.
 */
package com.dorvalin.ralrolor.backend

enum class LoginError(val value: Int) {
    OTHER_LOGIN_ERROR(0),
    CUSTOMER_LOGIN(1),
    EMAIL_NOT_REGISTERED(2),
    NONE(3)
}
