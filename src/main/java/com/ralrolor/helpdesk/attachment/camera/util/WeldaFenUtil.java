/*
 * Provides static helpers for the camera flow. One checks the app's own manifest for the CAMERA
 * permission. The other creates a uniquely named, empty JPEG file under the app-specific Pictures
 * directory for the camera to write into.
 */
package com.ralrolor.helpdesk.attachment.camera.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.ralrolor.logger.FSLogger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WeldaFenUtil {

    private static final String TAG = "WeldaFenUtil";
    private static final String PICTURE_FILE_NAME_TIMESTAMP_FORMAT = "yyyy-MM-dd-HH-mm-ss";

    /**
     * Returns false both when CAMERA is not requested and when the package lookup throws; the
     * presenter then skips the camera permission prompt.
     */
    public static boolean hasApplicationDeclaredCameraPermissionInManifest(final Context context) {
        boolean isCameraPermissionFound = false;
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (packageInfo.requestedPermissions != null) {
                for (final String permissionName : packageInfo.requestedPermissions) {
                    if (permissionName.equals(Manifest.permission.CAMERA)) {
                        isCameraPermissionFound = true;
                        break;
                    }
                }
            }
        } catch (final Exception exception) {
            FSLogger.logError(TAG, exception);
        }
        return isCameraPermissionFound;
    }

    public static File createTempPictureFileToSaveUserTakenPicture(final Context context,
                                                                   final String directoryName,
                                                                   final String filePrefixName) throws IOException {
        File storageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), directoryName);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        // Locale.ENGLISH keeps the digits ASCII on any device locale; a capture at 14:05:09 ends
        // the timestamp with -14-05-09.
        String timestamp = new SimpleDateFormat(PICTURE_FILE_NAME_TIMESTAMP_FORMAT, Locale.ENGLISH).format(new Date());
        // createTempFile adds random characters after the trailing hyphen and creates the file, so
        // two pictures in the same second still get distinct names.
        return File.createTempFile(filePrefixName + "_" + timestamp + "-", ".jpg", storageDir);
    }
}
