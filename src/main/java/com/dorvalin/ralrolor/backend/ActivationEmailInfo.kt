/*
 * Wraps a single email string in a data class, so two instances compare equal by value.
 */
package com.dorvalin.ralrolor.backend

data class ActivationEmailInfo(val email: String)
