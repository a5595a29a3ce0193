package events;

import com.dorvalin.attachment.util.ActivityResultCallback;

/**
 * Asks the screen showing an attachment for the storage permission its download needs; the
 * attachment is kept so the download can go on once the permission is granted.
 */
public class AttachmentPermissionEvent {
    public final ActivityResultCallback attachment;

    public AttachmentPermissionEvent(ActivityResultCallback attachment) {
        this.attachment = attachment;
    }

    public ActivityResultCallback getAttachment() {
        return attachment;
    }
}
