/*
 * Nests the enum of failure codes that the capture activity reports back to its caller.
 */
package com.dorvalin.attachment.camera.util

class WeldaFenConstants {

    enum class ErrorCode {
        USER_DENIED_STORAGE_PERMISSION,
        USER_DENIED_CAMERA_PERMISSION,
        NO_CAMERA_APPLICATION,
        UNKNOWN_ERROR
    }
}
