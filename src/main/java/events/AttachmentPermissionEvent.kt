package events

import com.dorvalin.attachment.util.ActivityResultCallback

/**
 * Posted on the event bus when an attachment is to be downloaded and the screen must first get
 * storage permission; the attachment is handed back once the permission is granted.
 */
class AttachmentPermissionEvent(val attachment: ActivityResultCallback)
