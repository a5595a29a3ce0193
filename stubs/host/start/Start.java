/*
 * The host that starts the app outside a device: Robolectric boots the application from the
 * manifest (FdApplication, then the launcher activity), follows each activity that the app starts,
 * and plays a short script of user steps. Not app code: it stands in for the Android device.
 *
 * Steps, ';'-separated (the arguments are joined with spaces first: exec:java splits -Dexec.args on them):
 *   type <view id> <text>   types text into the view (an EditText, focused first, or an editor page) of the screen
 *                           on top; no text empties it (a token field's tokens too)
 *   tap <view id> [n]       clicks the view (the n-th shown one with that id, e.g. a row of a list; the one on
 *                           screen first, as a pager's page shown; a list's row below is scrolled to, a collapsing
 *                           header above it dragged up; or, when no view has that id, the clickable view showing
 *                           that text or content description); as a touch does, a view that is not clickable passes
 *                           the tap to its clickable parent (a drop-down's row: its list's item click), and a
 *                           disabled, not shown or sizeless one, or one under a dialog or sheet, is not clicked ("not tapped:
 *                           ..."); the popup windows (drop-downs), dialogs and sheets showing are searched first,
 *                           the newest first
 *   hold <view id> [n]      long-presses the view, found as tap finds it (selects a ticket row)
 *   back                    presses back
 *   draw <view id>          a finger stroke across the view (down, moves, up), e.g. a signature pad
 *   page <view id> <n>      the ViewPager/ViewPager2 shows page n (from 1), as a swipe does
 *   pull <view id>          pull to refresh on the SwipeRefreshLayout (a drag down: its refresh listener fires;
 *                           none while it is refreshing already)
 *   set <view id> <n>       sets a NumberPicker's value as scrolling it does (its value-change listener hears it)
 *   Compose screens         tap <text> runs the click of the node showing that text or content description (a
 *                           label's: its field's); type <label text> <text> sets the text of the field with that label
 *   shot <file.png>         saves a screenshot of the screen on top, with its dialogs, sheets and toast over it
 *   push <id>               the push service delivers the helpdesk's notification (or push) of that id, to the
 *                           agent it is for only
 *   tray                    taps the newest notification in the tray (one posted with auto-cancel leaves it, as on Android)
 *   swipe                   the user swipes the tray's notifications away: Android takes them off and sends
 *                           each one's delete intent
 *   link <url>              opens a link as Android does: the app's activity whose intent filter takes it
 *   net off|on              the device loses or gets back its network, as Android gives it: its Wi-Fi
 *   wait <ms>               lets that much time pass on the main thread (the app's delays, debounces)
 *   allow                   the user allows the permission the screen on top asks for
 *   pick <file name> <size> the device's file picker or camera app, opened by the screen, answers with a new
 *                           file of that name and size in bytes
 *   deny                    an admin takes the agent's access away: the helpdesk's calls answer 403
 *   search <query>          the system's (Assistant's) search action hands the app its query
 *   expire                  the helpdesk ends the agent's session (an admin signs it out): its calls answer 401
 * After each step it waits for the app to settle and prints the screen that shows ("not opened: ..." with the
 * intent's data and text extras for a system screen: the dialer's number, a page's URL, a shared link). As Android
 * does, a screen that finishes in its onCreate is destroyed, never started nor resumed, a screen that finishes
 * hands its result to the one under it when that one shows again, and each download queued with the download
 * manager ends (ACTION_DOWNLOAD_COMPLETE with its id).
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

@RunWith(Start.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp") // a phone's screen
public class Start {

    /**
     * As on a device, the manifest's content providers (FirebaseInitProvider, which initializes
     * FirebaseApp) are created before the application's onCreate. Robolectric does this only when
     * its environment is told to, which its runner never does by itself.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
                throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class)
                    .invoke(environment, true);
            // A device has its key store before any app runs (the app's RsaEncryption uses it as it is created).
            sandbox.bootstrappedClass(backend.AndroidKeyStoreStandIn.class).getMethod("install").invoke(null);
            // Each test is a new process for the app: the startup, WorkManager and notification-client
            // singletons of the last test's application go, so that the providers set them up again for this one.
            for (String[] held : new String[][] {{"androidx.startup.AppInitializer", "sInstance"},
                    {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"},
                    {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"},
                    {"com.dorvalin.notifications.Notification", "retrofit"}, // the app's own process-wide
                    {"com.dorvalin.notifications.Notification", "service"},  // notification client, set up
                    {"com.dorvalin.notifications.Notification", "prefs"}}) { // at each sign-in
                field(sandbox.getRobolectricClassLoader(), held[0], held[1]).set(null, null);
            }
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }

        @Override
        protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
            // The test's process ends with it: what its application left in process-wide places goes, else
            // that application (its screens, its Crashlytics reports) stays reachable for the rest of the run:
            // the trees it planted in Timber's forest, the lists still attached on this main thread (GapWorker's
            // thread-local) and their shared view pools, and the TimeKeeper's timers and listening screens.
            ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
            try {
                Class.forName("timber.log.Timber", true, loader).getMethod("uprootAll").invoke(null);
                ((ThreadLocal<?>) field(loader, "androidx.recyclerview.widget.GapWorker", "sGapWorker").get(null)).remove();
                Object pools = field(loader, "com.airbnb.epoxy.EpoxyRecyclerView", "ACTIVITY_RECYCLER_POOL").get(null);
                ((java.util.Collection<?>) field(loader, "com.airbnb.epoxy.ActivityRecyclerPool", "pools").get(pools)).clear();
                String timeKeeper = "com.ralrolor.helpdesk.presentation.ticket.TimeKeeper";
                Class.forName(timeKeeper, true, loader).getMethod("stopAll").invoke(field(loader, timeKeeper, "INSTANCE").get(null));
                ((java.util.Collection<?>) field(loader, timeKeeper, "listeners").get(null)).clear();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.afterTest(method, bootstrappedMethod);
        }

        /** A process-wide field of the app's classes, as the test's class loader holds them. */
        private static java.lang.reflect.Field field(ClassLoader loader, String type, String name)
                throws ReflectiveOperationException {
            java.lang.reflect.Field field = Class.forName(type, true, loader).getDeclaredField(name);
            field.setAccessible(true);
            return field;
        }
    }

    public static void main(String[] args) {
        List<String> all = new ArrayList<>();
        for (String step : String.join(" ", args).split(";")) {
            if (!step.trim().isEmpty()) all.add(step.trim());
        }
        // The test runs in Robolectric's own class loader, so the steps go through a system property.
        System.setProperty("start.steps", String.join("\n", all));
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The device's map app, which the task search's location opens (its intent names the package). */
    public static void mapApp() {
        android.content.ComponentName maps = new android.content.ComponentName("com.google.android.apps.maps", "Maps");
        android.content.IntentFilter geo = new android.content.IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);
    }

    /** The device's media store: the photos on the device (one a camera took), each row with the columns asked for. */
    public static class Photos extends android.content.ContentProvider {
        private final List<File> photos = new ArrayList<>();

        public Photos() {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.jpg");
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF3B8FD9); // a plain blue picture
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            photos.add(photo);
            // each photo's bytes, read through its uri (Robolectric's file descriptors can't be closed on Java 17)
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                    android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.getContentUri(
                            android.provider.MediaStore.VOLUME_EXTERNAL_PRIMARY), photos.size()), () -> {
                        try {
                            return new java.io.FileInputStream(photo);
                        } catch (java.io.FileNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    });
        }

        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor rows = new android.database.MatrixCursor(projection != null ? projection
                    : new String[] {android.provider.MediaStore.Images.Media._ID, android.provider.MediaStore.Images.Media.DISPLAY_NAME,
                    android.provider.MediaStore.Images.Media.SIZE, android.provider.MediaStore.Images.Media.MIME_TYPE});
            String one = uri.getLastPathSegment(); // a photo's uri ends with its id, the collection's does not
            for (int id = 1; id <= photos.size(); id++) {
                if (one != null && one.matches("\\d+") && Integer.parseInt(one) != id) continue;
                android.database.MatrixCursor.RowBuilder row = rows.newRow();
                row.add(android.provider.MediaStore.Images.Media._ID, (long) id);
                row.add(android.provider.MediaStore.Images.Media.DISPLAY_NAME, photos.get(id - 1).getName());
                row.add(android.provider.MediaStore.Images.Media.SIZE, photos.get(id - 1).length());
                row.add(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            }
            return rows;
        }
        @Override public String getType(android.net.Uri uri) { return "image/jpeg"; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The activities on the back stack, the one on top last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** The intent that opened each activity of the stack, to hand its result back. */
    private final List<Intent> opened = new ArrayList<>();

    /** The request code each activity was started with for a result, as Android keeps it (by the intent started). */
    private final java.util.Map<Intent, Integer> requestCodes = new java.util.IdentityHashMap<>();

    /** The results of the screens that finished, each with the intent that opened it, kept for the screen under it. */
    private final java.util.Map<Activity, List<Object[]>> results = new java.util.HashMap<>();

    /** The screen i finishes: its result waits for the screen under it (the one that started it) to show again. */
    private void result(int i) {
        Intent request = opened.remove(i);
        if (i > 0) results.computeIfAbsent(stack.get(i - 1).get(), under -> new ArrayList<>()).add(new Object[] {request, stack.get(i).get()});
    }

    /** As the device's download manager does: each download queued ends, and the app hears it (by its id). */
    private static void completeDownloads() {
        org.robolectric.shadows.ShadowDownloadManager downloads = Shadows.shadowOf((android.app.DownloadManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        for (long id = 0, n = 0; n < downloads.getRequestCount(); id++) { // the ids from 0, one each
            android.app.DownloadManager.Request queued = downloads.getRequest(id);
            if (queued == null) continue;
            n++;
            if (Shadows.shadowOf(queued).getStatus() == android.app.DownloadManager.STATUS_SUCCESSFUL) continue;
            Shadows.shadowOf(queued).setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }

    @Test
    public void run() throws Exception {
        backend.Backend.start();
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo(); // the device's camera app
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        mapApp();
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.MediaStore.AUTHORITY, new Photos());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        String steps = System.getProperty("start.steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\n")) {
            String[] words = step.split("\\s+", 3);
            System.out.println("> " + step);
            toastsBeforeLast = toastsBefore;
            toastsBefore = org.robolectric.shadows.ShadowToast.shownToastCount();
            Activity top = top();
            switch (words[0]) {
                case "type":
                    try {
                        find(top, words[1]);
                    } catch (IllegalArgumentException none) { // a Compose field, by its label
                        if (typed(top, step.substring(5).trim())) break;
                        throw none;
                    }
                    if (find(top, words[1]) instanceof android.webkit.WebView) { // an editor page (s4r-respond)
                        ((backend.ShadowEditorPage) org.robolectric.shadow.api.Shadow.extract(find(top, words[1])))
                                .type(words.length > 2 ? words[2] : "");
                        break;
                    }
                    find(top, words[1]).requestFocus(); // the field a finger put the cursor in (its drop-down shows as it is typed)
                    if (find(top, words[1]) instanceof com.tokenautocomplete.TokenCompleteTextView) { // a token, as typed
                        if (words.length < 3) { // nothing: the field emptied, as selecting it all and deleting does
                            ((TextView) find(top, words[1])).getEditableText().clear();
                            break;
                        }
                        ((TextView) find(top, words[1])).getEditableText().append(words[2]);
                        ((android.widget.EditText) find(top, words[1])).setSelection(((TextView) find(top, words[1])).length());
                        ((com.tokenautocomplete.TokenCompleteTextView<?>) find(top, words[1])).performCompletion();
                        break;
                    }
                    ((TextView) find(top, words[1])).setText(words.length > 2 ? words[2] : "");
                    break;
                case "tap":
                    View tapped;
                    try {
                        tapped = words.length > 2 && words[2].trim().matches("\\d+")
                                ? nth(find(top, words[1]), Integer.parseInt(words[2].trim())) : find(top, step.substring(4).trim());
                    } catch (IllegalArgumentException none) { // a Compose node
                        if (clicked(top, step.substring(4).trim())) break;
                        throw none;
                    }
                    View container = tapped;
                    while (!tapped.isClickable() && tapped.getParent() instanceof View && !row(tapped)) tapped = (View) tapped.getParent();
                    if (row(tapped)) { // a list's row (a drop-down's): the list clicks it, as a touch on it does
                        android.widget.AbsListView list = (android.widget.AbsListView) tapped.getParent();
                        int at = list.getPositionForView(tapped);
                        if (touchable(tapped, step.substring(4).trim())) list.performItemClick(tapped, at, list.getItemIdAtPosition(at));
                        break;
                    }
                    if (!tapped.isClickable()) tapped = control(container, tapped); // an add menu: its own button
                    if (touchable(tapped, step.substring(4).trim())) tapped.performClick();
                    break;
                case "hold":
                    View held = words.length > 2 && words[2].trim().matches("\\d+")
                            ? nth(find(top, words[1]), Integer.parseInt(words[2].trim())) : find(top, step.substring(5).trim());
                    if (touchable(held, step.substring(5).trim())) held.performLongClick();
                    break;
                case "draw": // a finger stroke across the view (a signature pad)
                    View pad = find(top, words[1]);
                    if (!touchable(pad, words[1])) break;
                    float w = pad.getWidth(), h = pad.getHeight();
                    stroke(pad, new float[] {w * .2f, h * .6f, w * .35f, h * .3f, w * .5f, h * .6f, w * .65f, h * .3f, w * .8f, h * .5f});
                    break;
                case "page": // the pager shows page n (from 1), as a swipe does
                    View pager = find(top, words[1]);
                    int page = Integer.parseInt(words[2].trim()) - 1;
                    if (pager instanceof androidx.viewpager2.widget.ViewPager2) ((androidx.viewpager2.widget.ViewPager2) pager).setCurrentItem(page);
                    else ((androidx.viewpager.widget.ViewPager) pager).setCurrentItem(page);
                    break;
                case "pull": // pull to refresh: a drag down from the top of the list, as a finger does
                    View pulled = find(top, words[1]);
                    if (!touchable(pulled, words[1])) break;
                    boolean refreshing = ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) pulled).isRefreshing(); // a drag then starts none
                    stroke(pulled, new float[] {pulled.getWidth() / 2f, 10, pulled.getWidth() / 2f, pulled.getHeight() * .4f,
                            pulled.getWidth() / 2f, pulled.getHeight() * .8f});
                    // the spinner's animation then runs to its end, which Robolectric's animation runner never tells the
                    // view (a drawn frame does): told here, the layout calls its refresh listener
                    Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
                    if (!refreshing && ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) pulled).isRefreshing()) {
                        org.robolectric.util.ReflectionHelpers.callInstanceMethod(
                                org.robolectric.util.ReflectionHelpers.getField(pulled, "mCircleView"), "onAnimationEnd");
                    }
                    break;
                case "set": // a NumberPicker's value, as scrolling it does (its value-change listener hears it)
                    android.widget.NumberPicker picker = (android.widget.NumberPicker) find(top, words[1]);
                    Method scroll = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                    scroll.setAccessible(true);
                    if (touchable(picker, words[1])) scroll.invoke(picker, Integer.parseInt(words[2].trim()), true);
                    break;
                case "back": // the back key, down and up, to the window on top (a dialog or sheet showing, else the screen's)
                    for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
                        long now = android.os.SystemClock.uptimeMillis();
                        windows(top).get(0).dispatchKeyEvent(new android.view.KeyEvent(now, now, action, android.view.KeyEvent.KEYCODE_BACK, 0));
                    }
                    break;
                case "shot":
                    shot(top, new File(words[1]));
                    break;
                case "views": // each view shown (the screen's window, then its dialogs and sheets): its id, size and place
                    for (View window : windows(top)) views(window, "");
                    break;
                case "link":
                    Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(words[1]));
                    android.content.pm.ResolveInfo app = RuntimeEnvironment.getApplication().getPackageManager()
                            .resolveActivity(view, 0);
                    open(view.setClassName(app.activityInfo.packageName, app.activityInfo.name));
                    break;
                case "net":
                    network("on".equals(words[1]));
                    break;
                case "allow":
                    org.robolectric.shadows.ShadowActivity.PermissionsRequest wanted = Shadows.shadowOf(top).getLastRequestedPermission();
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(wanted.requestedPermissions);
                    top.onRequestPermissionsResult(wanted.requestCode, wanted.requestedPermissions, new int[wanted.requestedPermissions.length]);
                    break;
                case "pick":
                    pick(words[1], Integer.parseInt(words[2].trim()));
                    break;
                case "expire":
                    backend.Helpdesk.get().endSession();
                    break;
                case "deny": // an admin takes the agent's access away: its calls answer 403
                    backend.Helpdesk.get().denied = true;
                    break;
                case "search": // the Assistant's search action hands the app its query, to the activity whose filter takes it
                    Intent search = new Intent("com.google.android.gms.actions.SEARCH_ACTION")
                            .putExtra(android.app.SearchManager.QUERY, step.substring(7).trim())
                            .setPackage(RuntimeEnvironment.getApplication().getPackageName());
                    android.content.pm.ResolveInfo searcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(search, 0);
                    open(search.setClassName(searcher.activityInfo.packageName, searcher.activityInfo.name));
                    break;
                case "wait":
                    Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(words[1])));
                    break;
                case "push": // the push service delivers the helpdesk's notification of that id, as FCM hands it on
                    if (!backend.Pushes.forDevice(words[1])) { // only to the agent signed in on the device
                        System.out.println("push: not delivered (for another agent than the one signed in)");
                        break;
                    }
                    String content = backend.Pushes.content(words[1], java.time.Instant.now()); // null while held or turned off
                    if (content == null) {
                        System.out.println("push: held (the agent's notifications are snoozed now, or its type is turned off)");
                        break;
                    }
                    android.os.Bundle data = new android.os.Bundle();
                    data.putString("content", content);
                    Robolectric.buildService(com.ralrolor.helpdesk.ui.notification.service.FDFirebaseMessagingService.class)
                            .create().get().onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
                    break;
                case "tray": // taps the newest notification in the tray
                    android.app.NotificationManager notifications = RuntimeEnvironment.getApplication()
                            .getSystemService(android.app.NotificationManager.class);
                    List<android.app.Notification> shown = Shadows.shadowOf(notifications).getAllNotifications();
                    System.out.println("tray: " + shown.size() + " notification(s)");
                    if (shown.isEmpty()) break;
                    android.app.Notification newest = shown.get(shown.size() - 1);
                    for (android.service.notification.StatusBarNotification n : notifications.getActiveNotifications()) {
                        // as Android does, one posted with auto-cancel leaves the tray as it is tapped
                        if (n.getNotification() == newest && (newest.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) {
                            notifications.cancel(n.getTag(), n.getId());
                        }
                    }
                    open(Shadows.shadowOf(newest.contentIntent).getSavedIntent());
                    break;
                case "swipe": // as Android does on "clear all": off the tray, then each delete intent goes out
                    android.app.NotificationManager tray = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
                    android.service.notification.StatusBarNotification[] swiped = tray.getActiveNotifications();
                    tray.cancelAll();
                    for (android.service.notification.StatusBarNotification n : swiped) {
                        if (n.getNotification().deleteIntent != null) n.getNotification().deleteIntent.send();
                    }
                    System.out.println("swiped: " + swiped.length + " notification(s)");
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            settle();
        }
    }

    /** A finger put down at the first point, moved through the others and lifted at the last (x, y pairs in the view). */
    private static void stroke(View view, float[] points) {
        long down = android.os.SystemClock.uptimeMillis();
        int last = points.length / 2 - 1;
        for (int i = 0; i <= last; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == last ? android.view.MotionEvent.ACTION_UP
                    : android.view.MotionEvent.ACTION_MOVE;
            for (int step = i == 0 ? 4 : 1; step <= 4; step++) { // the moves between two points, as a finger sends them
                float x = i == 0 ? points[0] : points[2 * i - 2] + (points[2 * i] - points[2 * i - 2]) * step / 4;
                float y = i == 0 ? points[1] : points[2 * i - 1] + (points[2 * i + 1] - points[2 * i - 1]) * step / 4;
                android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + 20L * (4 * i + step),
                        step < 4 ? android.view.MotionEvent.ACTION_MOVE : action, x, y, 0);
                view.dispatchTouchEvent(event);
                event.recycle();
            }
        }
    }

    // --- Compose screens (the ticket filter form): their nodes are found and run through the semantics, as HomeTest does

    /** tap <text>: the click of the Compose node showing the text or content description (a label: its field's). */
    private static boolean clicked(Activity activity, String text) {
        SemanticsNode shown = node(activity, text::equals);
        SemanticsNode button = shown == null ? null : acting(shown, SemanticsActions.INSTANCE.getOnClick());
        if (button == null) return false;
        if (button.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
            System.out.println("not tapped: " + text + " is disabled");
        } else {
            ((androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) button.getConfig()
                    .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        }
        return true;
    }

    /** type <label text> <text>: sets the text of the Compose text field with that label. */
    private static boolean typed(Activity activity, String labelAndText) {
        SemanticsNode label = node(activity, t -> !t.isEmpty() && (labelAndText.equals(t) || labelAndText.startsWith(t + " ")));
        SemanticsNode field = label == null ? null : acting(label, SemanticsActions.INSTANCE.getSetText());
        if (field == null) return false;
        String text = "";
        for (String t : texts(label)) if (labelAndText.equals(t) || labelAndText.startsWith(t + " ")) text = labelAndText.substring(t.length()).trim();
        ((androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function1<androidx.compose.ui.text.AnnotatedString, Boolean>>)
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText())).getAction()
                .invoke(new androidx.compose.ui.text.AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        return true;
    }

    /** The Compose node showing a wanted text (its lists scrolled down until one does), in the windows on top first. */
    private static SemanticsNode node(Activity activity, java.util.function.Predicate<String> wanted) {
        for (View window : windows(activity)) {
            androidx.compose.ui.node.RootForTest compose = (androidx.compose.ui.node.RootForTest) first(window, androidx.compose.ui.node.RootForTest.class);
            for (int scrolls = 0; compose != null && scrolls < 10; scrolls++) {
                SemanticsNode root = compose.getSemanticsOwner().getUnmergedRootSemanticsNode();
                SemanticsNode found = having(root, n -> texts(n).stream().anyMatch(wanted));
                if (found != null) return found;
                SemanticsNode list = having(root, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy()));
                if (list == null) break;
                ((androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>>) list.getConfig()
                        .get(SemanticsActions.INSTANCE.getScrollBy())).getAction().invoke(0f, list.getBoundsInRoot().getHeight() / 2);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
        }
        return null;
    }

    /** What the node shows: its text, its field's text, its content description. */
    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
        SemanticsProperties properties = SemanticsProperties.INSTANCE;
        if (config.contains(properties.getText())) for (androidx.compose.ui.text.AnnotatedString t : config.get(properties.getText())) texts.add(t.getText());
        if (config.contains(properties.getEditableText())) texts.add(config.get(properties.getEditableText()).getText());
        if (config.contains(properties.getContentDescription())) texts.addAll(config.get(properties.getContentDescription()));
        return texts;
    }

    /** The node, or the first one under it, that the test takes. */
    private static SemanticsNode having(SemanticsNode node, java.util.function.Predicate<SemanticsNode> test) {
        if (test.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = having(child, test);
            if (found != null) return found;
        }
        return null;
    }

    /** The node that takes the action: the one showing the text or one around it; for a label, the field after it. */
    private static SemanticsNode acting(SemanticsNode shown, androidx.compose.ui.semantics.SemanticsPropertyKey<?> action) {
        for (SemanticsNode n = shown; n != null; n = n.getParent()) {
            if (n.getConfig().contains(action)) return n;
        }
        List<SemanticsNode> siblings = shown.getParent() == null ? new ArrayList<>() : shown.getParent().getChildren();
        boolean after = false;
        for (SemanticsNode sibling : siblings) {
            SemanticsNode field = after ? having(sibling, n -> n.getConfig().contains(action)) : null;
            if (field != null) return field;
            after |= sibling.getId() == shown.getId();
        }
        return null;
    }

    /** The last intent for the system that a screen started for its result, and that screen. */
    private Intent asked;
    private Activity askedBy;

    /**
     * The device's app answers the screen's request with a new file: the camera writes the photo where
     * it was asked to (the file behind the attachment provider's pictures/ path), a file picker hands its URI back.
     */
    private void pick(String name, int size) throws Exception {
        Intent result = null;
        java.io.File file = new java.io.File(askedBy.getCacheDir(), name);
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
            android.net.Uri output = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            file = new java.io.File(askedBy.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES),
                    output.getPath().substring("/pictures/".length()));
        } else {
            result = new Intent().setData(android.net.Uri.fromFile(file));
        }
        java.nio.file.Files.write(file.toPath(), new byte[size]);
        Shadows.shadowOf(askedBy).receiveResult(asked, Activity.RESULT_OK, result);
    }

    /** The device's network goes down or comes back; the app hears it as from Android. */
    public static void network(boolean on) {
        android.net.ConnectivityManager manager = RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class);
        org.robolectric.shadows.ShadowConnectivityManager shadow = Shadows.shadowOf(manager);
        shadow.setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                on ? android.net.NetworkInfo.DetailedState.CONNECTED : android.net.NetworkInfo.DetailedState.DISCONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, on));
        android.net.Network network = manager.getActiveNetwork(); // the device's Wi-Fi, with its transport as Android gives it
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadow.setNetworkCapabilities(network, on ? capabilities : null);
        for (android.net.ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            if (on) {
                callback.onAvailable(network);
                callback.onCapabilitiesChanged(network, capabilities);
            } else {
                callback.onLost(network);
            }
        }
    }

    private Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("no screen: the app's last one was left (back), as to the launcher");
        return stack.get(stack.size() - 1).get();
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // As on a device, the screen below is paused and stopped (it is restarted when it shows again).
        if (!stack.isEmpty() && top().isResumed()) stack.get(stack.size() - 1).pause().stop();
        if (!stack.isEmpty() && ((opened.get(opened.size() - 1).getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0
                || (top().getPackageManager().getActivityInfo(top().getComponentName(), 0).flags
                & android.content.pm.ActivityInfo.FLAG_NO_HISTORY) != 0)) { // a no-history screen covered: Android finishes it
            org.robolectric.util.ReflectionHelpers.setField(Activity.class, top(), "mFinished", true);
        }
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        for (ActivityController<? extends Activity> below : stack) { // a cleared task: Android finishes its screens
            if ((intent.getFlags() & clear) == clear) org.robolectric.util.ReflectionHelpers.setField(Activity.class, below.get(), "mFinished", true);
        }
        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent);
        stack.add(started);
        opened.add(intent);
        roots();
        // As Android does, a screen that finishes in its onCreate is destroyed next, never started nor resumed
        if (!started.create().get().isFinishing()) { // the screen on top has the window focus (a drop-down shows only then)
            started.start().postCreate(null).resume().visible().topActivityResumed(true).windowFocusChanged(true);
        }
        System.out.println("opened: " + type.getName());
        settle();
    }

    /**
     * The app's screens share one task (one affinity, no launch modes): its root is the first screen not finishing.
     * A screen started on top of another is not the root; a tray's or link's start joins the task that is there.
     */
    private void roots() {
        boolean below = false;
        for (ActivityController<? extends Activity> screen : stack) {
            Shadows.shadowOf(screen.get()).setIsTaskRoot(!below && !screen.get().isFinishing());
            below |= !screen.get().isFinishing();
        }
    }

    /** What a system screen is handed: the intent's data and text extras (a chooser's: its intent's). */
    private static String handed(Intent intent) {
        StringBuilder handed = new StringBuilder(intent.getDataString() == null ? "" : " " + intent.getDataString());
        for (String key : intent.getExtras() == null ? new java.util.HashSet<String>() : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            if (value instanceof CharSequence) handed.append(" ").append(key.replace("android.intent.extra.", "")).append("=").append(value);
            if (value instanceof Intent) handed.append(" (").append(((Intent) value).getAction()).append(handed((Intent) value)).append(")");
        }
        return handed.toString();
    }

    /** Runs the main looper and background work until the app is idle, following started activities. */
    private void settle() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(Start::crashed); // over Crashlytics's, which the app installs
        for (int quiet = 0; quiet < 10; ) {
            // the clock moves a little each round, so undo bars and delays run out as on a device
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            if (!stack.isEmpty()) frame(top()); // as the display does: a frame a round, so drawn animations (a drawer) run
            for (org.robolectric.shadows.ShadowActivity.IntentForResult asked;
                    !stack.isEmpty() && (asked = Shadows.shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
                requestCodes.put(asked.intent, asked.requestCode);
            }
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) {
                next = Shadows.shadowOf(top()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null) {
                // an intent for the system (a permission request, a share sheet): nothing here answers it
                System.out.println("not opened: " + next.getAction() + handed(next));
                if (!stack.isEmpty()) { asked = next; askedBy = top(); } // a picker or the camera may answer it (pick)
                continue;
            }
            if (next != null) {
                open(next);
                quiet = 0;
                continue;
            }
            for (int i = stack.size() - 2; i >= 0; i--) { // a screen below that finished (a trampoline, a cleared task): destroyed
                if (stack.get(i).get().isFinishing()) {
                    result(i);
                    stack.remove(i).destroy();
                }
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                result(stack.size() - 1);
                stack.remove(stack.size() - 1).close(); // paused and stopped first if it was started
                if (stack.isEmpty()) break;
                stack.get(stack.size() - 1).restart();
                for (Object[] result : results.getOrDefault(top(), new ArrayList<>())) {
                    // As Android does for startActivityForResult: the one below gets the result, with the request code it
                    // started that screen with, as it shows again (an activity started without asking for one gets none).
                    Integer requestCode = requestCodes.remove((Intent) result[0]);
                    if (requestCode != null) Shadows.shadowOf(top()).callOnActivityResult(requestCode,
                            Shadows.shadowOf((Activity) result[1]).getResultCode(), Shadows.shadowOf((Activity) result[1]).getResultIntent());
                }
                results.remove(top());
                stack.get(stack.size() - 1).resume();
            }
            completeDownloads();
            roots();
            Thread.sleep(50);
            if (!calling()) quiet++;
        }
        System.out.println(stack.isEmpty() ? "screen: (none)" : "screen: " + top().getClass().getName());
    }

    /**
     * As Android's handler does, a crash on an app thread is printed and the process ends (Crashlytics's handler,
     * with none before its own, ended it in silence; its report would go nowhere here).
     */
    private static void crashed(Thread thread, Throwable crash) {
        System.out.println("FATAL EXCEPTION: " + thread.getName());
        crash.printStackTrace(System.out);
        System.exit(1);
    }

    /** An HTTP call of the app in flight: OkHttp names the thread that runs a call after its URL. */
    private static boolean calling() {
        Thread[] threads = new Thread[Thread.activeCount() + 16];
        for (int i = 0, n = Thread.enumerate(threads); i < n; i++) {
            // the agent-collision socket's long poll (its own host) never ends while a reply screen is open
            if (threads[i].getName().startsWith("OkHttp http") && !threads[i].getName().contains("//collision-")) return true;
        }
        return false;
    }

    private View find(Activity activity, String idName) {
        // "android:button1" names a framework id (a dialog's buttons); the dialogs showing are searched first.
        int id = idName.contains(":") ? activity.getResources().getIdentifier(idName.replace(":", ":id/"), null, null)
                : activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> windows = windows(activity);
        List<View> shown = new ArrayList<>();
        for (View root : windows) if (id != 0) collect(root, id, shown);
        for (View v : shown) if (onScreen(v)) return v; // in a pager, the page shown
        View view = shown.isEmpty() ? null : shown.get(0);
        for (View root : windows) if (view == null) view = tagged(root, idName); // a form's field, by its id tag
        for (View root : windows) if (view == null) view = byText(root, idName);
        for (View root : windows) if (view == null) view = scrolled(root, idName, id);
        for (View root : windows) if (view == null && id != 0) view = root.findViewById(id); // not shown: not tapped
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + activity);
        return view;
    }

    /**
     * The windows a touch reaches, the one on top first: the popup windows showing (a drop-down, a menu), then the
     * screen's dialogs (sheets) showing, newest first, then the screen.
     */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        android.view.WindowManagerGlobal global = android.view.WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View popup = global.getRootView(name);
            int type = ((android.view.WindowManager.LayoutParams) popup.getLayoutParams()).type;
            if (popup.isShown() && type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW && over(popup.getContext(), activity)) roots.add(0, popup);
        }
        List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && over(dialogs.get(i).getContext(), activity)) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /** A window of that context shows over the screen: the screen's own, or the application's (not another screen's). */
    private static boolean over(android.content.Context owner, Activity activity) {
        while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return owner == activity || !(owner instanceof Activity);
    }

    /**
     * Shown, and inside its window's visible part (not a pager's page off screen, nor scrolled away): where a finger
     * can touch it, its centre inside what shows (not a sliver of the next page at the edge).
     */
    private static boolean onScreen(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) { // laid out with no size: judged by where its parent is
            return view.isShown() && (!(view.getParent() instanceof View) || onScreen((View) view.getParent()));
        }
        android.graphics.Rect seen = new android.graphics.Rect();
        android.graphics.Point at = new android.graphics.Point(); // where its content's origin is, on the screen
        return view.isShown() && view.getGlobalVisibleRect(seen, at)
                && seen.contains(at.x + view.getScrollX() + view.getWidth() / 2, at.y + view.getScrollY() + view.getHeight() / 2);
    }

    /**
     * As a finger does: only a view on the screen can be touched (one scrolled away is scrolled to first, a sheet
     * below or a collapsing header above dragged up), not one under a dialog or sheet nor one of no size, and a
     * disabled one takes the touch and does nothing; else says why not.
     */
    private boolean touchable(View view, String name) {
        for (View window : windows(top())) { // a dialog or sheet over the view's window takes the touch (a popup does not)
            if (window == view.getRootView() || !view.isShown()) break;
            if ((((android.view.WindowManager.LayoutParams) window.getLayoutParams()).flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                System.out.println("not tapped: " + name + " is under a dialog");
                return false;
            }
        }
        for (View up = view; view.isShown() && !onScreen(view) && up.getParent() instanceof View; up = (View) up.getParent()) {
            Object behavior = behavior(up);
            if (behavior instanceof com.google.android.material.bottomsheet.BottomSheetBehavior) { // a sheet: dragged up first
                ((com.google.android.material.bottomsheet.BottomSheetBehavior<?>) behavior).setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            }
            if (behavior instanceof com.google.android.material.appbar.AppBarLayout.ScrollingViewBehavior) { // under a collapsing header: it is dragged up first
                for (View header : ((androidx.coordinatorlayout.widget.CoordinatorLayout) up.getParent()).getDependencies(up)) {
                    ((com.google.android.material.appbar.AppBarLayout) header).setExpanded(false);
                }
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            }
        }
        android.graphics.Rect seen = new android.graphics.Rect(); // a finger brings a view half under an edge whole into sight
        if (view.isShown() && (!onScreen(view) || view.getGlobalVisibleRect(seen) && seen.height() < view.getHeight())) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        String not = !view.isShown() ? "is not shown" : !onScreen(view) ? "is off screen"
                : view.getWidth() == 0 || view.getHeight() == 0 ? "has no size" // nothing there for a finger to touch
                : !view.isEnabled() ? "is disabled" : null;
        if (not != null) System.out.println("not tapped: " + name + " " + not);
        if (not != null) faults.add("not tapped: " + name + " " + not);
        return not == null;
    }

    /** What a finger or an eye could not reach: a tap not made, a control or text of no size or off the screen. */
    public final List<String> faults = new ArrayList<>();

    /**
     * Prints the view and those in it that show, with their size and place on the screen (a view with neither id nor
     * text only as its children's indent); a control or text of no size, or not whole inside the views around it (cut
     * off, or off the screen) where no list, scroll, pager or sheet brings it in, is a fault.
     */
    private void views(View view, String indent) {
        if (!view.isShown()) return;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        String id = view.getId() != View.NO_ID && (view.getId() & 0xff000000) != 0 ? view.getResources().getResourceEntryName(view.getId()) : ""; // not one made at run time
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        String said = text == null || text.length() == 0 ? "" : " \"" + text.toString().replace('\n', ' ') + "\"";
        boolean used = view.isClickable() || view instanceof android.widget.EditText || !said.isEmpty();
        String not = !used ? null : view.getWidth() == 0 || view.getHeight() == 0 ? "has no size" : !whole(view, at) ? "is cut off" : null;
        if (!id.isEmpty() || !said.isEmpty() || not != null) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + " " + at[0] + "," + at[1] + " "
                    + view.getWidth() + "x" + view.getHeight() + said + (not == null ? "" : "  <- fault: " + not));
        }
        if (not != null) faults.add((id.isEmpty() ? view.getClass().getSimpleName() + said : id) + " " + not + " on " + top().getClass().getSimpleName());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) views(((android.view.ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    /**
     * Whether the view lies whole inside each view around it, up to its window or to a list, scroll, pager or sheet
     * around it, which brings it into sight.
     */
    private static boolean whole(View view, int[] at) {
        android.graphics.Rect own = new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        for (android.view.ViewParent up = view.getParent(); up instanceof View; up = up.getParent()) {
            if (up instanceof android.widget.AdapterView || up instanceof androidx.recyclerview.widget.RecyclerView
                    || up instanceof android.widget.ScrollView || up instanceof android.widget.HorizontalScrollView
                    || up instanceof androidx.core.widget.NestedScrollView || up instanceof androidx.viewpager.widget.ViewPager
                    || behavior((View) up) instanceof com.google.android.material.bottomsheet.BottomSheetBehavior) return true; // a sheet
            int[] around = new int[2];
            ((View) up).getLocationOnScreen(around);
            if (!new android.graphics.Rect(around[0], around[1], around[0] + ((View) up).getWidth(), around[1] + ((View) up).getHeight())
                    .contains(own)) return false;
        }
        return true;
    }

    /** The behavior a CoordinatorLayout gives the view (a sheet's, a collapsing header's scrolling one), else null. */
    private static Object behavior(View view) {
        return view.getLayoutParams() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
                ? ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior() : null;
    }

    /** A row of a ListView (a drop-down's) that is not clickable itself: a touch on it clicks the list's item. */
    private static boolean row(View view) {
        return !view.isClickable() && view.getParent() instanceof android.widget.AbsListView;
    }

    /** A container with no clickable view around it, showing one control (a closed add menu's button): that control. */
    private static View control(View container, View none) {
        List<View> controls = new ArrayList<>();
        controls(container, controls);
        return controls.size() == 1 ? controls.get(0) : none;
    }

    private static void controls(View view, List<View> out) {
        if (!view.isShown()) return;
        if (view.isClickable()) out.add(view);
        else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) controls(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /** A form builds its fields in code, each tagged with its field id: the field's input (EditText or checkbox). */
    private static View tagged(View root, String name) {
        View field = root.findViewWithTag(name);
        if (field == null) return null;
        View input = first(field, android.widget.EditText.class);
        if (input == null) input = first(field, android.widget.CompoundButton.class);
        return input != null ? input : field;
    }

    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = first(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A row with no id (an actions sheet, a list) is tapped by the text it shows: the clickable view holding
     * it (a tab's, too). Also an icon button by its content description. The one on screen first.
     */
    private static View byText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View any = null;
        for (View v : found) {
            if (!(v instanceof TextView && text.contentEquals(((TextView) v).getText()))
                    && !text.equals(String.valueOf(v.getContentDescription()))) continue;
            View shows = v;
            while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View && !row(v)) v = (View) v.getParent();
            if (!v.hasOnClickListeners() && !v.isClickable() && !row(v)) continue;
            if (onScreen(shows)) return v;
            if (any == null) any = v;
        }
        return any;
    }

    /**
     * A row not laid out yet (below the small screen): each list scrolls through its rows (and the pages
     * it loads at its end) until one shows the text, or holds a view with the id; it goes back where it was when none does.
     */
    private static View scrolled(View root, String text, int id) {
        List<View> lists = new ArrayList<>();
        collectLists(root, lists);
        for (View v : lists) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            if (list.getAdapter() == null) continue;
            int was = list.getChildCount() == 0 ? 0 : Math.max(0, list.getChildAdapterPosition(list.getChildAt(0)));
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                show(list, p);
                List<View> held = new ArrayList<>();
                if (id != 0) collect(list, id, held);
                View row = held.isEmpty() ? byText(list, text) : held.get(0);
                if (row != null) return row;
                if (p == list.getAdapter().getItemCount() - 1) { // at its end, a finger's last move down loads the next page
                    list.scrollBy(0, -1);
                    list.scrollBy(0, 1);
                    loading();
                }
            }
            show(list, was);
        }
        return null;
    }

    /** Lets the app answer a scroll (its next page's call) for a moment, as it does while a finger rests. */
    private static void loading() {
        for (int round = 0; round < 10 || calling() && round < 100; round++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void show(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the next frames: rows bound, laid out
    }

    private static void collectLists(View view, List<View> out) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())
                && !(view.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) out.add(view); // one a finger scrolls: on screen, not a pager's pages
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectLists(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The n-th shown view (from 1) with the id of the first one, in its window. */
    private static View nth(View first, int n) {
        List<View> all = new ArrayList<>();
        collect(first.getRootView(), first.getId(), all);
        if (n < 1 || n > all.size()) throw new IllegalArgumentException("no view " + n + " of " + all.size());
        return all.get(n - 1);
    }

    private static void collect(View view, int id, List<View> out) {
        if (!view.isShown()) return;
        if (view.getId() == id) out.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The screen as the display shows it: the activity's window, then each dialog or sheet over it (the dim it asks for behind). */
    private Bitmap frame(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<View> windows = windows(activity);
        for (int i = windows.size() - 2; i >= 0; i--) {
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) windows.get(i).getLayoutParams();
            if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            draw(canvas, windows.get(i), params.gravity, params.x, params.y);
        }
        return bitmap;
    }

    /** Draws the view where a window of that gravity and offset shows on the screen. */
    private static void draw(Canvas canvas, View view, int gravity, int x, int y) {
        android.graphics.Rect at = new android.graphics.Rect();
        android.view.Gravity.apply(gravity == 0 ? android.view.Gravity.CENTER : gravity, view.getWidth(), view.getHeight(),
                new android.graphics.Rect(0, 0, canvas.getWidth(), canvas.getHeight()), x, y, at);
        canvas.save();
        canvas.translate(at.left, at.top);
        view.draw(canvas);
        canvas.restore();
    }

    /** The toasts shown before the last step began: a toast stays about a step's time (a few seconds). */
    private int toastsBefore, toastsBeforeLast;

    /** The toast the last step (or this one) showed, over the screen, as the system draws a text toast. */
    private void toast(Activity activity, Bitmap bitmap) {
        if (org.robolectric.shadows.ShadowToast.shownToastCount() <= toastsBeforeLast) return;
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        View view = toast.getView();
        if (view == null) {
            TextView text = new TextView(activity);
            text.setText(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            text.setTextColor(android.graphics.Color.WHITE);
            text.setPadding(32, 16, 32, 16);
            android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
            shape.setColor(0xE0333333);
            shape.setCornerRadius(32);
            text.setBackground(shape);
            view = text;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth() - 32, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        boolean placed = toast.getGravity() != 0; // else the system's place: at the bottom, 24dp up
        draw(new Canvas(bitmap), view, placed ? toast.getGravity() : android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL,
                toast.getXOffset(), placed ? toast.getYOffset() : (int) (24 * activity.getResources().getDisplayMetrics().density));
    }

    private void shot(Activity activity, File file) throws Exception {
        Bitmap bitmap = frame(activity);
        toast(activity, bitmap);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
