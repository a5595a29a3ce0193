/*
 * Stand-in for the HTML editor page that the reply, note and forward editors (EditableWebView) load
 * and drive with javascript: calls: the page is not in the first commit and no browser runs here.
 * A WebView shadow that keeps the page's content as text and answers the page's calls through the
 * app's own bridge ("injectedObject"), as the page's script does. Other WebViews behave as before.
 * The start's `type` step hands typed text to it. Registered in src/test/resources/robolectric.properties.
 */
package backend;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class ShadowEditorPage extends ShadowWebView {

    private static final Pattern CALL = Pattern.compile("javascript:(\\w+)\\((?:\"((?:[^\"\\\\]|\\\\.)*)\")?.*", Pattern.DOTALL);

    @RealObject
    private WebView real;

    private String content = "";

    /** The user types into the page: its content becomes the text, and the page reports the change. */
    public void type(String text) {
        content = text;
        page("onContentChanged");
    }

    @Override
    @Implementation
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        content = "";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getWebViewClient() != null) getWebViewClient().onPageFinished(real, baseUrl);
        });
    }

    @Override
    @Implementation
    protected void loadUrl(String url) {
        Matcher call = CALL.matcher(url);
        if (!call.matches()) {
            super.loadUrl(url);
            return;
        }
        String argument = call.group(2) == null ? "" : call.group(2).replaceAll("\\\\(.)", "$1");
        switch (call.group(1)) {
            case "getContent":
                page("onContentReceived", content);
                break;
            case "insertTemplate":
            case "insertContentAtUserSelection":
                content = content + argument;
                page("onContentChanged");
                break;
            case "deleteContent":
                content = "";
                page("onContentChanged");
                break;
            default:
                // formatting, cursor and font calls change nothing that the app reads back
        }
    }

    private void page(String method, Object... args) {
        Object bridge = getJavascriptInterface("injectedObject");
        if (bridge == null) return;
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                try {
                    m.setAccessible(true);
                    m.invoke(bridge, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
