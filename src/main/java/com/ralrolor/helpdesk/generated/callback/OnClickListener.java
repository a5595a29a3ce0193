/*
 * Turns a View click into a call on a Listener, adding a fixed source id so one listener can serve
 * several views.
 */
package com.ralrolor.helpdesk.generated.callback;

import com.heapanalytics.android.internal.HeapInternal;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;

    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        // The HeapInternal capture call receives the same view and runs before the listener is
        // called, on every click.
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        this.mListener._internalCallbackOnClick(mSourceId , view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
