/*
 * Marker interface with no members, implemented by ComposeViewModelImpl.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

interface ComposeViewModel
