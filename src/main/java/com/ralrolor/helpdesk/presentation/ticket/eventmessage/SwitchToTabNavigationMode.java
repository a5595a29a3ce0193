package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

/**
 * Has no fields, so every instance means the same thing.
 */
public class SwitchToTabNavigationMode {
    //used to switch back from bulk action mode to tab navigation mode
}
