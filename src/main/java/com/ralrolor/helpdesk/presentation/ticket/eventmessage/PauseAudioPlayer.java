/*
 * Empty marker class with no state and no behaviour of its own.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class PauseAudioPlayer {
}
