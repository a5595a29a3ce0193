package com.ralrolor.helpdesk.search;

import androidx.lifecycle.ViewModelProvider;

/**
 * Writes factory straight into the fragment's field, so the field must stay reachable
 * from this package.
 */
public final class SearchFragmentMembersInjector  {

    public static void injectViewModelFactory(SearchFragment searchFragment, ViewModelProvider.Factory viewModelFactory) {
      searchFragment.factory = viewModelFactory;
    }
}
