/*
 * Pairs a TimeSheet with an observable selected flag, starting false, that views can bind to and
 * toggle, plus a listener for a selected item.
 */
package app.settings;

import androidx.databinding.ObservableBoolean;

import com.dorvalin.ralrolor.backend.TimeSheet;

public class TimeSheetItem {

    private final TimeSheet timeSheet;

    private final ObservableBoolean selected;

    public TimeSheetItem(TimeSheet timeSheet) {
        this.timeSheet = timeSheet;
        this.selected = new ObservableBoolean(false);
    }

    public TimeSheet getTimeSheet() {
        return this.timeSheet;
    }

    public ObservableBoolean getSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        // Setting the same value again sends no change notification, since ObservableBoolean only
        // notifies when the value differs.
        this.selected.set(selected);
    }

    public interface TimeSheetListener {

        void onTimeSheetSelected(TimeSheetItem item);
    }
}
