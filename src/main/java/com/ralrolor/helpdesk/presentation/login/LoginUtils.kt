/*
 * Declares LoginUtils, a class with no members.
 */
package com.ralrolor.helpdesk.presentation.login

class LoginUtils
