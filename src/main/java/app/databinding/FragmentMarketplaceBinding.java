/*
 * Holds the single web view of a layout rooted in a LinearLayout; bind finds that view or throws,
 * and the inflate overloads build the layout and then bind it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;
import com.dorvalin.marketplace.MarketplaceWebView;

import app.viewbinding.ViewFinder;

public final class FragmentMarketplaceBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MarketplaceWebView webView;
    private FragmentMarketplaceBinding(@NonNull LinearLayout rootView, @NonNull MarketplaceWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    /**
     * A missing webView throws NullPointerException naming its resource, and a root that is not a
     * LinearLayout fails the cast on return.
     */
    @NonNull
    public static FragmentMarketplaceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.webView;
            MarketplaceWebView webView = ViewFinder.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new FragmentMarketplaceBinding((LinearLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Delegates with no parent and no attachment, so the returned root is detached and left for
     * the caller to place.
     */
    @NonNull
    public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Inflating without attaching means bind receives the layout's root rather than parent; when
     * attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_marketplace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
