/*
 * Holds the observable time sheet list that bindings read through getTimeSheets; replaceTimeSheets
 * clears and refills that same instance, so the reference a binding holds stays valid.
 */
package app.settings;

import androidx.databinding.ObservableArrayList;

import java.util.List;

public class TimeSheetListState {

    private ObservableArrayList<TimeSheetItem> timeSheets;

    public TimeSheetListState() {
        this.timeSheets = new ObservableArrayList();
    }

    public ObservableArrayList<TimeSheetItem> getTimeSheets() {
        return this.timeSheets;
    }

    public void replaceTimeSheets(List<TimeSheetItem> newTimeSheets) {
        this.timeSheets.clear();
        this.timeSheets.addAll(newTimeSheets);
    }
}
