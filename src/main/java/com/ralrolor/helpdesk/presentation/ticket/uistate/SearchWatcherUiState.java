/*
 * Immutable row for a watcher search result: id, avatar URL, avatar color and name, each set once
 * by the constructor and returned unchanged by the getters; the constructor accepts nulls without
 * checking.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

public class SearchWatcherUiState {

    private final String id;
    private final String avatarUrl;
    private final String avatarColor;
    private final String name;

    public SearchWatcherUiState(String id, String avatarUrl, String avatarColor, String name) {
        this.id = id;
        this.avatarUrl = avatarUrl;
        this.avatarColor = avatarColor;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarColor() {
        return avatarColor;
    }

    public String getName() {
        return name;
    }
}
