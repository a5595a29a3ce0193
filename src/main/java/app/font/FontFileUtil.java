package app.font;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import androidx.core.provider.FontsContractCompat;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Font file related utilities such as loading into ByteBuffer or content URI copying.
 */
public class FontFileUtil {

    /**
     * Closes stream without throwing an exception, if the stream is not null.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException exception) {
                // ignore
            }
        }
    }

    /**
     * Loads resource into a temp file and then mmap into memory.
     *
     * @return mapped bytebuffer or null if we failed to create a temp file or load the resource.
     */
    public static ByteBuffer loadResourceBuffer(Context context, Resources resources, int resId) {
        // Null here means the context has no cache directory or no free name was found after 100
        // tries.
        File tmpFile = createTempFontFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!copyResourceToFile(tmpFile, resources, resId)) {
                return null;
            }
            // The file is mapped before the finally block deletes it; on Android's Linux file
            // system an existing mapping stays readable after the file is unlinked.
            return mapFileBuffer(tmpFile);
        } finally {
            // Runs on every exit, including a failed copy or map. The return value of delete is
            // ignored.
            tmpFile.delete();
        }
    }

    /**
     * Copies resource contents to file.
     *
     * @return true if the contents were copied or false if there was an I/O error
     */
    public static boolean copyResourceToFile(File file, Resources resources, int resId) {
        InputStream in = null;
        try {
            in = resources.openRawResource(resId);
            return writeStreamToFile(file, in);
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Copies contents from {@param inputStream} into {@param file}, replacing its contents.
     * Does not close {@param inputStream}.
     *
     * @return true if the contents were copied or false if there was an I/O error
     */
    public static boolean writeStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed on this thread only for the copy; the previous policy is put
        // back in the finally block, even on failure.
        StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;
        try {
            // Passing false truncates the file, so an older, longer file never leaves trailing
            // bytes behind.
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen;
            while ((readLen = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.getMessage());
            return false;
        } finally {
            // The stream is closed before the policy is restored, so close also runs under the
            // relaxed policy.
            closeQuietly(out);
            StrictMode.setThreadPolicy(prevPolicy);
        }
    }

    /**
     * Creates a new empty temporary file in the cache directory.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Null is returned after exhausting the attempts in case the file is not writeable.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile only succeeds for a name that does not exist yet, so an existing
                // file is never reused or overwritten.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // ignore. tries again.
            }
        }
        return null;
    }

    /**
     * Loads ByteBuffer from the file descriptor.
     *
     * @return the loaded ByteBuffer or null on errors.
     */
    public static ByteBuffer loadUriBuffer(Context context, CancellationSignal cancellationSignal,
            Uri uri) {
        // The descriptor is closed when this block exits. The returned buffer stays valid because
        // a mapping does not depend on the channel that created it.
        try (ParcelFileDescriptor file =
                context.getContentResolver().openFileDescriptor(uri, "r", cancellationSignal)) {
            if (file == null) {
                return null;
            }
            try (FileInputStream inStream = new FileInputStream(file.getFileDescriptor())) {
                FileChannel fc = inStream.getChannel();
                long size = fc.size();
                // The whole file is mapped read-only from offset 0. A size above Integer.MAX_VALUE
                // makes map throw an unchecked exception, which is not caught here.
                return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            // Only IOException becomes null; cancellation and other unchecked exceptions reach the
            // caller.
            return null;
        }
    }

    private static ByteBuffer mapFileBuffer(File file) {
        try (FileInputStream inStream = new FileInputStream(file)) {
            FileChannel fc = inStream.getChannel();
            long size = fc.size();
            return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Builds a mapping of Uris to ByteBuffers for the corresponding font files.
     *
     * @param context     the target context
     * @param families    the list of FontFileResourceEntry elements corresponding to the family of
     *                    fonts of interest
     * @param cancellationSignal a signal to check for cancellation
     * @return    a mapping of Uris to ByteBuffers for the corresponding font files
     */
    public static Map buildFontBufferMap(
            Context context, FontsContractCompat.FontInfo[] families,
            CancellationSignal cancellationSignal) {
        Map resultBuffers = new HashMap<>();
        for (FontsContractCompat.FontInfo family : families) {
            // Only entries with result code 0 are loaded.
            if (family.getResultCode() != 0) {
                continue;
            }
            Uri uri = family.getUri();
            // A Uri listed more than once is loaded only once. A null stored after a failed load
            // still counts as present and is not retried.
            if (!resultBuffers.containsKey(uri)) {
                ByteBuffer buffer = FontFileUtil.loadUriBuffer(context, cancellationSignal, uri);
                resultBuffers.put(uri, buffer);
            }
        }
        // The result is read-only. An empty families array gives an empty map.
        return Collections.unmodifiableMap(resultBuffers);
    }

}
