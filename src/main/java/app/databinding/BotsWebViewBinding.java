/*
 * Abstract binding that keeps the bot web view and an image view from its layout as final fields
 * for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.common.customviews.BotsWebView;

public abstract class BotsWebViewBinding extends ViewDataBinding {

    @NonNull
    public final BotsWebView webView;
    @NonNull
    public final ImageView imageView;

    /**
     * super receives the root view and local-field count before the two view fields are assigned.
     */
    protected BotsWebViewBinding(Object obj, View view, int i, RelativeLayout relativeLayout, BotsWebView botsWebView, ImageView imageView2, TextView textView, Toolbar toolbar) {
        super(obj, view, i);
        webView = botsWebView;
        imageView = imageView2;
    }
}
