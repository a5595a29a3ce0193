package backend;

import android.app.DownloadManager;
import java.net.URLConnection;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The device's download manager: Robolectric's keeps the requests and their status
 * but its cursor has no media type column, so a finished download's type is its request's, else
 * the one its title (the file name) gives, as the system's provider records it.
 */
@Implements(DownloadManager.class)
public class ShadowDownloads extends ShadowDownloadManager {

    @Implementation
    protected String getMimeTypeForDownloadedFile(long id) {
        DownloadManager.Request request = getRequest(id);
        if (request == null) return null;
        CharSequence type = org.robolectric.Shadows.shadowOf(request).getMimeType();
        CharSequence title = org.robolectric.Shadows.shadowOf(request).getTitle();
        return type != null ? type.toString() : title == null ? null : URLConnection.guessContentTypeFromName(title.toString());
    }
}
