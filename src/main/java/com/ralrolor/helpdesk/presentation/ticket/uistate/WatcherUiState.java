/*
 * Immutable data for one watcher row: id, avatar URL, avatar colour, name and whether the watcher
 * is the current agent. All values are set once in the constructor and read through getters, and
 * nothing validates them, so any of the strings may be null.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

public class WatcherUiState {

    private final String id;
    private final String avatarUrl;
    private final String avatarColor;
    private final String name;
    private final boolean currentAgent;

    public WatcherUiState(String id, String avatarUrl, String avatarColor, String name, boolean currentAgent) {
        this.id           = id;
        this.avatarUrl    = avatarUrl;
        this.avatarColor  = avatarColor;
        this.name         = name;
        this.currentAgent = currentAgent;
    }

    public String getId() {
        return id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isCurrentAgent() {
        return currentAgent;
    }

    public String getAvatarColor() {
        return avatarColor;
    }

}
