package com.ralrolor.helpdesk.ui.ticket.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.example.swipeablerecyclerviewhelper.SwipeLayout;
import com.ralrolor.helpdesk.ui.common.UiConstants;
import com.ralrolor.helpdesk.DisplayHelpers;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.SnackbarHelper;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.app.Trace;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.ralrolor.helpdesk.components.groupagentselection.GroupAgentBottomSheet;
import com.ralrolor.helpdesk.forms.ContactForm;
import com.ralrolor.helpdesk.forms.ContactFormActivity;
import com.ralrolor.helpdesk.forms.CreateTicketForm;
import com.ralrolor.helpdesk.forms.EmailTicketForm;
import com.ralrolor.helpdesk.forms.IndependentServiceTaskForm;
import com.ralrolor.helpdesk.forms.TicketEditFormWithPreFilledData;
import com.ralrolor.helpdesk.forms.TicketFormActivity;
import com.ralrolor.helpdesk.presentation.common.IndexHolder;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OperateTicketsInBulk;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListViewModelImpl;
import com.ralrolor.helpdesk.search.SearchActivity;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDMultiSelectBaseAdapter;
import com.ralrolor.helpdesk.ui.feedback.fragment.AppRatingBottomSheetFragment;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketScenarioActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListAdapter;
import com.ralrolor.helpdesk.ui.update.AppUpdate;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.Group;
import com.dorvalin.ralrolor.backend.Priority;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.ralrolor.backend.search.SearchType;
import com.dorvalin.migration.AppMigration;
import com.dorvalin.migration.views.AppMigrationActivity;
import com.dorvalin.threads.model.Action;
import com.dorvalin.ui.UtilsKt;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.snackbar.Snackbar;

import ticket.bulk.BulkTicketsUtilsKt;
import org.greenrobot.eventbus.EventBus;
import databinding.TicketListBinding;
import app.di4.TicketListModule;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bralelio.errors.ErrorUiState;
import app.errors.ErrorMessage;
import app.ticket.state.ActionPairState;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.AppRatingCheckEvent;
import app.ticket.state.ClearSelectionEvent;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.DismissTicketItems;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import app.ticket.state.FlagHolder;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.RefreshTicketList;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ResetTicketListPage;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.SendSelectedFilterAndOrder;
import app.ticket.state.TicketAssignment;
import app.ticket.state.TicketListItem;
import app.ticket.state.TicketListResult;
import app.ticket.state.TicketListWithFlag;
import app.ticket.state.TicketPriority;
import app.ticket.state.TicketStatus;
import app.ticket.state.TicketsHolder;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import app.ui2.ScrollHideListener;
import app.settings.LoadMoreListState;
import app.settings.TicketFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Triple;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields used but not declared here, such as viewModel, searchText, hiddenFilterKeys and
 * queryHashes, are inherited from TicketListFragmentKt, and the sheet callbacks overridden below
 * are declared there as well.
 */
public class TicketListFragment extends TicketListFragmentKt {

    /**
     * Also used as the dialog tag when the app rating sheet is shown.
     */
    public static final String TAG = TicketListFragment.class.getSimpleName();
    @Inject
    UserAbilities userAbilities;

    @Inject
    AppMigration appMigration;
    @Inject
    AppUpdate appUpdate;

    /**
     * Enabled from the independent service task ability in onCreateView and handed to the binding
     * as its sort order variable.
     */
    @Inject
    ObservableFlag progressState;

    /**
     * Its UI state and swipe listeners are both the view model, wired in onLoggedInCreated.
     */
    @Inject
    TicketListAdapter ticketListAdapter;

    /**
     * Collects refresh, loading, end-of-list and item state from the view model observers so the
     * layout binding can render them.
     */
    @Inject
    LoadMoreListState loadMoreListState;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    EventBus eventBus;
    @Inject
    ErrorUiState errorState;
    /**
     * A null reader is treated as if every flag it is asked about were on.
     */
    @Inject
    RemoteConfigReader remoteConfigReader;
    /**
     * Latest eligible bulk actions, overwritten each time eligibleActionsData emits.
     */
    private List<Action> fabActions;
    private FloatingActionMenu fabMenu;
    /**
     * Set by showPriorityBottomSheet and read by onPriorityFilterSelected once the sheet returns a
     * choice.
     */
    private Ticket priorityTicket;
    /**
     * Set by showStatusBottomSheet and read by onStatusFilterSelected.
     */
    private Ticket statusTicket;
    /**
     * Created in setupScrollHideListener; stays null until onCreateView has run, which is why
     * onTicketsLoaded checks it.
     */
    private ScrollHideListener scrollHideListener;


