/*
 * Holds a scenario picker's list and a subject that broadcasts chosen scenario ids. Replacing the
 * list and emitting a selection are independent of each other.
 */
package app.settings;

import androidx.databinding.ObservableArrayList;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ScenarioPickerState {

    private ObservableArrayList<ScenarioItem> scenarios;

    public PublishSubject<String> selectionSubject;

    public ScenarioPickerState() {
        this.scenarios = new ObservableArrayList();
        this.selectionSubject = PublishSubject.create();
    }

    public ObservableArrayList<ScenarioItem> getScenarios() {
        return this.scenarios;
    }

    /**
     * Pushes the id to current subscribers only; a late subscriber misses it, since PublishSubject
     * does not replay.
     */
    public void emitSelection(String scenarioId) {
        this.selectionSubject.onNext(scenarioId);
    }

    public void replaceScenarios(List<ScenarioItem> newScenarios) {
        this.scenarios.clear();
        this.scenarios.addAll(newScenarios);
    }
}
