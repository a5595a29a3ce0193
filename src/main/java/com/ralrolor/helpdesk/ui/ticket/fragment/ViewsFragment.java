/*
 * Fragment that lists ticket views with a search box. The view model supplies the loading state,
 * view items and search term, and typed text flows back into the view model's search after
 * debouncing. Dependencies and the view model are set up in onLoggedInCreated using the view type
 * stored by newInstance.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.NavDrawerBinding;
import app.di4.TicketViewsModule;
import app.settings.ReplyComposerState;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.AbstractViewsViewModel;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketViewsListAdapter;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ViewsFragment extends LoggedInBaseFragment {

  TicketViewsListAdapter adapter;
  ViewModelProvider.Factory viewModelFactory;
  ReplyComposerState searchState;
  ObservableFlag progress;
  private AbstractViewsViewModel viewModel;
  private Disposable searchDisposable;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    NavDrawerBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_views, container, false);

    adapter.setEmptyView(binding.titleLabel);

    binding.itemList.setAdapter(adapter);
    binding.setFormViewModel(searchState);
    binding.setProfilePresenter(progress);

    // adapter, searchState, progress and viewModel are set in onLoggedInCreated, which must
    // run before this method.
    viewModel.getLoading().observe(this, (enabled) -> progress.setEnabled(enabled));
    viewModel.getViewItems().observe(this, (suggestions) -> searchState.replaceSuggestions(suggestions));
    viewModel.getSearchTerm().observe(this, (term) -> searchState.setText(term));

    // A search runs only after 300 ms without typing and only when the text differs from the last
    // value passed on. For example, typing "ab" and then "abc" quickly gives a single search for
    // "abc".
    searchDisposable = searchState.textChanges.debounce(300L, TimeUnit.MILLISECONDS).distinctUntilChanged().subscribe(viewModel::search);

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Disposes the subscription made in onCreateView, because a new one is created each time the
    // view is rebuilt.
    searchDisposable.dispose();
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Feeds an empty string into the text stream on every resume. After the debounce this runs a
    // search for "" unless the last value passed on was already empty.
    searchState.textChanges.onNext("");
  }

  @Override
  public void onLoggedInCreated(Bundle savedInstanceState) {
    FdApplication.from(getContext())
        .getLoggedInComponent()
        .viewsInjector(new TicketViewsModule(getArguments().getInt("view_type")))
        .inject(this);

    viewModel = ViewModelProviders.of(this, viewModelFactory).get(AbstractViewsViewModel.class);
    // Makes the view model the adapter's listener.
    adapter.setListener(viewModel);
  }

  public static Fragment newInstance(int tabPosition) {
    Fragment fragment = new ViewsFragment();

    Bundle bundle = new Bundle();
    // onLoggedInCreated reads the tab position back as "view_type" to build the TicketViewsModule.
    bundle.putInt("view_type", tabPosition);

    fragment.setArguments(bundle);
    return fragment;
  }
}
