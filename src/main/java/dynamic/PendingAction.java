/*
 * A lifecycle step held until the delegate loads; its priority decides how far tail trimming
 * removes it.
 */
package dynamic;

interface PendingAction {

    int getPriority();
    void run(LifecycleDelegate delegate);
}
