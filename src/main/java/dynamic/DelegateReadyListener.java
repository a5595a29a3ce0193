package dynamic;

import androidx.annotation.RecentlyNonNull;

/**
 * Implemented by DelegateReadyCallback, which stores the delegate and replays queued actions.
 */
public interface DelegateReadyListener<T extends LifecycleDelegate> {

    /**
     * This method will be triggered when delegate is correctly initlialized. The initialized delegate can be
     * accessed with {@link LifecycleFragment#getDelegate()}
     *
     * @param delegate The initialized delegate.
     */
    void onReady(@RecentlyNonNull T delegate);
}
