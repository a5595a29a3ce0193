package com.ralrolor.helpdesk.presentation.login

/**
 *  Login completed event
 */
class LoginCompletedEvent
