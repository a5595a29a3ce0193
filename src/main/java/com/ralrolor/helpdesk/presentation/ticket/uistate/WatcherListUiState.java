/*
 * Holds the state of a ticket's watcher list: the watcher rows, their count, and the current
 * agent's avatar, name and colour, along with whether that agent is shown. Callers fill it through
 * the update methods and bind views to the observables the getters return. Two handler interfaces
 * carry the add, remove and search actions.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;

import java.util.List;

public class WatcherListUiState {

    private final ObservableArrayList<WatcherUiState> items = new ObservableArrayList<>();
    private final ObservableBoolean showCurrentAgent = new ObservableBoolean();
    /**
     * The three agent fields start as empty strings, so bound views get a non-null value before
     * updateAgentData runs.
     */
    private final ObservableField<String> currentAgentAvatar = new ObservableField<>("");
    private final ObservableField<String> currentAgentName = new ObservableField<>("");
    private final ObservableField<String> currentAgentColor = new ObservableField<>("");
    /**
     * Starts at 0 and is not tied to items; it changes only when updateNumberOfWatchers is called.
     */
    private final ObservableField<Integer> numberOfWatchers = new ObservableField<>(0);

    public void setShowCurrentAgent(boolean shouldShowCurrentAgent) {
        showCurrentAgent.set(shouldShowCurrentAgent);
    }

    public void updateWatchers(List<WatcherUiState> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * updateWatchers does not touch the count, so call this afterwards. For example, replacing two
     * watchers with three leaves the count at 2 until this runs.
     */
    public void updateNumberOfWatchers() {
        numberOfWatchers.set(items.size());
    }

    public ObservableArrayList<WatcherUiState> getItems() {
        return items;
    }

    public ObservableBoolean getShowCurrentAgent() {
        return showCurrentAgent;
    }

    /**
     * Copies avatar, name and color_code from the agent, so agent must not be null.
     */
    public void updateAgentData(Agent agent) {
        currentAgentAvatar.set(agent.avatar);
        currentAgentName.set(agent.name);
        currentAgentColor.set(agent.color_code);
    }

    public ObservableField<String> getCurrentAgentAvatar() {
        return currentAgentAvatar;
    }

    public ObservableField<String> getCurrentAgentName() {
        return currentAgentName;
    }

    public ObservableField<Integer> getNumberOfWatchers() {
        return numberOfWatchers;
    }

    public ObservableField<String> getCurrentAgentColor() {
        return currentAgentColor;
    }

    public interface CurrentAgentActionHandler {
        void addCurrentAgentAsWatcher();
        void removeCurrentAgentAsWatcher();
    }

    public interface SearchActionHandler {
        void openSearchWatchersPage();
    }
}
