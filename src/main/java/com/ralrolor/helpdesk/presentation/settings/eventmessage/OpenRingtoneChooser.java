/*
 * Holds a ringtone's display name and its URI string, both set once at construction and read back
 * through getters.
 */
package com.ralrolor.helpdesk.presentation.settings.eventmessage;

public class OpenRingtoneChooser {
    private final String ringtoneName;
    private final String ringtoneUri;

    public OpenRingtoneChooser(String ringtoneName, String ringtoneUri) {
        this.ringtoneName = ringtoneName;
        this.ringtoneUri = ringtoneUri;
    }

    public String getRingtoneName() {
        return ringtoneName;
    }

    public String getRingtoneUri() {
        return ringtoneUri;
    }
}
