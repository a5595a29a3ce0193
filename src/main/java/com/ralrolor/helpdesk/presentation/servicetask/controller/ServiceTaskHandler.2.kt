package com.ralrolor.helpdesk.presentation.servicetask.controller

/**
 * Status id sent when no status filter has been chosen.
 */
const val DEFAULT_ALL_STATUS = "-1"
