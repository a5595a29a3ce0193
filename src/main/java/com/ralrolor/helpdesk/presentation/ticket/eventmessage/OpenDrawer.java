/*
 * Empty class with no state, so any instance is interchangeable with another.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class OpenDrawer {
}
