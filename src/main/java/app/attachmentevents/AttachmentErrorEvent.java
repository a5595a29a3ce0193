package app.attachmentevents;

/**
 * Posted on the event bus by the attachment picker's view model when picking failed, with the
 * message to show.
 */
public class AttachmentErrorEvent {
    private final String message;

    public AttachmentErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
