/*
 * Deferred inflate step that forwards the activity, attribute bundle and saved state from
 * onInflate to the delegate's onInflateDelegate. Its priority of 0 is the lowest, so no
 * removePendingActions call in LifecycleFragment can drop it.
 */
package dynamic;

import android.app.Activity;
import android.os.Bundle;

final class InflateAction implements PendingAction {
    final LifecycleFragment owner;
    final Activity activity;
    final Bundle bundle;
    final Bundle savedState;

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        owner.delegate.onInflateDelegate(activity, bundle, savedState);
    }

    InflateAction(LifecycleFragment fragment, Activity activity, Bundle bundle, Bundle savedState) {
        owner = fragment;
        this.activity = activity;
        this.bundle = bundle;
        this.savedState = savedState;
    }
}