    /**
     * The key is stored under the same argument name that onLoggedInCreated reads back, so the two
     * strings must stay equal.
     */
    public static TicketListFragment newInstance(String fragmentBagKey) {
        TicketListFragment fragment = new TicketListFragment();
        Bundle args = new Bundle();
        args.putString("TicketListFragment:metaData:filterId", fragmentBagKey);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the page stops being visible, an open action button menu is closed with animation;
     * fabMenu is null until onCreateView, hence the check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && fabMenu != null) {
            if (fabMenu.isOpened()) {
                fabMenu.close(true);
            }
        }
    }


    /**
     * ********************
     * LIFE CYCLE METHODS *
     * ********************
     */

    @Override
    public void onLoggedInCreated(Bundle savedInstanceState) {
        // Requires the arguments set by newInstance; without them getArguments() returns null and
        // the next line throws.
        setHasOptionsMenu(true);
        String fragmentBagKey = getArguments().getString("TicketListFragment:metaData:filterId");
        // The module receives the filter key, reload as a callback and the fragment itself, then
        // fills the @Inject fields.
        FdApplication
                .from(requireActivity())
                .getLoggedInComponent()
                .ticketListInjector(new TicketListModule(fragmentBagKey, this::reload, this))
                .inject(this);

        // Scoped to this fragment through the injected factory, so the same view model instance
        // survives view recreation and configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TicketListViewModelImpl.class);
        ticketListAdapter.setUiStateListener(viewModel);
        ticketListAdapter.setSwipeListener(viewModel);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // The update check needs a fragment manager to show its UI, so it is skipped when the
            // fragment is not attached to one.
            appUpdate.checkForUpdate(requireContext(), fragmentManager);
        }
        Trace.Companion.getInstance().stopTrace();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root itself.
        TicketListBinding binding = TicketListBinding.inflate(inflater, container, false);
        progressState.setEnabled(PresentationUtilsKt.unbox(userAbilities.getIndependentServiceTaskEnabled()));
        binding.ticketList.setAdapter(ticketListAdapter);
        // The adapter toggles this view when its list is empty.
        ticketListAdapter.setEmptyView(binding.emptyView);
        fabMenu = binding.fabMenu;
        fabMenu.setClosedOnTouchOutside(true);
        binding.fabCreateEmail.setOnClickListener(this::onCreateEmailClicked);

        binding.fabCreateTicket.setOnClickListener(this::onCreateTicketClicked);

        binding.fabCreateContact.setOnClickListener(this::onCreateContactClicked);

        binding.fabCreateServiceTask.setOnClickListener(this::onCreateServiceTaskClicked);

        // Scales the refresh spinner and stops it 300 pixels down.
        binding.swipeRefresh.setProgressViewEndTarget(true, 300);
        // Pull-to-refresh drops the loaded pages and loads from the start.
        binding.swipeRefresh.setOnRefreshListener(viewModel::resetListAndReload);
        binding.setListState(loadMoreListState);
        // Tied to the view lifecycle rather than the fragment's, so the binding is released each
        // time the view is destroyed even though the fragment lives on.
        getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                binding.unbind();
            }
        });
        binding.setSortOrder(progressState);
        binding.setViewModel(viewModel);
        binding.setActionListener(viewModel);
        binding.setPresenter(errorState);

        binding.searchButton.setOnClickListener(this::onSearchClicked);

        setupMigrationBanner(binding);

        setupMultiSelect(binding);

        setupScrollHideListener(binding.ticketList, binding.filterBar);

        setSortFilterClickListener(binding.sortButton);
        setFilterClickListener(binding.filterLayout.filterButton);
        // All observers use the view lifecycle owner, so they are removed with the view and added
        // afresh on the next onCreateView without duplicates.
        viewModel.isRefreshing.observe(getViewLifecycleOwner(), loadMoreListState::setRefreshing);
        viewModel.getTicketListLiveData()
                .observe(getViewLifecycleOwner(), ticketFilters -> this.onSelectedTicketsChanged(binding, ticketFilters));
        // Abilities decide which swipe actions each row offers.
        viewModel.getAbilities().observe(getViewLifecycleOwner(), ticketListAdapter::setSwipeActions);

        // eligibleActionsData is observed twice: here for the adapter and in observeFilterBar for
        // fabActions.
        viewModel.eligibleActionsData.observe(getViewLifecycleOwner(), ticketListAdapter::setBulkActions);

        viewModel.hasReachedEnd.observe(getViewLifecycleOwner(), loadMoreListState::setAllItemsLoaded);
        viewModel.sortField.observe(getViewLifecycleOwner(), loadMoreListState::setSearchQuery);
        // The view model posts the sort field and order together; the order is the list state's
        // second string.
        viewModel.sortOrder.observe(getViewLifecycleOwner(), loadMoreListState::setEmptyMessage);
        viewModel.isLoadingMore.observe(getViewLifecycleOwner(), loadMoreListState::setLoading);
        viewModel.errorState.observe(getViewLifecycleOwner(), errorState::update);
        viewModel.isActionInProgress.observe(getViewLifecycleOwner(), loadMoreListState::setLoadMoreDisabled);
        // Each filter change rebuilds the filter button, divider and title styling through
        // onFilterSelected.
        viewModel.selectedFilter.observe(getViewLifecycleOwner(), ticketFilter -> this.onFilterSelected(binding, ticketFilter));
        viewModel.isFilterLoading.observe(getViewLifecycleOwner(), binding::setFilterLoading);
        setupFabActions(binding);
        // Each of these four streams ends in a dialog: spam confirmation, merge refusal, merge
        // confirmation and service task merge warning.
        viewModel.getPendingSelection().observe(getViewLifecycleOwner(), this::showSpamConfirmation);
        viewModel.getAllSelectedSignal().observe(getViewLifecycleOwner(), this::onMergeNotAllowed);
        viewModel.getPartialSelection().observe(getViewLifecycleOwner(), this::showMergeConfirmation);
        viewModel.getIsAllowedLive().observe(getViewLifecycleOwner(), this::showServiceTaskMergeWarning);
        observeFilterBar(binding.filterBar);
        viewModel.getErrors().observe(getViewLifecycleOwner(), this::onError);
        // A refresh signal clears the stored query hashes so a later filter result starts from
        // nothing.
        viewModel.refreshSignal.observe(getViewLifecycleOwner(), this::onFiltersReset);
        return binding.getRoot();
    }


    /**
     * Runs after the first scenario warning is accepted: a non-null second message asks once more,
     * otherwise the scenario screen opens at once. Example: ("warn", "confirm") shows a second
     * dialog; ("warn", null) opens the screen.
     */
    private void onScenarioWarningConfirmed(Pair pair, List list, DialogInterface dialogInterface, int v) {
        String message = (String) pair.second;
        if (message != null) {
            showScenarioConfirmation(message, list);
        } else {
            openScenarioScreen(list);
        }
    }

    /**
     * Each create button closes the menu with animation before starting its form; email, ticket
     * and service task share TicketFormActivity with a different form object and no ticket.
     */
    private void onCreateEmailClicked(View view) {
        fabMenu.close(true);
        startActivity(TicketFormActivity.newIntent(requireContext(), null, new EmailTicketForm()));
    }

    private void onCreateTicketClicked(View view) {
        fabMenu.close(true);
        startActivity(TicketFormActivity.newIntent(requireContext(), null, new CreateTicketForm()));
    }

    private void onCreateContactClicked(View view) {
        fabMenu.close(true);
        startActivity(ContactFormActivity
                .createIntent(requireContext(), new ContactForm(), false));
    }

    private void onCreateServiceTaskClicked(View view) {
        fabMenu.close(true);
        startActivity(TicketFormActivity.newIntent(requireContext(), null, new IndependentServiceTaskForm()));
    }

    /**
     * Opens ticket search with empty query fields and the boolean flag off.
     */
    private void onSearchClicked(View view) {
        startActivity(SearchActivity.Companion.createIntent(
                requireContext(),
                "",
                "",
                SearchType.TICKET,
                false,
                ""
        ));
    }

    /**
     * Sorting only makes sense with two or more rows. Example: one ticket gives a non-clickable
     * button at 0.38 alpha; two tickets restore full alpha and clicks.
     */
    private void onSelectedTicketsChanged(TicketListBinding binding, List list1) {
        loadMoreListState.replaceItems(list1);
        if (list1.size() > 1) {
            binding.sortButton.setClickable(true);
            binding.sortButton.setAlpha(1.0f);
        } else {
            binding.sortButton.setClickable(false);
            binding.sortButton.setAlpha(0.38f);
        }
    }

    private void onFilterSelected(TicketListBinding binding, TicketFilter ticketFilter) {
        // searchText is set first because the visibility check below looks it up in
        // hiddenFilterKeys.
        searchText = ticketFilter.getFilterId();
        binding.setFilter(ticketFilter);
        // Both views start hidden so that any failure in the check below leaves them hidden.
        binding.filterLayout.filterButton.setVisibility(View.GONE);
        binding.filterDivider.setVisibility(View.GONE);
        boolean shouldShowFilter;
        try {
            // With no config reader the flag counts as on. Filters whose id is in hiddenFilterKeys
            // never get the button. Any exception from reading the flag hides it.
            shouldShowFilter = (remoteConfigReader == null || remoteConfigReader.getRemoteBoolean("ff_ticket_filtering")) && !hiddenFilterKeys.contains(searchText);
        } catch (Exception ex) {
            shouldShowFilter = false;
        }
        UtilsKt.setVisible(binding.filterLayout.filterButton, shouldShowFilter);
        UtilsKt.setVisible(binding.filterDivider, shouldShowFilter);
        // A selected filter gets the applied indicator and bold italic titles; otherwise the
        // indicator is hidden and both titles go back to the medium text appearance.
        if (ticketFilter.getSelected()) {
            binding.filterLayout.appliedIndicator.setVisibility(View.VISIBLE);
            binding.filterTitle.setTypeface(null, Typeface.BOLD_ITALIC);
            binding.filterSubtitle.setTypeface(null, Typeface.BOLD_ITALIC);
        } else {
            binding.filterLayout.appliedIndicator.setVisibility(View.GONE);
            binding.filterTitle.setTextAppearance(R.style.TextAppearance_App_Medium);
            binding.filterSubtitle.setTextAppearance(R.style.TextAppearance_App_Medium);
        }
    }

    private void onMergeNotAllowed(Unit unit) {
        showMergeWarning();
    }

    /**
     * The message is resolved against the context because it may hold a resource rather than plain
     * text.
     */
    private void onError(ErrorMessage errorMessage) {
        UtilsKt.showToast(requireContext(), errorMessage.resolve(requireContext()), Toast.LENGTH_LONG);
    }

    private void onFiltersReset(Unit unit) {
        // An immutable empty list; it is replaced, never added to, when a filter result arrives.
        queryHashes = Collections.emptyList();
    }

    private void onMigrationBannerClicked(View w1) {
        startActivity(AppMigrationActivity.Companion.createIntent(requireContext()));
    }

    /**
     * On a true flag the filter bar slides back into place and the scroll listener is reset so
     * hiding starts over from the shown state. A null flag would throw on unboxing.
     */
    private void onTicketsLoaded(CardView cardView, Boolean boolean1) {
        if (boolean1) {
            cardView.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
            if (scrollHideListener != null) {
                scrollHideListener.reset();
            }
        }
    }

    private void onEligibleActionsChanged(List list1) {
        fabActions = list1;
    }

    /**
     * Deletes the tickets carried by the event once the dialog is accepted.
     */
    private void onDeleteConfirmed(TicketListWithFlag data, DialogInterface dialogInterface, int v) {
        viewModel.deleteTickets(data.tickets);
    }

    /**
     * The triple's first element is the ticket list; the cast is unchecked.
     */
    private void onMergeConfirmed(Triple triple, DialogInterface dialogInterface, int v) {
        openMergeScreen((List<Ticket>) triple.getFirst());
    }

    private void onScenarioConfirmed(List list1, DialogInterface dialogInterface, int v) {
        openScenarioScreen(list1);
    }

    /**
     * The pair's first element is the ticket list to mark as spam.
     */
    private void onSpamConfirmed(Pair pair, DialogInterface dialogInterface, int v) {
        viewModel.spamTickets((List<Ticket>) pair.first);
    }

    /**
     * Undo applies the view model's reverse update; null stands in for Kotlin Unit because
     * SnackbarHelper takes Kotlin function types.
     */
    private Unit onUndoClicked(ActionPairState m) {
        viewModel.updateTicketsAfterAction(m.getAction(), m.getPairs());
        return null;
    }

    /**
     * The request is sent only when the snackbar goes away by any means other than its action
     * button. Example: DISMISS_EVENT_TIMEOUT sends it; DISMISS_EVENT_ACTION means undo was
     * pressed, which onUndoClicked already handled.
     */
    private Unit onUndoDismissed(ActionPairState m, Integer event) {
        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
            viewModel.performActionRequest(m.getAction(), m.getPairs(), m.isFlagged());
        }

        return null;
    }

    private void openMergeScreen(List<Ticket> list) {
        // The request code makes onActivityResult reload the list when the merge screen returns
        // RESULT_OK.
        startActivityForResult(TicketMergeActivity.newIntent(getActivity(), list), UiConstants.REQUEST_CODE_TICKET_MERGE);
    }

    private void openScenarioScreen(List<String> list) {
        // Likewise reloads the list after a successful scenario run.
        startActivityForResult(TicketScenarioActivity.createIntent(requireContext(), list), UiConstants.REQUEST_CODE_OPEN_SCENARIO_ACTIVITY);
    }

    /**
     * The menu is hidden when the user has no FAB actions and each button appears only if its
     * action is listed. Example: only CREATE_TICKET shows the menu with the ticket button alone.
     */
    private void setupFabActions(TicketListBinding binding) {
        UtilsKt.setVisible(binding.fabMenu, !userAbilities.getFabActions().isEmpty());
        UtilsKt.setVisible(binding.fabCreateTicket, userAbilities.getFabActions().contains(Action.CREATE_TICKET));
        UtilsKt.setVisible(binding.fabCreateContact, userAbilities.getFabActions().contains(Action.CREATE_CONTACT));
        UtilsKt.setVisible(binding.fabCreateEmail, userAbilities.getFabActions().contains(Action.CREATE_EMAIL));
        UtilsKt.setVisible(binding.fabCreateServiceTask, userAbilities.getFabActions().contains(Action.CREATE_SERVICE_TASK));

    }

    /**
     * CLOSE and ASSIGN keep the selection mode open because they lead to further UI that ends it
     * later: performCloseAction calls finishActionModeIfActive and onAgentFilterSelected calls
     * finishActionMode.
     */
    private void performBulkAction(OperateTicketsInBulk event) {
        if (!(event.getOperation().equals(OperateTicketsInBulk.TicketBulkOperation.CLOSE)
                || event.getOperation().equals(OperateTicketsInBulk.TicketBulkOperation.ASSIGN))) {
            finishActionMode();
        }
        // The switch has no default, so any operation not listed does nothing beyond the action
        // mode handling above.
        List<TicketListItemUiState> tickets = event.getTickets();
        switch (event.getOperation()) {
            case DELETE:
                viewModel.onClose(tickets, true);
                break;
            case DELETE_FOREVER:
                // The view model's onEdit applies DELETE_FOREVER to the selection.
                viewModel.onEdit(tickets);
                break;
            case SPAM:
                viewModel.onUnspam(tickets, true);
                break;
            case SCENARIO:
                applyScenario(tickets);
                break;
            case UN_SPAM:
                // The view model's onRestore applies UN_SPAM, its onScenario applies RESTORE.
                viewModel.onRestore(tickets);
                break;
            case RESTORE:
                viewModel.onScenario(tickets);
                break;
            case MERGE:
                viewModel.sortTickets(tickets);
                break;
            case CLOSE:
                viewModel.checkCloseTickets(tickets);
                break;
            case ASSIGN:
                showAgentSheet(tickets);
                break;
        }
    }

    /**
     * Guarded so it is harmless when no selection is active.
     */
    private void finishActionMode() {
        if (ticketListAdapter.isMultiSelectActive()) {
            ticketListAdapter.finishActionMode();
        }
    }

    /**
     * Hiding moves the bar up by its own height with an accelerating curve and showing brings it
     * back to zero with a decelerating one; the height is read when hiding starts, not at setup.
     */
    private void setupScrollHideListener(RecyclerView recyclerView, View view) {
        scrollHideListener = new ScrollHideListener() {
            @Override
            public void onHide() {
                view.animate()
                        .translationY(-view.getHeight())
                        .setInterpolator(new AccelerateInterpolator(2));

            }

            @Override
            public void onShow() {
                view.animate()
                        .translationY(0)
                        .setInterpolator(new DecelerateInterpolator(2));
            }
        };
        recyclerView.addOnScrollListener(scrollHideListener);
    }

    /**
     * ******************************
     * METHODS FOR SETTING UP VIEWS *
     * ******************************
     */


    private void setupMigrationBanner(TicketListBinding binding) {
        // The banner keeps its layout default when there is no migration or no alert is due.
        if (appMigration != null && appMigration.shouldShowAlert()) {
            binding.migrationBanner.setVisibility(View.VISIBLE);
            binding.migrationBanner.setText(appMigration.getDeadlineMessage(requireContext()));
            binding.migrationBanner.setOnClickListener(this::onMigrationBannerClicked);
        }
    }

    /**
     * Each checked state change retitles the action mode with the selected count, asks the view
     * model for actions valid on the new selection and locks refresh, the filter bar and sorting
     * until the mode ends.
     */
    private void setupMultiSelect(TicketListBinding binding) {
        ticketListAdapter.setChoiceMode(1);
        ticketListAdapter.setMultiChoiceListener(new FDMultiSelectBaseAdapter.MultiChoiceListener() {
            @Override
            public void onItemCheckedStateChanged(ActionMode mode, int position, boolean checked) {
                mode.setTitle(getString(R.string.ticket_bulk_selection_indicator_text, ticketListAdapter.getSelectedCount()));
                viewModel.showEligibleActions(ticketListAdapter.getSelectedStates());
                binding.swipeRefresh.setEnabled(false);
                binding.filterBar.setAlpha(.5f);
                binding.sortButton.setClickable(false);
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Swipe is turned off and the rows redrawn before multi-select starts; returning
                // true lets the action mode begin.
                ticketListAdapter.disableSwipe();
                ticketListAdapter.notifyDataSetChanged();
                ticketListAdapter.enterMultiSelectMode();
                return true;
            }

            // Returning false tells the framework the menu was not changed and the click was not
            // handled here.
            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Other components learn the selection ended through the event bus; the adapter's
                // exit is posted to the list so it runs on a later pass of the main loop, after
                // this callback.
                eventBus.post(new ClearSelectionEvent());
                binding.swipeRefresh.setEnabled(true);
                binding.ticketList.post(this::exitMultiSelect);
                ticketListAdapter.enableSwipe();
                ticketListAdapter.notifyDataSetChanged();
                binding.filterBar.setAlpha(1);
                binding.sortButton.setClickable(true);
            }

            private void exitMultiSelect() {
                ticketListAdapter.exitMultiSelect();
            }
        });
    }

    private void observeFilterBar(CardView cardView) {
        viewModel.ticketsLoaded.observe(getViewLifecycleOwner(), flag -> this.onTicketsLoaded(cardView, flag));
        viewModel.eligibleActionsData.observe(getViewLifecycleOwner(), results -> this.onEligibleActionsChanged(results));

    }

    /**
     * The triple carries the tickets, the count formatted into the message and whether the merge
     * involves associated tickets and service tasks, which picks the string. The OK label sits on
     * the negative button and starts the merge; the positive, labelled cancel, only dismisses.
     */
    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    private void showMergeConfirmation(Triple<List<Ticket>, Integer, Boolean> t) {
        String message = t.getThird() ?
                getResources().getString(R.string.merge_associated_and_service_tasks_confirmation, t.getSecond()) :
                getResources().getString(R.string.merge_ticket_confirmation, t.getSecond());
        new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.merge)
                .setMessage(message)
                .setNegativeButton(R.string.ok, (d, w) -> onMergeConfirmed(t, d, w))
                .setPositiveButton(R.string.cancel, null)
                .show();
    }

    /**
     * True picks the warning about all service tasks, false the general one; either way the dialog
     * only informs.
     */
    private void showServiceTaskMergeWarning(Boolean e) {
        String message = e ?
                getResources().getString(R.string.merge_all_service_tasks_warning) :
                getResources().getString(R.string.merge_service_tasks_warning);
        new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.merge)
                .setMessage(message)
                .setNegativeButton(R.string.ok, null)
                .show();
    }

    private void showMergeWarning() {
        new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.merge)
                .setMessage(R.string.merge_tickets_warning)
                .setNegativeButton(R.string.ok, null)
                .show();
    }

    /**
     * OK opens the scenario screen for the given ticket ids; cancel only dismisses.
     */
    private void showScenarioConfirmation(String message, List<String> list) {
        new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.execute_scenario)
                .setMessage(message)
                .setNegativeButton(R.string.ok, (d, w) -> onScenarioConfirmed(list, d, w))
                .setPositiveButton(R.string.cancel, null)
                .show();
    }

    /**
     * True asks with a message for the whole list, false with one for its first ticket, so the
     * list must not be empty in that case. A null message means no confirmation is needed and the
     * tickets are sent straight away.
     */
    private void showSpamConfirmation(Pair<List<Ticket>, Boolean> p) {
        String confirmation = p.second ? BulkTicketsUtilsKt.getSpamConfirmationMessage(requireContext(), p.first) : BulkTicketsUtilsKt.getSpamTicketMessage(requireContext(), p.first.get(0));
        if (confirmation == null) {
            viewModel.spamTickets(p.first);
        } else {
            new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.mark_as_spam)
                    .setMessage(confirmation)
                    .setNegativeButton(R.string.ok, (d, w) -> onSpamConfirmed(p, d, w))
                    .setPositiveButton(R.string.cancel, null)
                    .show();
        }
    }

    /**
     * Only valid after showStatusBottomSheet has stored statusTicket.
     */
    @Override
    public void onStatusFilterSelected(Status status) {
        viewModel.changeStatus(statusTicket, status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appRatingCheck(AppRatingCheckEvent appRatingEvent) {
        // The rating sheet appears only while its remote flag is on, or when no config reader is
        // injected.
        if (remoteConfigReader == null || remoteConfigReader.getRemoteBoolean("android_rate_app_enabled"))
            DisplayHelpers
                    .showDialogIfAbsent(
                            AppRatingBottomSheetFragment.Companion.newInstance(),
                            getFragmentManager(),
                            TAG
                    );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissTicketItems(DismissTicketItems m) {
        // Closes every open swipe row the adapter tracks.
        for (SwipeLayout swipeLayout : ticketListAdapter.getSwipeLayouts()) {
            swipeLayout.close(false);
        }
    }

    @Override
    public void onPriorityFilterSelected(Priority priority) {
        // Only valid after showPriorityBottomSheet has stored priorityTicket.
        viewModel.changePriority(priorityTicket, priority);
    }

    @Override
    public void reload() {
        viewModel.reloadAll();
    }

    /**
     * Without a thread mode, EventBus delivers this on whichever thread posted the event.
     */
    @Subscribe
    public void gotoMergeScreen(TicketsHolder holder) {
        openMergeScreen(holder.tickets);
    }

    /**
     * ***********************
     * GENERIC EVENT HANDLER *
     * ***********************
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("StringFormatInvalid")
    public void handleBulkAction(OperateTicketsInBulk event) {
        // Outcomes by count. Example: five tickets with three applicable gives a no-access count
        // of two, a dialog naming two, and OK runs the operation on the three. None applicable
        // shows access denied, and so does an empty list, since 0 equals 0. All applicable runs at
        // once.
        List<TicketListItemUiState> tickets = event.getTickets();
        List<TicketListItemUiState> filteredTickets = BulkTicketsUtilsKt.filterApplicableItems(tickets, event.getOperation());
        int noAccessCount = tickets.size() - filteredTickets.size();
        if (tickets.size() == noAccessCount) {
            new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.err_access_denied)
                    .setMessage(R.string.bulk_action_access_denied)
                    .setNegativeButton(R.string.ok, (d, w) -> onAccessDeniedAcknowledged(d, w))
                    .show();
        } else if (noAccessCount != 0) {
            new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(BulkTicketsUtilsKt.getOperationTitle(event.getOperation(), requireContext()))
                    .setMessage(getResources().getString(R.string.bulk_action_no_permission, noAccessCount))
                    .setNegativeButton(R.string.ok, (d, w) -> onPartialPermissionConfirmed(event, filteredTickets, d, w))
                    .setPositiveButton(R.string.cancel, (d, w) -> onPartialPermissionCancelled(d, w))
                    .show();
        } else {
            performBulkAction(event);
        }
    }

    /**
     * Dismissing either refusal dialog ends the selection without acting.
     */
    private void onAccessDeniedAcknowledged(DialogInterface di, int v) {
        finishActionMode();
    }

    private void onPartialPermissionConfirmed(OperateTicketsInBulk event, List<TicketListItemUiState> filteredTickets, DialogInterface d, int v) {
        // A new event carries only the applicable tickets, so the performed operation never
        // touches the excluded ones.
        performBulkAction(new OperateTicketsInBulk(event.getOperation(), filteredTickets));
    }

    private void onPartialPermissionCancelled(DialogInterface d, int v) {
        finishActionMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering before super.onPause keeps the pair balanced, since
        // EventBus rejects a second registration of the same subscriber.
        eventBus.register(this);
        viewModel.checkRatingPrompt();
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);
        super.onPause();

    }

    /**
     * The selection mode ends before assigning; the tickets are copied because the sheet hands
     * over a wildcard-typed list.
     */
    @Override
    public void onAgentFilterSelected(Agent agent, List<? extends TicketListItemUiState> tickets) {
        finishActionMode();
        viewModel.performBulkAssign(new ArrayList<TicketListItemUiState>(tickets), agent);
    }

    /**
     * Three routes. No messages opens the scenario screen directly; only a second message asks
     * once; otherwise the first message is shown as a warning and onScenarioWarningConfirmed
     * decides whether a second question follows.
     */
    private void applyScenario(List<TicketListItemUiState> source) {
        List<Ticket> tickets = BulkTicketsUtilsKt.toTickets(source);
        List<String> ids = com.dorvalin.ralrolor.backend.UtilsKt.toIds(tickets);
        Pair<String, String> pair = BulkTicketsUtilsKt.getBulkScenarioMessages(requireContext(), tickets);
        if (pair == null) {
            openScenarioScreen(ids);
        } else if (pair.first == null && pair.second != null) {
            showScenarioConfirmation((String) pair.second, ids);
        } else {
            new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.execute_scenario)
                    .setMessage((CharSequence) pair.first)
                    .setNegativeButton(R.string.ok, (d, w) -> onScenarioWarningConfirmed(pair, ids, d, w))
                    .setPositiveButton(R.string.cancel, null)
                    .show();
        }
    }

    /**
     * Called back by the group and agent sheet opened in showAgentGroupBottomSheet.
     */
    @Override
    public void onSelectionConfirmed(Group group, Agent agent, Ticket ticket) {
        viewModel.updateTicketGroupAndAgent(group, agent, ticket);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and a missing view model are ignored; merge, scenario and edit results
        // all lead to a full reload.
        if (resultCode == Activity.RESULT_OK && viewModel != null) {
            switch (requestCode) {
                // merge, scenario and edit results
                case UiConstants.REQUEST_CODE_TICKET_MERGE:
                case UiConstants.REQUEST_CODE_OPEN_SCENARIO_ACTIVITY:
                case UiConstants.REQUEST_CODE_OPEN_TICKET_EDIT_ACTIVITY:
                    viewModel.resetListAndReload();
                    break;
                // ticket filters result
                case 1026:
                    // Expects the result intent to be present; a null data would throw here.
                    queryHashes = data.getParcelableArrayListExtra("APPLY_QUERY_HASH_LIST");
                    boolean shouldReset = data.getBooleanExtra("SHOULD_RESET", false);
                    // Example: SHOULD_RESET true gives an empty query; false with no hash string
                    // from the view model gives "&query_hash=" with no value; otherwise the view
                    // model's string is applied.
                    String queryHash = shouldReset ? "" : viewModel.getQueryString(queryHashes);
                    if (!shouldReset && Objects.equals(queryHash, "")) {
                        queryHash = "&query_hash=";
                    }
                    viewModel.applySearchQuery(queryHash);
                    break;
            }
        }
    }


    public enum ScreenType {
        CREATE_TICKET, CREATE_EMAIL, CREATE_SERVICE_TASK
    }

    /**
     * **********************
     * EVENT BUS METHODS *
     * **********************
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openEditTicket(EventOpenEditTicketWithStatusPrefilled event) {
        // Opens the edit form with the status from the event prefilled; a successful save returns
        // through onActivityResult and reloads the list.
        startActivityForResult(
                TicketFormActivity.newIntent(
                        requireContext(),
                        null,
                        new TicketEditFormWithPreFilledData(
                                event.getId(),
                                event.getTicketType(),
                                event.getStatus().id
                        )
                ),
                UiConstants.REQUEST_CODE_OPEN_TICKET_EDIT_ACTIVITY
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void performCloseAction(TicketListResult e) {
        // Ends an open selection before the close request so the list leaves multi-select.
        ticketListAdapter.finishActionModeIfActive();
        // The event's flag is true when the customer is to be notified; the close request takes
        // skipNotification.
        viewModel.closeSelectedTickets(e.getTickets(), !e.isHasMore(), requireActivity().getString(R.string.closed));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshTicketList refreshEvent) {
        // Clears loaded pages and loads from the first page.
        viewModel.resetListAndReload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadList(FlagHolder flagHolder) {
        // The holder's flag is passed through to the view model's search reset.
        viewModel.resetSearch(flagHolder.isFlag());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetTicketListPage(ResetTicketListPage event) {
        // Only the adapter selection is cleared; the list itself is not reloaded.
        ticketListAdapter.clearSelection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSortFilter(SendSelectedFilterAndOrder event) {
        // The sort sheet posts the chosen field and order; the list shows them and loads again.
        viewModel.sortField.setValue(event.getFilterType());
        viewModel.sortOrder.setValue(event.getOrder());
        // LiveData.setValue must run on the main thread, which the MAIN thread mode guarantees for
        // this handler.
        viewModel.resetListAndReload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAgentGroupBottomSheet(TicketAssignment m) {
        // The sheet is added to the child fragment manager and gets this fragment as its listener,
        // so a choice arrives in onSelectionConfirmed.
        finishActionMode();
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager != null) {
            Agent agent = m.getAgent();
            Group group = m.getGroup();
            DisplayHelpers
                    .showDialogIfAbsent(GroupAgentBottomSheet.newInstance(m.getTicket(), group, agent, this), fragmentManager, "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCloseTicketConfirmationBottomSheet(TicketListItem event) {
        // The tickets are copied into a new ArrayList before being handed to the sheet.
        DisplayHelpers.showDialogIfAbsent(
                CloseTicketsBottomSheetFragment.newInstance(new ArrayList<>(event.getTickets())),
                getFragmentManager(),
                ""
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showDeleteConfirmation(TicketListWithFlag data) {
        // The flag picks a message for the whole list or one for its first ticket, so the list
        // must not be empty when the flag is false.
        String message = data.enabled ? BulkTicketsUtilsKt.getDeleteConfirmationMessage(requireContext(), data.tickets) : BulkTicketsUtilsKt.getDeleteTicketMessage(requireContext(), data.tickets.get(0));
        new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.delete)
                .setMessage(message)
                .setNegativeButton(R.string.ok, (d, w) -> onDeleteConfirmed(data, d, w))
                .setPositiveButton(R.string.cancel, null)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showErrorMessage(TextValue message) {
        // Error text arrives already resolved in the holder, unlike onError, which resolves its
        // message against the context.
        UtilsKt.showToast(requireContext(), message.value, Toast.LENGTH_LONG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPriorityBottomSheet(TicketPriority m) {
        finishActionMode();
        // The ticket is stored before the sheet opens because the sheet's callback carries only
        // the chosen priority.
        priorityTicket = m.getTicket();
        showPrioritySheet(m);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showStatusBottomSheet(TicketStatus m) {
        finishActionMode();
        // Same pattern for status: the sheet's callback returns only the chosen status.
        statusTicket = m.getTicket();
        showStatusSheet(m);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSuccessMessage(IndexHolder value) {
        // The index is used as a string resource id.
        UtilsKt.showToast(requireContext(), getString(value.getIndex()), Toast.LENGTH_LONG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUndoConfirmation(ActionPairState m) {
        // getCount is used as a plurals resource id, with the pair count as both quantity and
        // format argument. Example: three pairs pick the form for three and insert 3.
        final String message = getResources().getQuantityString(m.getCount(), m.getPairs().size(), m.getPairs().size());
        // The action is committed only when this short snackbar closes without undo being pressed,
        // through onUndoDismissed.
        SnackbarHelper snackbar = new SnackbarHelper(getView(),
                message,
                getString(R.string.undo),
                () -> onUndoClicked(m), event -> onUndoDismissed(m, event),
                Snackbar.LENGTH_SHORT);
        snackbar.show();
    }
}
