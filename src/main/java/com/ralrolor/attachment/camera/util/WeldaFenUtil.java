package com.ralrolor.attachment.camera.util;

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

    private static final String TAG = WeldaFenUtil.class.getName();

    /**
     * Resolution is one second. Uniqueness within the same second comes from the random part that
     * createTempFile adds.
     */
    private static final String PICTURE_FILE_NAME_TIMESTAMP_FORMAT = "yyyy-MM-dd-HH-mm-ss";

    /**
     * Return flag which indicates whether an application has declared {@link Manifest.permission#CAMERA}
     * permission in Android Manifest(AndroidManifest.xml).
     *
     * @param context Activity context
     * @return <code>true</code> if an application has declared {@link Manifest.permission#CAMERA} permission
     * .<code>false</code> otherwise
     */
    public static boolean hasApplicationDeclaredCameraPermissionInManifest(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest requests no permissions.
            String permissions[] = packageInfo.requestedPermissions;
            if (permissions == null) {
                return false;
            }
            for (String permission : permissions) {
                if (permission.equals(Manifest.permission.CAMERA)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Lookup failures are logged and reported as not declared.
            FSLogger.logError(TAG, e);
        }
        return false;
    }

    /**
     * Create a temporary picture file in the given directory under the application's external pictures directory.
     */
    public static File createTempPictureFileToSaveUserTakenPicture(Context context, String directoryName, String
            filePrefixName) throws IOException {
        // Create an image file name
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat(PICTURE_FILE_NAME_TIMESTAMP_FORMAT, Locale.ENGLISH);
        String timestamp = simpleDateFormat.format(new Date());
        // The trailing '-' separates the timestamp from the random part createTempFile inserts
        // before ".jpg".
        String pictureFileName = filePrefixName + "_" + timestamp + "-";
        File storageDir =
                new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), directoryName);
        if (!storageDir.exists()) {
            // If this fails, createTempFile below throws IOException, which the caller turns into
            // UNKNOWN_ERROR.
            storageDir.mkdirs();
        }
        return File.createTempFile(pictureFileName, ".jpg", storageDir);
    }

}
