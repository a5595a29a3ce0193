/*
 * Plain Exception subclass that submitEmail raises when email validation returns false.
 */
package com.ralrolor.helpdesk.presentation.login

class InvalidEmailError : Exception()
