/*
 * Backs a searchable list of views: each edit of the search box is pushed as a string through a
 * PublishSubject for its subscribers, while the shown items and the search term live in observable
 * fields that callers replace.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class TicketViewsListUiState {

    public PublishSubject<String> searchTextPublisher = PublishSubject.create();

    public ObservableBoolean searchVisibility = new ObservableBoolean();

    public ObservableArrayList<ViewItemUiState> items = new ObservableArrayList<>();

    public ObservableField<String> searchText = new ObservableField<>();

    public void onSearchTextChange(Editable editable) {
        // A PublishSubject only delivers to subscribers already attached, so text typed before
        // anyone subscribes is not replayed.
        searchTextPublisher.onNext(editable.toString());
    }

    public boolean isSearching() {
        // TextUtils.isEmpty is true for both null and "", so this returns true whenever no search
        // term is set.
        return TextUtils.isEmpty(searchText.get());
    }

    public void updateItems(List<ViewItemUiState> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void updateSearchTerm(String searchTerm) {
        searchText.set(searchTerm);
    }
}
