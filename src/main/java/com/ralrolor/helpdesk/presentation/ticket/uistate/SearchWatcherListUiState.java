/*
 * Exposes a publish subject that carries search text for the watcher search, plus the callback
 * that adds a chosen watcher.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import io.reactivex.subjects.PublishSubject;

public class SearchWatcherListUiState {

    private PublishSubject<String> publisher;

    public SearchWatcherListUiState() {
        publisher = PublishSubject.create();
    }

    public PublishSubject<String> getSearchTextPublisher() {
        return publisher;
    }

    public interface AddWatcherHandler {
        void addWatcher(SearchWatcherUiState selectedItem);
    }
}
