package com.dorvalin.attachment.util

/**
 * One attachment that a screen asks AttachmentPicker to download: its id, file name and URL.
 */
class ActivityResultCallback(
    val attachmentId: String,
    val name: String,
    val url: String
)
