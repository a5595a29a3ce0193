package events

import com.dorvalin.attachment.util.ActivityResultCallback

/**
 * Asks the screen on the bus to get the storage permission before it downloads [attachment].
 */
class AttachmentPermissionEvent(val attachment: ActivityResultCallback)
