/*
 * Intent extra keys and error codes for the result the camera attachment screen returns to its
 * caller.
 */
package com.ralrolor.attachment.camera.util;

public class WeldaFenConstants {

    public static final String KEY_IS_CAMERA_ATTACHMENT_SUCCESS = "KEY_IS_CAMERA_ATTACHMENT_SUCCESS";
    public static final String KEY_CAMERA_ATTACHED_FILE_DETAIL = "KEY_CAMERA_ATTACHED_FILE_DETAIL";
    public static final String KEY_CAMERA_ATTACHMENT_ERROR_CODE = "KEY_CAMERA_ATTACHMENT_ERROR_CODE";

    /**
     * Sent to the caller as the constant's name string under the error code key, not as the enum
     * itself.
     */
    public enum ErrorCode {
        USER_DENIED_STORAGE_PERMISSION,
        USER_DENIED_CAMERA_PERMISSION,
        NO_CAMERA_APPLICATION,
        UNKNOWN_ERROR
    }

}
