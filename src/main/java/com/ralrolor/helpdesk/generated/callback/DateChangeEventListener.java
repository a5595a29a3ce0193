/*
 * Forwards DatePickerFormField's date callback to a Listener, adding a fixed source id so one
 * listener can tell which field fired.
 */
package com.ralrolor.helpdesk.generated.callback;

import com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField;

public final class DateChangeEventListener implements DatePickerFormField.DateChangeListener {
    final Listener mListener;

    final int mSourceId;
    public DateChangeEventListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onDateMatched(boolean dateEnabled) {
        // The dateEnabled value is passed through unchanged, along with this instance's source id.
        this.mListener._internalCallbackOnDateChanged(mSourceId , dateEnabled);
    }
    public interface Listener {
        void _internalCallbackOnDateChanged(int sourceId , boolean dateEnabled);
    }
}
