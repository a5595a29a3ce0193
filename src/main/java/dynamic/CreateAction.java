/*
 * Deferred step that passes the bundle given to onCreate to the delegate's onCreateDelegateState
 * once a delegate exists. Its priority of 1 sits just above inflation's 0.
 */
package dynamic;

import android.os.Bundle;

final class CreateAction implements PendingAction {
    final LifecycleFragment owner;
    final Bundle bundle;

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        owner.delegate.onCreateDelegateState(bundle);
    }

    CreateAction(LifecycleFragment fragment, Bundle bundle) {
        owner = fragment;
        this.bundle = bundle;
    }
}
