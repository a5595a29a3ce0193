/*
 * Callbacks that LifecycleFragment forwards its lifecycle events to once a delegate is loaded.
 * onCreateViewDelegate must return the view that is placed inside the fragment's container, and
 * onSaveState writes into the bundle the fragment is saving.
 */
package dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RecentlyNonNull;

public interface LifecycleDelegate {

    @RecentlyNonNull View onCreateViewDelegate(@RecentlyNonNull LayoutInflater layoutInflater, ViewGroup parent,
                                        Bundle savedInstanceState);

    void onCreateDelegateState(Bundle state);

    void onInflateDelegate(@RecentlyNonNull Activity activity, @RecentlyNonNull Bundle state, Bundle savedInstanceState);

    void onDestroyDelegate();

    void onStartDelegate();

    void onStopDelegate();

    void onResumeDelegate();

    void onPauseDelegate();

    void onSaveState(@RecentlyNonNull Bundle state);

    void onLowMemory();

    void onRestartDelegate();
}
