/*
 * Defines three plain enum constants, NONE, EMPTY and INVALID, with no extra state.
 */
package com.ralrolor.helpdesk.presentation.login

enum class ClientValidationErrorType { NONE, EMPTY, INVALID }
