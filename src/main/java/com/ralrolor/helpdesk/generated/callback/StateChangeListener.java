/*
 * Forwards TimeInputFormField's time-change callback to a Listener, adding a fixed source id so
 * one listener can handle several fields.
 */
package com.ralrolor.helpdesk.generated.callback;

import com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField;

public final class StateChangeListener implements TimeInputFormField.TimeChangeListener {
    final Listener mListener;

    final int mSourceId;
    public StateChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onTimeChanged(boolean autoFill, boolean format) {
        // Both booleans are passed on in the same order they arrive, after the source id.
        this.mListener._internalCallbackOnEventStateChanged(mSourceId , autoFill, format);
    }
    public interface Listener {
        void _internalCallbackOnEventStateChanged(int sourceId , boolean autoFill, boolean format);
    }
}
