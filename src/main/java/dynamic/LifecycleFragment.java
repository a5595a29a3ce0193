/*
 * Wraps a delegate that a subclass loads, and buffers lifecycle calls until the delegate arrives.
 * onCreate, onInflate, onCreateView, onStart and onCreateDelegate go through queueAction, which
 * runs the action at once if a delegate is set. Otherwise it queues the action, merges any saved
 * bundle and calls loadDelegate, after which DelegateReadyCallback sets the delegate and replays
 * the queue. Teardown calls forward directly when a delegate exists, and otherwise trim queued
 * actions from the tail by priority.
 */
package dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class LifecycleFragment<T extends LifecycleDelegate> {

    /**
     * Null until DelegateReadyCallback sets it from the listener passed to loadDelegate.
     */
    T delegate;
    /**
     * Merged bundles passed while no delegate existed. onSaveInstanceState returns them, and the
     * field is cleared once the delegate is ready.
     */
    Bundle savedState;
    /**
     * Actions waiting for the delegate, oldest first. queueAction creates the list on the first
     * action it has to defer.
     */
    LinkedList<PendingAction> pendingActions;
    /**
     * One listener instance, reused for every loadDelegate call.
     */
    private final DelegateReadyListener<T> delegateReadyListener = new DelegateReadyCallback(this);

    /**
     * Adds a message about the Google Play services status to the container, followed by a button
     * that starts the resolution intent when one is available.
     *
     * @param container The container where the generated user feedback will be appended.
     */
    public static void showGooglePlayError(@androidx.annotation.RecentlyNonNull final FrameLayout container) {
        com.google.android.gms.common.a_2 googleApiAvailability = com.google.android.gms.common.a_2.p();

        Context context = container.getContext();

        // This status code drives both strings below and the resolution intent.
        int connectionStatusCode = googleApiAvailability.i(context);

        String errorMessage =
                com.google.android.gms.common.internal.h_2.c(context, connectionStatusCode);
        String actionTitle =
                com.google.android.gms.common.internal.h_2.e(context, connectionStatusCode);

        // A vertical layout stacks the message above the optional button.
        LinearLayout messageLayout = new LinearLayout(container.getContext());
        messageLayout.setOrientation(LinearLayout.VERTICAL);
        messageLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        container.addView(messageLayout);

        TextView prompt = new TextView(container.getContext());
        prompt.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        com.heapanalytics.android.internal.HeapInternal.suppress_android_widget_TextView_setText(prompt, errorMessage);
        messageLayout.addView(prompt);

        // Try to create intent to resolve status code of Google Play Service
        Intent intent = googleApiAvailability.d(context, connectionStatusCode, null);

        // The button is added only when an intent came back; otherwise only the message is shown.
        if (intent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            com.heapanalytics.android.internal.HeapInternal.suppress_android_widget_TextView_setText(button, actionTitle);
            messageLayout.addView(button);
            button.setOnClickListener(new GooglePlayServicesClickListener(context, intent));
        }
    }

    /**
     * Subclasses may override this to show another placeholder; the default shows the Google Play
     * status message.
     */
    protected void showErrorLayout(@androidx.annotation.RecentlyNonNull FrameLayout container) {
        showGooglePlayError(container);
    }


    /**
     * Must load the delegate and call listener.onReady with it. It is called again for each action
     * deferred while the delegate is null. If it calls back before returning, the queue is
     * replayed at once.
     */
    protected abstract void loadDelegate(@androidx.annotation.RecentlyNonNull DelegateReadyListener<T> listener);

    @androidx.annotation.RecentlyNonNull
    public T getDelegate() {
        return this.delegate;
    }


    /**
     * Runs the action now if a delegate exists, ignoring the bundle. Otherwise it appends the
     * action and merges the bundle: the first non-null bundle is cloned and later ones overwrite
     * matching keys. For example, {a=1} then {a=2,b=3} leave savedState as {a=2,b=3}.
     */
    private void queueAction(Bundle bundle, PendingAction action) {
        if (delegate != null) {
            action.run(delegate);
        } else {
            if (pendingActions == null) {
                pendingActions = new LinkedList<>();
            }
            pendingActions.add(action);
            if (bundle != null) {
                if (savedState == null) {
                    savedState = (Bundle) bundle.clone();
                } else {
                    savedState.putAll(bundle);
                }
            }
            loadDelegate(delegateReadyListener);
        }
    }


    public void onCreate(Bundle savedInstanceState) {
        queueAction(savedInstanceState, new CreateAction(this, savedInstanceState));
    }


    @androidx.annotation.RecentlyNonNull
    public View onCreateView(@androidx.annotation.RecentlyNonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The container is returned at once; ViewCreateAction fills it later and clears any error
        // layout.
        final FrameLayout container = new FrameLayout(layoutInflater.getContext());
        queueAction(bundle, new ViewCreateAction(this, container, layoutInflater, viewGroup, bundle));
        // Checked after queueAction because loadDelegate may already have delivered the delegate
        // and run the view action.
        if (delegate == null) {
            showErrorLayout(container);
        }
        return container;
    }


    public void onPause() {
        if (delegate != null) {
            delegate.onPauseDelegate();
            return;
        }

        // Drops trailing actions of priority 1 and up, keeping only what lies before the first
        // inflate action.
        removePendingActions(1);
    }


    public void onStopDelegate() {
        if (this.delegate != null) {
            this.delegate.onStopDelegate();
        } else {
            // Without a delegate, removes trailing start (4) and resume (5) actions.
            removePendingActions(4);
        }
    }


    public void onInflate(@androidx.annotation.RecentlyNonNull final Activity activity, @androidx.annotation.RecentlyNonNull final Bundle attrs, final Bundle savedInstanceState) {
        queueAction(savedInstanceState, new InflateAction(this, activity, attrs, savedInstanceState));
    }


    /**
     * This event is not queued and is lost when no delegate is loaded.
     */
    public void handleLowMemory() {
        if (delegate != null) {
            delegate.onLowMemory();
        }
    }


    public void onResumeDelegate() {
        if (delegate != null) {
            delegate.onPauseDelegate();
        } else {
            // Without a delegate, discards trailing actions of priority 5, that is queued
            // ResumeAction entries.
            removePendingActions(5);
        }
    }


    public void onStart() {
        // Queues a ResumeAction, which calls onRestartDelegate.
        queueAction(null, new ResumeAction(this));
    }


    public void onSaveInstanceState(@androidx.annotation.RecentlyNonNull Bundle bundle) {
        // The delegate's state is used when it is present; otherwise the bundles buffered by
        // queueAction are copied out so they survive until the delegate loads.
        if (delegate != null) {
            delegate.onSaveState(bundle);
        } else if (savedState != null) {
            bundle.putAll(savedState);
        }
    }


    public void onCreateDelegate() {
        // Queues a StartAction, which calls onStartDelegate.
        queueAction(null, new StartAction(this));
    }


    public void onDestroyDelegate() {
        if (delegate != null) {
            delegate.onDestroyDelegate();
        } else {
            // Without a delegate, drops trailing actions of priority 2 and up, from view creation
            // onward.
            removePendingActions(2);
        }
    }

    /**
     * Pops from the tail while the last action's priority is at least the given value, stopping at
     * the first lower one. For example, the queue [Create 1, ViewCreate 2, Start 4, Resume 5] with
     * priority 4 loses Resume and Start and keeps the first two.
     */
    private final void removePendingActions(int priority) {
        while (!pendingActions.isEmpty() && pendingActions.getLast().getPriority() >= priority) {
            pendingActions.removeLast();
        }
    }
}
