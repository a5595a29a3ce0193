/*
 * Keys for the extras in the result intent that the file attachment screen returns, plus the error
 * codes it reports by name when attaching fails.
 */
package com.ralrolor.attachment.file.util;

public class FileAttachmentConstants {

    public static final String KEY_IS_FILE_ATTACHMENT_SUCCESS = "KEY_IS_FILE_ATTACHMENT_SUCCESS";

    public static final String KEY_ATTACHED_FILE_DETAILS = "KEY_ATTACHED_FILE_DETAILS";

    public static final String KEY_FILE_ATTACHMENT_ERROR_CODE = "KEY_FILE_ATTACHMENT_ERROR_CODE";

    public enum ErrorCode {
        USER_DENIED_STORAGE_PERMISSION,
        NO_ATTACHMENT_APPLICATION,
        UNKNOWN_ERROR,
    }
}
