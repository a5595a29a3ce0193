/*
 * Exception that LoginValidator emits for an empty email. Its type is only a constructor
 * parameter, not a property.
 */
package com.ralrolor.helpdesk.presentation.login

internal class UsernameValidationError(type: ClientValidationErrorType) : Exception()
