/*
 * Exception that LoginValidator.validatePassword emits when the password is empty.
 */
package com.ralrolor.helpdesk.presentation.login

internal class PasswordValidationError : Exception()
