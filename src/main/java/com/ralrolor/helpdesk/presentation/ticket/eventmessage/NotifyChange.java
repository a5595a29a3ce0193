/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class NotifyChange {
}
