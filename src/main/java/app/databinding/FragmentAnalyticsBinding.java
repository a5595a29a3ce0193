/*
 * Holds the views of the analytics fragment layout, a progress indicator, a web view and an error
 * container, which are looked up once from the inflated root. inflate builds the layout and hands
 * it to bind. bind throws an exception naming the first required view it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrolor.helpdesk.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.viewbinding.ViewFinder;

public final class FragmentAnalyticsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final FrameLayout errorView;

    @NonNull
    public final WebView webView;

    private FragmentAnalyticsBinding(@NonNull ConstraintLayout rootView, @NonNull CircularProgressIndicator progressBar, @NonNull WebView webView, @NonNull FrameLayout errorView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
        this.errorView = errorView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so bind receives the layout root itself, then adds it to parent
     * on request; attachToParent true with a null parent throws NullPointerException.
     */
    @NonNull
    public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnalyticsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on failure it names the view that was missing. A null
        // progressBar or webView leaves the block by falling through, and a null errorView leaves
        // it by the break.
        missingId: {
            id = R.id.analyticsProgressBar;
            CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewFinder.find(rootView, id);
            if (progressBar != null) {
                id = R.id.analyticsWebView;
                WebView webView = (WebView) ViewFinder.find(rootView, id);
                if (webView != null) {
                    id = R.id.errorView;
                    FrameLayout errorView = (FrameLayout) ViewFinder.find(rootView, id);
                    if (errorView != null) {
                        // The cast needs the layout root to be a ConstraintLayout; any other root
                        // throws ClassCastException.
                        return new FragmentAnalyticsBinding((ConstraintLayout) rootView, progressBar, webView, errorView);
                    }
                    break missingId;
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
