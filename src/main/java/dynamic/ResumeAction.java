/*
 * Deferred step queued by onStart that calls the delegate's onRestartDelegate. Its priority of 5
 * makes it the first to be trimmed.
 */
package dynamic;

final class ResumeAction implements PendingAction {
    final LifecycleFragment owner;

    @Override
    public final int getPriority() {
        return 5;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        owner.delegate.onRestartDelegate();
    }

    ResumeAction(LifecycleFragment fragment) {
        owner = fragment;
    }
}
