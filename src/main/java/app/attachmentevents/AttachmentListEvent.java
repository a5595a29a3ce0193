package app.attachmentevents;

import com.dorvalin.attachment.model.AttachmentFile;

import java.util.List;

/**
 * Posted on the event bus by the attachment picker's view model with the files the user chose;
 * AttachmentActivity returns them to its caller.
 */
public class AttachmentListEvent {
    private final List<AttachmentFile> attachments;

    public AttachmentListEvent(List<AttachmentFile> attachments) {
        this.attachments = attachments;
    }

    public List<AttachmentFile> getAttachments() {
        return attachments;
    }
}
