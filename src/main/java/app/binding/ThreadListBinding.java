/*
 * Binds a thread list screen built on a ConstraintLayout, combining direct child views with two
 * nested bindings: ThreadHeaderBinding for the included emptyState view and TicketDetailBinding
 * for headerState. bind checks ten ids in a fixed order, starting with the barrier. It builds each
 * nested binding as soon as its view is found and throws a NullPointerException naming the first
 * missing id. inflate creates the layout unattached, optionally adds it to the parent, then binds
 * it; getRoot returns the root layout.
 */
package app.binding;

import android.view.LayoutInflater;
import com.ralrolor.helpdesk.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.datetime.LayoutIds;
import app.datetime.ViewIds;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ThreadListBinding {
    private final ConstraintLayout root;

    public final FrameLayout frameContainer;

    /**
     * Wraps the view found under ViewIds.emptyState rather than holding that view itself.
     */
    public final ThreadHeaderBinding emptyState;

    public final RecyclerView recyclerView;

    /**
     * A ConstraintLayout Group, which lets one visibility change apply to every view it
     * references.
     */
    public final Group emptyGroup;

    public final CircularProgressIndicator progressIndicator;

    public final FrameLayout contentFrame;

    public final TicketDetailBinding headerState;

    public final Toolbar toolbar;

    public final View divider;

    private ThreadListBinding(ConstraintLayout root, Barrier barrier, FrameLayout frameContainer, ThreadHeaderBinding emptyState, RecyclerView recyclerView, Group emptyGroup, CircularProgressIndicator progressIndicator, FrameLayout contentFrame, TicketDetailBinding headerState, Toolbar toolbar, View divider) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.emptyGroup = emptyGroup;
        this.progressIndicator = progressIndicator;
        this.contentFrame = contentFrame;
        this.headerState = headerState;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    public static ThreadListBinding bind(View rootView) {
        // Set before each lookup so the error path can name the failing id; with a missing
        // toolbar, for example, it holds R.id.toolbar.
        int viewId;
        viewId = R.id.barrier;
        // A constraint Barrier is a virtual helper view, yet it is looked up like any other child,
        // and its absence fails the bind.
        Barrier barrier = ViewBindings.findChildViewById(rootView, viewId);
        if (barrier != null) {
            viewId = ViewIds.frameContainer;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (frameContainer != null) {
                viewId = ViewIds.emptyState;
                View emptyState = ViewBindings.findChildViewById(rootView, viewId);
                if (emptyState != null) {
            // The nested binding is built right away, so an exception from
            // ThreadHeaderBinding.bind stops the method before recyclerView and the later ids are
            // checked.
            ThreadHeaderBinding emptyStateBinding = ThreadHeaderBinding.bind(emptyState);
                    viewId = ViewIds.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
                    if (recyclerView != null) {
                        viewId = ViewIds.emptyGroup;
                        Group emptyGroup = ViewBindings.findChildViewById(rootView, viewId);
                        if (emptyGroup != null) {
                            viewId = ViewIds.progressIndicator;
                            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, viewId);
                            if (progressIndicator != null) {
                                viewId = ViewIds.contentFrame;
                                FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, viewId);
                                if (contentFrame != null) {
                                    viewId = ViewIds.headerState;
                                    View headerState = ViewBindings.findChildViewById(rootView, viewId);
                                    if (headerState != null) {
            // Same pattern for headerState; an exception from TicketDetailBinding.bind skips the
            // toolbar and divider lookups.
            TicketDetailBinding headerStateBinding = TicketDetailBinding.bind(headerState);
                                        viewId = R.id.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
                                        if (toolbar != null) {
                                            viewId = ViewIds.threadDivider;
                                            View divider = ViewBindings.findChildViewById(rootView, viewId);
                                            if (divider != null) {
                                                // The cast to ConstraintLayout happens only after
                                                // every lookup and both nested binds have succeeded.
                                                return new ThreadListBinding((ConstraintLayout) rootView, barrier, frameContainer, emptyStateBinding, recyclerView, emptyGroup, progressIndicator, contentFrame, headerStateBinding, toolbar, divider);
                                            }
                                        }
                                    }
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

    public static ThreadListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with attachToRoot false returns the new layout rather than the parent, so bind
        // searches the layout's own children.
        View root = inflater.inflate(LayoutIds.thread_list, parent, false);
        // Requires a non-null parent whenever attach is true; otherwise addView throws
        // NullPointerException.
        if (attach) parent.addView(root);
        return bind(root);
    }

    public ConstraintLayout getRoot() { return root; }
}
