/*
 * Holds observable settings state for data binding: an Agent and a domain string. update sets both
 * values from one Pair, and setUserSettings replaces only the Agent.
 */
package com.ralrolor.helpdesk.presentation.settings.uistate;

import android.util.Pair;

import androidx.databinding.ObservableField;

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;

public class UserSettingUiState {

    private final ObservableField<Agent> userSettings = new ObservableField<>();
    private final ObservableField<String> domain = new ObservableField<>();

    public ObservableField<Agent> getUserSettings() {
        return userSettings;
    }

    public ObservableField<String> getDomain() {
        return domain;
    }

    public void update(Pair<Agent, String> agentWithDomain) {
        // The Agent comes from first and the domain from second; each set is a separate change to
        // its own field's observers.
        userSettings.set(agentWithDomain.first);
        domain.set(agentWithDomain.second);
    }

    public void setUserSettings(Agent userState) {
        this.userSettings.set(userState);
    }
}
