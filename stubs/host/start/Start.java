/*
 * The host that starts the app outside a device: Robolectric boots the application from the
 * manifest (FdApplication, then the launcher activity), follows each activity that the app starts,
 * and plays a short script of user steps. Not app code: it stands in for the Android device.
 *
 * Steps, ';'-separated (the arguments are joined with spaces first: exec:java splits -Dexec.args on them):
 *   type <view id> <text>   types text into the view (an EditText, or an editor page) of the screen on top
 *   tap <view id> [n]       clicks the view (the n-th shown one with that id, e.g. a row of a list; or, when
 *                           no view has that id, the clickable view showing that text); as a touch does, a
 *                           view that is not clickable passes the tap to its clickable parent
 *   hold <view id> [n]      long-presses the view, found as tap finds it (s5-home: selects a ticket row)
 *   back                    presses back
 *   shot <file.png>         saves a screenshot of the screen on top
 *   push <id>               the push service delivers the helpdesk's notification of that id
 *   tray                    taps the newest notification in the tray
 *   swipe                   the user swipes the tray's notifications away: Android takes them off and sends
 *                           each one's delete intent (s8-tray)
 *   link <url>              opens a link as Android does: the app's activity whose intent filter takes it (s5-shell)
 *   net off|on              the device loses or gets back its network (s5-shell)
 *   wait <ms>               lets that much time pass on the main thread (the app's delays, debounces) (s5-shell)
 *   allow                   the user allows the permission the screen on top asks for (s6-respond)
 *   pick <file name> <size> the device's file picker or camera app, opened by the screen, answers with a new
 *                           file of that name and size in bytes (s6-respond)
 *   expire                  the helpdesk ends the agent's session (an admin signs it out): its calls answer 401 (s7-shell)
 * After each step it waits for the app to settle and prints the screen that shows.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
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
                java.lang.reflect.Field field = sandbox.bootstrappedClass(Class.forName(held[0], false, Runner.class.getClassLoader()))
                        .getDeclaredField(held[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
            super.beforeTest(sandbox, method, bootstrappedMethod);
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

    /** The activities on the back stack, the one on top last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** The intent that opened each activity of the stack, to hand its result back. */
    private final List<Intent> opened = new ArrayList<>();

    @Test
    public void run() throws Exception {
        backend.Backend.start();
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo(); // s6-respond: the device's camera app
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        mapApp();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        String steps = System.getProperty("start.steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\n")) {
            String[] words = step.split("\\s+", 3);
            System.out.println("> " + step);
            Activity top = top();
            switch (words[0]) {
                case "type":
                    if (find(top, words[1]) instanceof android.webkit.WebView) { // an editor page (s4r-respond)
                        ((backend.ShadowEditorPage) org.robolectric.shadow.api.Shadow.extract(find(top, words[1])))
                                .type(words.length > 2 ? words[2] : "");
                        break;
                    }
                    if (find(top, words[1]) instanceof com.tokenautocomplete.TokenCompleteTextView) { // a token, as typed (s5-forms)
                        ((TextView) find(top, words[1])).getEditableText().append(words.length > 2 ? words[2] : "");
                        ((android.widget.EditText) find(top, words[1])).setSelection(((TextView) find(top, words[1])).length());
                        ((com.tokenautocomplete.TokenCompleteTextView<?>) find(top, words[1])).performCompletion();
                        break;
                    }
                    ((TextView) find(top, words[1])).setText(words.length > 2 ? words[2] : "");
                    break;
                case "tap":
                    View tapped = words.length > 2 && words[2].trim().matches("\\d+")
                            ? nth(find(top, words[1]), Integer.parseInt(words[2].trim())) : find(top, step.substring(4).trim());
                    while (!tapped.isClickable() && tapped.getParent() instanceof View) tapped = (View) tapped.getParent();
                    tapped.performClick();
                    break;
                case "hold": // s5-home
                    (words.length > 2 && words[2].trim().matches("\\d+")
                            ? nth(find(top, words[1]), Integer.parseInt(words[2].trim())) : find(top, step.substring(5).trim()))
                            .performLongClick();
                    break;
                case "back":
                    top.onBackPressed();
                    break;
                case "shot":
                    shot(top, new File(words[1]));
                    break;
                case "link": // s5-shell
                    Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(words[1]));
                    android.content.pm.ResolveInfo app = RuntimeEnvironment.getApplication().getPackageManager()
                            .resolveActivity(view, 0);
                    open(view.setClassName(app.activityInfo.packageName, app.activityInfo.name));
                    break;
                case "net": // s5-shell
                    network("on".equals(words[1]));
                    break;
                case "allow": // s6-respond
                    org.robolectric.shadows.ShadowActivity.PermissionsRequest wanted = Shadows.shadowOf(top).getLastRequestedPermission();
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(wanted.requestedPermissions);
                    top.onRequestPermissionsResult(wanted.requestCode, wanted.requestedPermissions, new int[wanted.requestedPermissions.length]);
                    break;
                case "pick": // s6-respond
                    pick(words[1], Integer.parseInt(words[2].trim()));
                    break;
                case "expire": // s7-shell
                    backend.Helpdesk.get().endSession();
                    break;
                case "wait": // s5-shell
                    Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(words[1])));
                    break;
                case "push": // the push service delivers the helpdesk's notification of that id, as FCM hands it on
                    String content = backend.Pushes.content(words[1], java.time.Instant.now()); // s7-onboard: null while held
                    if (content == null) {
                        System.out.println("push: held (the agent's notifications are snoozed now)");
                        break;
                    }
                    android.os.Bundle data = new android.os.Bundle();
                    data.putString("content", content);
                    Robolectric.buildService(com.ralrolor.helpdesk.ui.notification.service.FDFirebaseMessagingService.class)
                            .create().get().onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
                    break;
                case "tray": // taps the newest notification in the tray
                    List<android.app.Notification> shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()
                            .getSystemService(android.app.NotificationManager.class)).getAllNotifications();
                    System.out.println("tray: " + shown.size() + " notification(s)");
                    if (!shown.isEmpty()) open(Shadows.shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent());
                    break;
                case "swipe": // s8-tray: as Android does on "clear all": off the tray, then each delete intent goes out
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

    /** s6-respond: the last intent for the system that a screen started for its result, and that screen. */
    private Intent asked;
    private Activity askedBy;

    /**
     * s6-respond: the device's app answers the screen's request with a new file: the camera writes the photo where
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

    /** s5-shell: the device's network goes down or comes back; the app hears it as from Android. */
    public static void network(boolean on) {
        android.net.ConnectivityManager manager = RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class);
        org.robolectric.shadows.ShadowConnectivityManager shadow = Shadows.shadowOf(manager);
        shadow.setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                on ? android.net.NetworkInfo.DetailedState.CONNECTED : android.net.NetworkInfo.DetailedState.DISCONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, on));
        android.net.Network network = org.robolectric.shadows.ShadowNetwork.newInstance(1);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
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
        return stack.get(stack.size() - 1).get();
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // As on a device, the screen below is paused and stopped (it is restarted when it shows again).
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(type, intent).setup());
        opened.add(intent);
        System.out.println("opened: " + type.getName());
        settle();
    }

    /** Runs the main looper and background work until the app is idle, following started activities. */
    private void settle() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(Start::crashed); // over Crashlytics's, which the app installs
        for (int quiet = 0; quiet < 10; ) {
            // s6-home: the clock moves a little each round, so undo bars and delays run out as on a device
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            if (!stack.isEmpty()) frame(top()); // as the display does: a frame a round, so drawn animations (a drawer) run
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) {
                next = Shadows.shadowOf(top()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null) {
                // an intent for the system (a permission request, a share sheet): nothing here answers it
                System.out.println("not opened: " + next.getAction());
                if (!stack.isEmpty()) { asked = next; askedBy = top(); } // s6-respond: a picker or the camera may answer it (pick)
                continue;
            }
            if (next != null) {
                open(next);
                quiet = 0;
                continue;
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                Activity done = top();
                Intent request = opened.remove(opened.size() - 1);
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (stack.isEmpty()) break;
                try {
                    // As Android does for startActivityForResult: the one below gets the result.
                    Shadows.shadowOf(top()).receiveResult(request, Shadows.shadowOf(done).getResultCode(),
                            Shadows.shadowOf(done).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // the activity below started it without asking for a result
                }
                stack.get(stack.size() - 1).restart().resume();
            }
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
            // s7-detail: the agent-collision socket's long poll (its own host) never ends while a reply screen is open
            if (threads[i].getName().startsWith("OkHttp http") && !threads[i].getName().contains("//collision-")) return true;
        }
        return false;
    }

    private View find(Activity activity, String idName) {
        // "android:button1" names a framework id (a dialog's buttons); a dialog on top is searched too.
        int id = idName.contains(":") ? activity.getResources().getIdentifier(idName.replace(":", ":id/"), null, null)
                : activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (view == null && id != 0 && dialog != null && dialog.isShowing()) view = dialog.findViewById(id);
        if (view == null) view = tagged(activity, dialog, idName); // a form's field, by its id tag (s5-forms)
        if (view == null) view = byText(activity.getWindow().getDecorView(), idName); // s5-detail
        if (view == null && dialog != null && dialog.isShowing()) view = byText(dialog.getWindow().getDecorView(), idName);
        if (view == null) view = scrolled(activity.getWindow().getDecorView(), idName); // s7-detail
        if (view == null && dialog != null && dialog.isShowing()) view = scrolled(dialog.getWindow().getDecorView(), idName);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + activity);
        return view;
    }

    /** s5-forms: a form builds its fields in code, each tagged with its field id: the field's input (EditText or checkbox). */
    private static View tagged(Activity activity, android.app.Dialog dialog, String name) {
        View field = activity.getWindow().getDecorView().findViewWithTag(name);
        if (field == null && dialog != null && dialog.isShowing()) field = dialog.getWindow().getDecorView().findViewWithTag(name);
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

    /** s5-detail: a row with no id (an actions sheet, a list) is tapped by the text it shows: the clickable view holding it. */
    private static View byText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (!(v instanceof TextView) || !text.contentEquals(((TextView) v).getText())) continue;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            if (v.hasOnClickListeners()) return v;
        }
        return null;
    }

    /** s7-detail: a row not laid out yet (below the small screen): each list scrolls through its rows until one shows the text. */
    private static View scrolled(View root, String text) {
        List<View> lists = new ArrayList<>();
        collectLists(root, lists);
        for (View v : lists) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                View row = byText(list, text);
                if (row != null) return row;
            }
        }
        return null;
    }

    private static void collectLists(View view, List<View> out) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) out.add(view);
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

    private Bitmap frame(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void shot(Activity activity, File file) throws Exception {
        Bitmap bitmap = frame(activity);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
