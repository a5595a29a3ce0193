/*
 * Lists the failure reasons whose enum names the attachment screen returns to its caller.
 */
package com.dorvalin.attachment.file.util

object FileAttachmentConstants {
    // Error codes
    enum class ErrorCode {
        USER_DENIED_STORAGE_PERMISSION,
        NO_ATTACHMENT_APPLICATION,
        UNKNOWN_ERROR
    }
}
