/*
 * Deferred view step queued by onCreateView. It builds the delegate's view from the inflater,
 * parent and bundle captured earlier and places that view in the fragment's container.
 */
package dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class ViewCreateAction implements PendingAction {
    final LifecycleFragment owner;
    final FrameLayout container;
    final LayoutInflater inflater;
    final ViewGroup group;
    final Bundle bundle;

    @Override
    public final int getPriority() {
        return 2;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        // Clears the error layout shown while the delegate was missing, so the container holds
        // only the delegate's view.
        container.removeAllViews();
        container
                .addView(owner.delegate.onCreateViewDelegate(inflater, group, bundle));
    }

    ViewCreateAction(LifecycleFragment fragment, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        owner = fragment;
        container = frameLayout;
        inflater = layoutInflater;
        group = viewGroup;
        this.bundle = bundle;
    }
}
