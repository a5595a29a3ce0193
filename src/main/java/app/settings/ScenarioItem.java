/*
 * Wraps one Scenario for a picker list, with a listener interface for reporting the chosen item.
 */
package app.settings;

import com.dorvalin.ralrolor.backend.Scenario;

public class ScenarioItem {

    private Scenario scenario;

    public ScenarioItem(Scenario scenario) {
        this.scenario = scenario;
    }

    public Scenario getScenario() {
        return this.scenario;
    }

    public interface ScenarioListener {

        void onScenarioSelected(ScenarioItem item);
    }
}
