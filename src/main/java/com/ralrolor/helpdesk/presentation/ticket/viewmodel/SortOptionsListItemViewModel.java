/*
 * Serves both as a single sort option and as the container that builds a sort picker list.
 * loadSortFilterList stores the selected type id and order id. onSortFiltersLoaded then arranges
 * the options as type entries (type 0), a separator and order entries (type 1), and marks the
 * selected ones. loadSortFilterList has to run first; otherwise both stored ids are 0 and options
 * with id 0 get marked.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class SortOptionsListItemViewModel extends ViewModel {

    /**
     * Compared with the stored selected ids when options are highlighted.
     */
    public int sortFilterId;
    public String sortFilterName;
    /**
     * 0 marks a sort type, 1 a sort order and -1 the separator.
     */
    public int sortFilterType;
    private int mCurrentSelectedSortTypeFilter;
    private int mCurrentSelectedSortOrderFilter;

    public SortOptionsListItemViewModel(int sortFilterId, String sortFilterName, int sortFilterType) {
        this.sortFilterId = sortFilterId;
        this.sortFilterName = sortFilterName;
        this.sortFilterType = sortFilterType;
        // Field initializers run before this body, so the flag declared below already exists here.
        isCurrentlySelectedSortFilter.set(false);
    }

    public ObservableBoolean isCurrentlySelectedSortFilter = new ObservableBoolean();

    /**
     * Filled only by onSortFiltersLoaded, which appends, so a second call duplicates every entry.
     */
    public ObservableArrayList<SortOptionsListItemViewModel> sortOptionsListItemViewModels = new ObservableArrayList<>();

    public void loadSortFilterList(int currentSelectedSortTypeFilter, int currentSelectedSortOrderFilter) {
        this.mCurrentSelectedSortTypeFilter = currentSelectedSortTypeFilter;
        this.mCurrentSelectedSortOrderFilter = currentSelectedSortOrderFilter;
    }

    public SortOptionsListItemViewModel() {
    }

    public void onSortFiltersLoaded(List<SortOptionsListItemViewModel> sortFilterList) {
        ArrayList<SortOptionsListItemViewModel> sortTypeFilterList = new ArrayList<>();
        ArrayList<SortOptionsListItemViewModel> sortOrderFilterList = new ArrayList<>();
        // Id and type of -1 keep the separator out of both the grouping and the highlighting.
        SortOptionsListItemViewModel separator = new SortOptionsListItemViewModel(-1, "line", -1);

        //Divide sort filters to Sort Types (0) and Sort Order (1)
        for (int i = 0; i < sortFilterList.size(); i++) {
            // Options with any type other than 0 or 1 are dropped: types [1, 0, 2, 0] become [0,
            // 0, separator, 1].
            if (sortFilterList.get(i).sortFilterType == 0) {
                sortTypeFilterList.add(sortFilterList.get(i));
            } else if (sortFilterList.get(i).sortFilterType == 1) {
                sortOrderFilterList.add(sortFilterList.get(i));
            }
        }

        //Initial List population
        sortOptionsListItemViewModels.addAll(sortTypeFilterList);
        sortOptionsListItemViewModels.add(separator);
        sortOptionsListItemViewModels.addAll(sortOrderFilterList);

        highlightCurrentlySelectedFilters(mCurrentSelectedSortTypeFilter, mCurrentSelectedSortOrderFilter);
    }

    private void highlightCurrentlySelectedFilters(int currentSelectedSortTypeFilter, int currentSelectedSortOrderFilter) {
        for (int i = 0; i < sortOptionsListItemViewModels.size(); i++) {
            // A type-0 item matches the selected type id and a type-1 item the selected order id;
            // flags are only set to true here, never reset.
            if ((sortOptionsListItemViewModels.get(i).sortFilterType == 0
                    && sortOptionsListItemViewModels.get(i).sortFilterId == currentSelectedSortTypeFilter) || (sortOptionsListItemViewModels.get(i).sortFilterType == 1
                    && sortOptionsListItemViewModels.get(i).sortFilterId == currentSelectedSortOrderFilter)) {
                sortOptionsListItemViewModels.get(i).isCurrentlySelectedSortFilter.set(true);
            }
        }
    }
}
