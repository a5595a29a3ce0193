package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

/**
 * Has no fields; receiving an instance of this type is the whole signal.
 */
public class StopAudioPlayer {
    //used to stop audio from playing.
}
