/*
 * Deferred step queued by onCreateDelegate that calls onStartDelegate. At priority 4, any trim of
 * 4 or lower removes it when it is at the tail.
 */
package dynamic;

final class StartAction implements PendingAction {
    final LifecycleFragment owner;

    @Override
    public final int getPriority() {
        return 4;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        owner.delegate.onStartDelegate();
    }

    StartAction(LifecycleFragment fragment) {
        owner = fragment;
    }
}
