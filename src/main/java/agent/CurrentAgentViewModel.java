package agent;

import androidx.databinding.ObservableField;

import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState;
import com.dorvalin.ralrolor.backend.Agent;

/**
 * The signed-in agent and the line shown under the name (the helpdesk domain) for a profile
 * header. It is the screen state UserSettingUiState under the name the plain graph's modules and
 * bindings use: the subtitle is the same field as the domain; the agent is held as the backend's
 * Agent.
 */
public class CurrentAgentViewModel extends UserSettingUiState {

    private final ObservableField<Agent> agent = new ObservableField<>();

    public ObservableField<Agent> getAgent() {
        return agent;
    }

    public ObservableField<String> getSubtitle() {
        return getDomain();
    }
}
