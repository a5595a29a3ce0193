/*
 * Keeps an observable list of recent image tiles for binding. update replaces the whole contents,
 * so observers see a clear followed by one insertion of the new items.
 */
package com.ralrolor.helpdesk.presentation.common.attachment;

import androidx.databinding.ObservableArrayList;

import java.util.List;

public class RecentImageListUiState {

    private final ObservableArrayList<RecentImageItemUiState> imageItemUiStates;

    public RecentImageListUiState() {
        imageItemUiStates = new ObservableArrayList<>();
    }

    public void update(List<RecentImageItemUiState> recentImageItemUiStateList) {

        imageItemUiStates.clear();
        imageItemUiStates.addAll(recentImageItemUiStateList);
    }

    public ObservableArrayList<RecentImageItemUiState> getImageItemUiStates() {
        return imageItemUiStates;
    }
}
