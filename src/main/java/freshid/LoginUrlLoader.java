/*
 * Opens a login URL for a given config. It prefers a Custom Tab and falls back to an in-app
 * WebviewActivity when launching the tab throws. It also has helpers to show or hide a view and to
 * check for a connected active network.
 */
package freshid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.dorvalin.freshid.FreshIdUrlConfig;
import com.dorvalin.freshid.ui.login.WebviewActivity;

public class LoginUrlLoader {

    public static void loadLoginUrl(Activity activity, FreshIdUrlConfig urlConfig){
        // Any exception, such as no app being able to handle the tab intent, leads to the web
        // view. The debug message produces no output because Logger.debug is empty.
        try {
            launchCustomTab(activity, urlConfig);
        } catch (Exception e) {
            Logger.debug("FreshId", "Error loading login url in AppAuthSDK. Trying to load in Webview");
            openWebview(activity, urlConfig);
        }
    }

    public static void launchCustomTab(Activity activity, FreshIdUrlConfig urlConfig) {
        final CustomTabsIntent customTabsIntent;
        final CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
        // Zero means no resource is set; a nonzero value is resolved as a color and tints the
        // toolbar.
        if (urlConfig.getIconRes() != 0) {
            customTabsIntentBuilder.setToolbarColor(ContextCompat.getColor(activity, urlConfig.getIconRes()));
        }
        customTabsIntent = customTabsIntentBuilder.build();
        customTabsIntent.intent.putExtra("android.intent.extra.REFERRER", Uri.parse("android-app://" + activity.getPackageName()));
        customTabsIntent.launchUrl(activity, Uri.parse(urlConfig.getUrl()));
    }

    public static void show(View view){
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    private static void openWebview(Activity activity, FreshIdUrlConfig urlConfig) {
        Intent intent = new Intent(activity, WebviewActivity.class);
        // A null config starts the activity with no extra.
        if (urlConfig != null) {
            intent.putExtra("EXTRA_URL_CONFIG", urlConfig);
        }
        activity.startActivity(intent);
    }

    public static void hide(View view){
        if (view != null) view.setVisibility(View.GONE);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // False when the service is missing or there is no active network; otherwise true only if
        // that network is connected.
        return connectivityManager != null
                && connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
