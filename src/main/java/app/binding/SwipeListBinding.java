/*
 * Binds a swipe-to-refresh list screen: avatar, divider, recycler view, progress indicator,
 * content frame, refresh layout and toolbar. inflate creates the layout unattached, adds it to the
 * parent only when asked, and then calls bind. bind checks the seven views in order and throws a
 * NullPointerException naming the first missing one. The root, cast to ConstraintLayout just
 * before the toolbar lookup, is kept privately and returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import com.ralrolor.helpdesk.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.datetime.LayoutIds;
import app.datetime.ViewIds;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SwipeListBinding {
    private final ConstraintLayout root;

    public final ImageView avatar;

    /**
     * Typed as a plain View, so any view class with the swipeDivider id satisfies the lookup.
     */
    public final View divider;

    public final RecyclerView recyclerView;

    public final CircularProgressIndicator progressIndicator;

    public final FrameLayout contentFrame;

    public final SwipeRefreshLayout swipeRefresh;

    public final Toolbar toolbar;

    private SwipeListBinding(ConstraintLayout root, ImageView avatar, View divider, RecyclerView recyclerView, CircularProgressIndicator progressIndicator, FrameLayout contentFrame, SwipeRefreshLayout swipeRefresh, ConstraintLayout rootView, Toolbar toolbar) {
        this.root = root;
        this.avatar = avatar;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.contentFrame = contentFrame;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    public static SwipeListBinding bind(View rootView) {
        // Holds the id being tried; on failure it names the missing view, for example
        // ViewIds.swipeProgress when the recycler view exists but the progress indicator does not.
        int viewId;
        viewId = ViewIds.avatar;
        ImageView avatar = ViewBindings.findChildViewById(rootView, viewId);
        if (avatar != null) {
            viewId = ViewIds.swipeDivider;
            View divider = ViewBindings.findChildViewById(rootView, viewId);
            if (divider != null) {
                viewId = ViewIds.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
                if (recyclerView != null) {
                    viewId = ViewIds.swipeProgress;
                    CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, viewId);
                    if (progressIndicator != null) {
                        viewId = ViewIds.contentFrame;
                        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, viewId);
                        if (contentFrame != null) {
                            viewId = ViewIds.swipeRefresh;
                            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, viewId);
                            if (swipeRefresh != null) {
                                // The cast comes after six successful lookups and before the
                                // toolbar lookup; a non-ConstraintLayout root with all six views
                                // present fails here with ClassCastException.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                viewId = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
                                if (toolbar != null) {
                                    return new SwipeListBinding(rootLayout, avatar, divider, recyclerView, progressIndicator, contentFrame, swipeRefresh, rootLayout, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }

        String missing = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public static SwipeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is false, so the returned view is the inflated layout itself rather than
        // the parent, while the parent still supplies layout parameters; a null parent is accepted
        // here.
        View root = inflater.inflate(LayoutIds.swipe_list, parent, false);
        // Adding the view after inflating keeps bind working on the new layout; attach set to true
        // with a null parent throws NullPointerException.
        if (attach) parent.addView(root);
        return bind(root);
    }

    /**
     * Returns the ConstraintLayout root, which inflate may or may not have added to a parent.
     */
    public ConstraintLayout getRoot() { return root; }
}
