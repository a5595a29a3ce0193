/*
 * Declares no fields or methods, so the class itself is the whole message.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class OpenResponseStatusBottomSheet {
}
