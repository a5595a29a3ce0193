/*
 * Shared keys for reporting a file attachment result, and the error codes used when the attachment
 * screen ends with an error.
 */
package com.ralrolor.helpdesk.attachment.file.util;

public class FileAttachmentConstants {
    public static final String KEY_FILE_ATTACHMENT_ERROR_CODE =
            "KEY_FILE_ATTACHMENT_ERROR_CODE";
    public static final String KEY_IS_FILE_ATTACHMENT_SUCCESS =
            "KEY_IS_FILE_ATTACHMENT_SUCCESS";
    public static final String KEY_ATTACHED_FILE_DETAILS =
            "KEY_ATTACHED_FILE_DETAILS";

    public enum ErrorCode {
        USER_DENIED_STORAGE_PERMISSION,
        NO_ATTACHMENT_APPLICATION,
        UNKNOWN_ERROR
    }
}
