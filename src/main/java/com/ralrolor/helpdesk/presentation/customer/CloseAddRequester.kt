/*
 * Wraps a single Requester as an immutable value with no behavior.
 */
package com.ralrolor.helpdesk.presentation.customer

import com.dorvalin.ralrolor.backend.ticket.model.Requester

class CloseAddRequester(val requester: Requester)
