package app.callback;

import com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField;

/**
 * Data-binding callback: hands a date field's match flag to the binding's ToggleHandler with the
 * source id it was created with.
 */
public final class ToggleListeners implements DatePickerFormField.DateChangeListener {
    final ToggleHandler mListener;
    final int mSourceId;

    public ToggleListeners(ToggleHandler listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onDateMatched(boolean isDateMatched) {
        this.mListener.onToggled(mSourceId, isDateMatched);
    }

    public interface ToggleHandler {
        void onToggled(int sourceId, boolean checked);
    }
}
