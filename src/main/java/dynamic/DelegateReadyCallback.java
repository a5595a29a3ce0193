/*
 * Receives the loaded delegate and stores it on the fragment. It then replays every queued action
 * in the order it was added, empties the queue and drops the buffered saved state.
 */
package dynamic;

final class DelegateReadyCallback implements DelegateReadyListener {
    final LifecycleFragment owner;

    @Override
    public final void onReady(LifecycleDelegate delegate) {
        owner.delegate = delegate;
        for (Object obj : owner.pendingActions) {
            ((PendingAction) obj).run(owner.delegate);
        }
        owner.pendingActions.clear();
        owner.savedState = null;
    }

    DelegateReadyCallback(LifecycleFragment fragment) {
        owner = fragment;
    }
}
