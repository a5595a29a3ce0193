package app.callback;

import com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField;

/**
 * Data-binding callback: hands a time field's change to the binding's TimeChangeHandler with the
 * source id it was created with.
 */
public final class TimeChangeListeners implements TimeInputFormField.TimeChangeListener {
    final TimeChangeHandler mListener;
    final int mSourceId;

    public TimeChangeListeners(TimeChangeHandler listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onTimeChanged(boolean isTimeValid, boolean focusToNext) {
        this.mListener.onTimeSelected(mSourceId, isTimeValid, focusToNext);
    }

    public interface TimeChangeHandler {
        void onTimeSelected(int sourceId, boolean isFrom, boolean isTo);
    }
}
