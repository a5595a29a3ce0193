/*
 * Pairs an int position with a Scenario; both are final, set by the constructor and read through
 * getPosition and getScenario.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Scenario;

public class ScenarioSelection {
    private final int position;

    private final Scenario scenario;

    public ScenarioSelection(int position, Scenario scenario) {
        this.position = position;
        this.scenario = scenario;
    }

    public int getPosition() {
        return position;
    }

    public Scenario getScenario() {
        return scenario;
    }
}
