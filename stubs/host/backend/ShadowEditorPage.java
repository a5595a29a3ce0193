/*
 * Stand-in for the HTML editor page that the reply, note and forward editors (EditableWebView) load
 * and drive with javascript: calls: the page is not in the first commit and no browser runs here.
 * A WebView shadow that keeps the page's content as text and answers the page's calls through the
 * app's own bridge ("injectedObject"), as the page's script does: the template it is handed (with its
 * quoted text), insertions, links, the formats on at the cursor and the (empty) selection. Other WebViews behave as before.
 * The start's `type` step hands typed text to it. Registered in src/test/resources/robolectric.properties.
 * An https page (the SSO login) is fetched from the stand-in's server (see open below).
 */
package backend;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class ShadowEditorPage extends ShadowWebView {

    private static final Pattern CALL = Pattern.compile("javascript:(\\w+)\\((.*)", Pattern.DOTALL);

    @RealObject
    private WebView real;

    private String content = "";
    private final Set<String> formats = new LinkedHashSet<>();

    /** The user types into the page: its text becomes the typed text (the quoted text under it stays), and the page reports the change. */
    public void type(String text) {
        int quoted = content.indexOf("<div id=\"quotedTextButton\"");
        content = text + (quoted < 0 ? "" : content.substring(quoted));
        page("onContentChanged");
    }

    @Override
    @Implementation
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        this.data = data;
        content = "";
        formats.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getWebViewClient() != null) getWebViewClient().onPageFinished(real, baseUrl);
        });
    }

    @Override
    @Implementation
    protected void loadUrl(String url) {
        if (url.startsWith(EXTRACT)) { // the app's script reads the page's markup back
            extract();
            return;
        }
        Matcher call = CALL.matcher(url);
        if (!call.matches()) {
            super.loadUrl(url);
            if (url.matches("https://[^/]*\\.localhost/.*")) open(url, null); // a page of the stand-in helpdesk
            if (url.startsWith(MARKETPLACE)) {
                marketplace(android.net.Uri.parse(url).getQueryParameter("location"));
                new Handler(Looper.getMainLooper()).post(() -> finished(url));
            }
            return;
        }
        List<String> arguments = arguments(call.group(2));
        String argument = arguments.isEmpty() ? "" : arguments.get(0);
        switch (call.group(1)) {
            case "getContent":
                page("onContentReceived", content);
                break;
            case "insertTemplate": // the editor's content becomes the template
                content = argument;
                page("onContentChanged");
                break;
            case "insertContentAtUserSelection":
                content = content + argument;
                page("onContentChanged");
                break;
            case "link": // link(url, text) at the selection
                content = content + "<a href=\"" + argument + "\">" + arguments.get(1) + "</a>";
                page("onContentChanged");
                break;
            case "getSelectedText": // nothing is selected: the page answers an empty text and no link
                page("onSelectedTextReceived", "", "");
                break;
            case "onFormattingOptionReceived": // the formats on at the cursor (bold, left...)
                page("onFormattingOptionReceived", (Object) formats.toArray(new String[0]));
                break;
            case "bold":
            case "italic":
            case "underline":
                if (!formats.remove(call.group(1))) formats.add(call.group(1));
                break;
            case "alignLeft":
            case "alignCenter":
            case "alignRight":
            case "alignJustify":
                formats.removeAll(java.util.Arrays.asList("left", "center", "right", "justify"));
                formats.add(call.group(1).substring(5).toLowerCase());
                break;
            case "clearFormatting":
                formats.clear();
                break;
            case "deleteContent":
                content = "";
                page("onContentChanged");
                break;
            case "getApps": // the marketplace page
                marketplace(url.replaceAll("^javascript:getApps\\('([^']*)'\\).*", "$1"));
                break;
            case "showApp": // the page would render the app (kept as the last call, for a test to see)
                super.loadUrl(url);
                break;
            case "goBack": // the marketplace page, with no page of its own to go back to, closes its window
                marketplaceCall("postCloseWindow");
                break;
            default:
                // formatting, cursor and font calls change nothing that the app reads back
        }
    }

    /** The string arguments of a call, read as the page's script reads them (JavaScript string literals). */
    static List<String> arguments(String call) {
        List<String> arguments = new ArrayList<>();
        StringBuilder argument = null;
        char quote = 0;
        for (int i = 0; i < call.length(); i++) {
            char c = call.charAt(i);
            if (argument == null) {
                if (c == ')') break;
                if (c == '"' || c == '\'') {
                    quote = c;
                    argument = new StringBuilder();
                }
            } else if (c == quote) {
                arguments.add(argument.toString());
                argument = null;
            } else if (c != '\\') {
                argument.append(c);
            } else if ((c = call.charAt(++i)) == 'u') {
                argument.append((char) Integer.parseInt(call.substring(i + 1, i + 5), 16));
                i += 4;
            } else {
                argument.append(c == 'n' ? '\n' : c == 'r' ? '\r' : c == 't' ? '\t' : c);
            }
        }
        return arguments;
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

    // a page of the helpdesk (the SSO login) is fetched from the stand-in's server:
    // its cookies go to the CookieManager, an HTTP basic-auth challenge to the WebViewClient's
    // onReceivedHttpAuthRequest (whose handler fetches the page again with the name and password),
    // and the end of the page to onPageFinished, as a browser does.
    private void open(String url, String authorization) {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(url);
        if (authorization != null) request.header("Authorization", authorization);
        // HTTP/1.1, so that the page's server sees the host it is asked for (its Host header)
        new okhttp3.OkHttpClient.Builder().protocols(java.util.Collections.singletonList(okhttp3.Protocol.HTTP_1_1)).build()
                .newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, java.io.IOException e) {
                new Handler(Looper.getMainLooper()).post(() -> finished(url));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                response.close();
                new Handler(Looper.getMainLooper()).post(() -> {
                    for (String cookie : response.headers("Set-Cookie")) {
                        android.webkit.CookieManager.getInstance().setCookie(url, cookie);
                    }
                    String challenge = response.header("WWW-Authenticate", "");
                    if (response.code() != 401 || !challenge.startsWith("Basic") || getWebViewClient() == null) {
                        finished(url);
                        return;
                    }
                    getWebViewClient().onReceivedHttpAuthRequest(real, new android.webkit.HttpAuthHandler() {
                        @Override
                        public void proceed(String user, String password) {
                            open(url, okhttp3.Credentials.basic(user, password));
                        }

                        @Override
                        public void cancel() {
                            finished(url);
                        }
                    }, response.request().url().host(), challenge.replaceFirst("^Basic realm=\"?([^\"]*)\"?$", "$1"));
                });
            }
        });
    }

    private void finished(String url) {
        if (getWebViewClient() != null) getWebViewClient().onPageFinished(real, url);
    }

    // the vendor's marketplace page (MarketplaceWebView): once loaded, and on getApps, it posts the
    // account's installed apps (the helpdesk's "marketplaceApps") for the location through the app's bridge ("Android").
    // The page's own rendering of an app (showApp) runs no script here: nothing shows.
    private static final String MARKETPLACE = "https://mobilemarketplace.vendor.example/";

    private void marketplace(String location) {
        com.google.gson.JsonArray apps = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement app : Helpdesk.get().list("marketplaceApps")) {
            if (app.getAsJsonObject().getAsJsonArray("locations").contains(new com.google.gson.JsonPrimitive(String.valueOf(location)))) apps.add(app);
        }
        Object bridge = getJavascriptInterface("Android");
        if (bridge == null) return;
        try {
            Method post = bridge.getClass().getMethod("postApps", String.class, String.class);
            post.setAccessible(true);
            post.invoke(bridge, apps.toString(), location);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A call of the marketplace page through the app's bridge ("Android"). */
    private void marketplaceCall(String method) {
        Object bridge = getJavascriptInterface("Android");
        if (bridge == null) return;
        try {
            Method call = bridge.getClass().getMethod(method);
            call.setAccessible(true);
            call.invoke(bridge);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // a page handed as data (the merge review's notes, by either load) ends loading as a browser's does, and the
    // app's script window.contentExtractor.setContent('<html>'+...innerHTML+'</html>') gets the page's markup.
    private static final String EXTRACT = "javascript:window.contentExtractor.setContent(";
    private String data;

    @Override
    @Implementation
    protected void loadData(String data, String mimeType, String encoding) {
        super.loadData(data, mimeType, encoding);
        this.data = data;
        new Handler(Looper.getMainLooper()).post(() -> finished("about:blank"));
    }

    private void extract() {
        Object bridge = getJavascriptInterface("contentExtractor");
        if (bridge == null || data == null) return;
        try {
            Method set = bridge.getClass().getMethod("setContent", String.class);
            set.setAccessible(true);
            set.invoke(bridge, "<html><head></head><body>" + data + "</body></html>");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
