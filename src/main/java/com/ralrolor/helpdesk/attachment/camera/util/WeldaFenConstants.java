/*
 * Holds the result keys and error codes for the camera-attachment flow; the presenter reports one
 * ErrorCode per failure path.
 */
package com.ralrolor.helpdesk.attachment.camera.util;

public class WeldaFenConstants {
    public static final String KEY_CAMERA_ATTACHMENT_ERROR_CODE = "KEY_CAMERA_ATTACHMENT_ERROR_CODE";
    public static final String KEY_IS_CAMERA_ATTACHMENT_SUCCESS = "KEY_IS_CAMERA_ATTACHMENT_SUCCESS";
    public static final String KEY_CAMERA_ATTACHED_FILE_DETAIL = "KEY_CAMERA_ATTACHED_FILE_DETAIL";

    public enum ErrorCode {
        USER_DENIED_STORAGE_PERMISSION,
        USER_DENIED_CAMERA_PERMISSION,
        NO_CAMERA_APPLICATION,
        UNKNOWN_ERROR
    }
}
