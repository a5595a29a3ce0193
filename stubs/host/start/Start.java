/*
 * The host that starts the app outside a device: Robolectric boots the application from the
 * manifest (FdApplication, then the launcher activity), follows each activity that the app starts,
 * and plays a short script of user steps. Not app code: it stands in for the Android device.
 *
 * Steps, ';'-separated (the arguments are joined with spaces first: exec:java splits -Dexec.args on them):
 *   type <view id> <text>   types text into the view (an EditText, or an editor page) of the screen on top
 *   tap <view id> [n]       clicks the view (the n-th shown one with that id, e.g. a row of a list; the one on
 *                           screen first, as a pager's page shown; a list's row below is scrolled to; or, when
 *                           no view has that id, the clickable view showing that text or content description);
 *                           as a touch does, a view that is not clickable passes the tap to its clickable parent,
 *                           and a disabled or not shown one is not clicked ("not tapped: ..."); the dialogs and
 *                           sheets showing are searched first, the newest first
 *   hold <view id> [n]      long-presses the view, found as tap finds it (s5-home: selects a ticket row)
 *   back                    presses back
 *   shot <file.png>         saves a screenshot of the screen on top, with its dialogs, sheets and toast over it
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
            toastsBeforeLast = toastsBefore;
            toastsBefore = org.robolectric.shadows.ShadowToast.shownToastCount();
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
                    if (touchable(tapped, step.substring(4).trim())) tapped.performClick();
                    break;
                case "hold": // s5-home
                    View held = words.length > 2 && words[2].trim().matches("\\d+")
                            ? nth(find(top, words[1]), Integer.parseInt(words[2].trim())) : find(top, step.substring(5).trim());
                    if (touchable(held, step.substring(5).trim())) held.performLongClick();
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
        // "android:button1" names a framework id (a dialog's buttons); the dialogs showing are searched first.
        int id = idName.contains(":") ? activity.getResources().getIdentifier(idName.replace(":", ":id/"), null, null)
                : activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> windows = windows(activity);
        List<View> shown = new ArrayList<>();
        for (View root : windows) if (id != 0) collect(root, id, shown);
        for (View v : shown) if (onScreen(v)) return v; // in a pager, the page shown
        View view = shown.isEmpty() ? null : shown.get(0);
        for (View root : windows) if (view == null) view = tagged(root, idName); // a form's field, by its id tag (s5-forms)
        for (View root : windows) if (view == null) view = byText(root, idName); // s5-detail
        for (View root : windows) if (view == null) view = scrolled(root, idName, id); // s7-detail
        for (View root : windows) if (view == null && id != 0) view = root.findViewById(id); // not shown: not tapped
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + activity);
        return view;
    }

    /** The windows a touch reaches, the one on top first: the screen's dialogs (sheets) showing, newest first, then the screen. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            android.content.Context owner = dialogs.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && (owner == activity || !(owner instanceof Activity))) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /** Shown, and inside its window's visible part (not a pager's page off screen, nor scrolled away). */
    private static boolean onScreen(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) { // laid out with no size: judged by where its parent is
            return view.isShown() && (!(view.getParent() instanceof View) || onScreen((View) view.getParent()));
        }
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /**
     * As a finger does: only a view on the screen can be touched (one scrolled away is scrolled to first), and a
     * disabled one takes the touch and does nothing; else says why not.
     */
    private static boolean touchable(View view, String name) {
        if (view.isShown() && !onScreen(view)) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        String not = !view.isShown() ? "not shown" : !onScreen(view) ? "off screen" : !view.isEnabled() ? "disabled" : null;
        if (not != null) System.out.println("not tapped: " + name + " is " + not);
        return not == null;
    }

    /** s5-forms: a form builds its fields in code, each tagged with its field id: the field's input (EditText or checkbox). */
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
     * s5-detail: a row with no id (an actions sheet, a list) is tapped by the text it shows: the clickable view holding
     * it (a tab's, too). Also an icon button by its content description. The one on screen first.
     */
    private static View byText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View any = null;
        for (View v : found) {
            if (!(v instanceof TextView && text.contentEquals(((TextView) v).getText()))
                    && !text.contentEquals(v.getContentDescription())) continue;
            View shows = v;
            while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            if (!v.hasOnClickListeners() && !v.isClickable()) continue;
            if (onScreen(shows)) return v;
            if (any == null) any = v;
        }
        return any;
    }

    /**
     * s7-detail: a row not laid out yet (below the small screen): each list scrolls through its rows until one shows
     * the text, or holds a view with the id; it goes back where it was when none does.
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
            }
            show(list, was);
        }
        return null;
    }

    private static void show(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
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
