/*
 * Empty marker type with no fields, so only its class carries meaning.
 */
package com.ralrolor.helpdesk.ui.ticket.event;

public class NoTicketsFound {
}
