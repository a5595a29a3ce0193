/*
 * Shows a paged list of notifications whose data and state come from NotificationListViewModel,
 * which is built with an injected factory during onLoggedInCreated. onCreateView binds the adapter
 * and several UI state objects into the layout and subscribes them to the view model's live data.
 * Endless scrolling and swipe-to-refresh drive paging. Between onStart and onStop the fragment
 * handles EventBus events that open tickets, show or hide a progress dialog and navigate to task
 * detail, plus a broadcast that reloads the list. Field agents also get a back button, a
 * NavController and a connectivity banner.
 */
package com.ralrolor.helpdesk.ui.notification;

import android.widget.Toast;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.databinding.FragmentNotificationListBinding;
import com.bralelio.errors.ErrorUiState;
import app.errors.ErrorMessage;
import app.ticket.state.IndexHolder;
import app.ticket.state.PlaceholderStateW;

import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListUiState;

import com.ralrolor.helpdesk.presentation.servicetask.GoToServiceTaskDetail;

import di.notification.NotificationModule;

import com.dorvalin.base.ui.endless_scroll_view.EndlessRecyclerViewScrollListener;

import ticket.TicketHolder;

import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.AgentAccessPolicy;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.RefreshListener;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.notification.viewmodel.NotificationListViewModel;
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment;
import com.ralrolor.helpdesk.ui.thread.activity.ThreadDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt;
import com.dorvalin.ralrolor.backend.ServiceTask;
import com.dorvalin.threads.model.ThreadType;
import com.dorvalin.ui.UtilsKt;
import com.heapanalytics.android.internal.HeapInternal;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationListFragment extends LoggedInBaseFragment implements ErrorUiState.RetryHandler, RefreshListener
{
    private FragmentNotificationListBinding notificationListBinding;

    /**
     * Assigned by the component injection in onLoggedInCreated, as are uiState, progressState,
     * adapter, errorState and eventBus.
     */
    ViewModelProvider.Factory viewModelFactory;

    private NotificationListViewModel viewModel;

    NotificationListUiState uiState;

    ProgressUiState progressState;

    NotificationListAdapter adapter;

    ErrorUiState errorState;

    EventBus eventBus;

    /**
     * Mirrors viewModel.isAgent and is bound into the layout as its field agent state.
     */
    private final ObservableBoolean refreshing = new ObservableBoolean();
    private NavController navController;
    /**
     * Read from the arguments in onLoggedInCreated. It decides whether the back button,
     * navController and connectivity banner are set up.
     */
    private AgentType agentType;

    public static NotificationListFragment newInstance(AgentType agentType){
        NotificationListFragment notificationListFragment = new NotificationListFragment();
        notificationListFragment.setArguments(createArgs(agentType));
        return notificationListFragment;
    }

    /**
     * Stores the enum's name so onLoggedInCreated can rebuild it with valueOf, which throws if the
     * name matches no constant.
     */
    private static Bundle createArgs(AgentType agentType) {
        Bundle args = new Bundle();
        args.putString("notificationAgentType", agentType.name());
        return args;
    }

    @Override
    public void onLoggedInCreated(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Missing arguments or a missing key fall back to FIELD_AGENT.
        String notificationAgentTypeName = getArguments()!=null ? getArguments().getString("notificationAgentType") : null;
        agentType = notificationAgentTypeName!=null ? AgentType.valueOf(notificationAgentTypeName) : AgentType.FIELD_AGENT;
        // Injection has to run before the next line, because viewModelFactory, uiState, the
        // adapter and the other handlers are only assigned here.
        FdApplication.from2(getContext())
                .getLoggedInComponent()
                .notificationListInjector(new NotificationModule(this, this))
                .inject(this);
        // The view model is scoped to this fragment, so it outlives recreation of the view.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationListViewModel.class);
        // Gives the adapter a context and the view model's click handler before any row binds.
        adapter.setup(requireContext(), viewModel.getClickListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        notificationListBinding = (FragmentNotificationListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list, container, false);

        // Relies on onLoggedInCreated having set adapter, uiState, viewModel and the state
        // holders; otherwise these bindings receive null.
        notificationListBinding.list.setAdapter(adapter);
        notificationListBinding.setUiState(uiState);
        // The pagination handler and the endless scroll listener both call viewModel.refresh,
        // while swipe-to-refresh calls resetPagination instead.
        notificationListBinding.setPaginationHandler(viewModel::refresh);

        // Per SwipeRefreshLayout, true scales the spinner and 300 is the end offset in pixels.
        notificationListBinding.swipeRefreshLayout.setProgressViewEndTarget(true,300);

        notificationListBinding.swipeRefreshLayout.setOnRefreshListener(viewModel::resetPagination);
        notificationListBinding.setProgress(progressState);
        notificationListBinding.setErrorState(errorState);
        notificationListBinding.setFieldAgentState(refreshing);
        setupEndlessScroll(notificationListBinding.list);

        // Only field agents get the back action; navController, which that action uses, is
        // likewise set only for them in onViewCreated.
        if (AgentType.FIELD_AGENT.equals(agentType)) {
            notificationListBinding.notificationListBack.setOnClickListener(this::onNavigateUpClicked);
        }
        notificationListBinding.readAllNotification.setOnClickListener(this::onMarkAllReadClicked);

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added fresh on the next onCreateView without piling up.
        viewModel.getLoading().observe(getViewLifecycleOwner(), uiState::updateLoadMoreProgress);
        viewModel.getEmptyState().observe(getViewLifecycleOwner(), uiState::updateAllResultsLoaded);
        viewModel.getUnreadCount().observe(getViewLifecycleOwner(), uiState::toggleReadAllIconStatus);
        viewModel.getRefreshing().observe(getViewLifecycleOwner(), progressState::update);
        viewModel.getErrorModel().observe(getViewLifecycleOwner(), errorState::update);
        viewModel.isAgent.observe(getViewLifecycleOwner(), refreshing::set);
        viewModel.getNotifications().observe(getViewLifecycleOwner(), uiState::update);
        viewModel.getError().observe(getViewLifecycleOwner(), this::showToast);
        viewModel.getThreadClicks().observe(getViewLifecycleOwner(), this::openThreadDetail);

        return notificationListBinding.getRoot();
    }
    private BroadcastReceiver newNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action string must match the IntentFilter registered in onStart.
            if(intent!=null && intent.getAction().equals("com.ralrolor.helpdesk.newNotificationReceived")){
                // Reloads the list through the view model when a new-notification broadcast
                // arrives while the fragment is started.
                viewModel.updateNotificationList();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Event bus and receiver registration here are undone together in onStop. Keep the two methods
        // paired so neither stays registered.
        eventBus.register(this);
        getActivity().registerReceiver(newNotificationReceiver,
                new IntentFilter("com.ralrolor.helpdesk.newNotificationReceived"));
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        // unregisterReceiver throws for a receiver that is not registered, so each onStop must
        // follow a matching onStart.
        getActivity().unregisterReceiver(newNotificationReceiver);
        super.onStop();
    }

    private void setupEndlessScroll(RecyclerView recyclerView) {

        // The cast assumes the list uses a LinearLayoutManager. Each time the scroll threshold is
        // reached, the listener ignores page and count and just calls viewModel.refresh.
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(
                (LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                viewModel.refresh();
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
        // Tags the listener on the RecyclerView under the endlessScrollListener key so it can be
        // fetched back from the view.
        recyclerView.setTag(R.string.endlessScrollListener, scrollListener);
    }

    private void showProgressDialog() {
        // Requires the host context to be an AppCompatActivity. The dialog goes on the activity's
        // fragment manager, not on this fragment's child manager.
        final FragmentManager manager = ((androidx.appcompat.app.AppCompatActivity) getContext()).getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        // Any previous dialog with the same tag is removed in the same transaction that adds the
        // new one, so repeated events do not stack dialogs.
        final Fragment prev = manager.findFragmentByTag("FDProgressDialogFragment");
        if (prev != null) {
            transaction.remove(prev);
        }
        Fragment newFragment = new FDProgressDialogFragment.Builder().setMessage(getContext().getString(R.string.buffering)).setCancelable(false).build();
        transaction.add(newFragment, "FDProgressDialogFragment");
        // Allowing state loss lets the event handler commit even after the activity has saved its
        // state, though the change is then not kept on restore.
        transaction.commitAllowingStateLoss();
    }

    private void hideProgressDialog() {
        final FragmentManager manager = ((androidx.appcompat.app.AppCompatActivity) getContext()).getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        final Fragment prev = manager.findFragmentByTag("FDProgressDialogFragment");
        // Only an added dialog is removed, and the transaction is committed even when it ends up
        // empty.
        if (prev != null && prev.isAdded()) {
            transaction.remove(prev);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (agentType == AgentType.FIELD_AGENT) {
            // The NavController is looked up only for field agents; navigateToTaskDetail and
            // onNavigateUpClicked both call it.
            navController = Navigation.findNavController(view);
            observeConnectivity(notificationListBinding.offlineHandleNotifications);
        }
    }


    @Override
    public void onClickRetry() {
        // onClickRetry and onRetry both end in viewModel.retry, by way of retry.
        onRetry();
    }

    @Override
    public void onRetry() {
        retry();
    }

    /**
     * EventBus delivers these on the main thread, and only while the fragment is registered
     * between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openTicketDetailActivity(TicketHolder ticketHolder) {
        Intent ticketDetailIntent = TicketDetailActivityKt.newIntent(getContext(), ticketHolder.getTicket());
        getContext().startActivity(ticketDetailIntent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showProgress(IndexHolder showListViewWithIndex) {
        showProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideProgress(PlaceholderStateW placeholderStateW) {
        hideProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void navigateToTaskDetail(GoToServiceTaskDetail taskDetailEvent) {
        NotificationListFragmentDirections.ActionNotificationToDetail directions = NotificationListFragmentDirections.actionNotificationToDetail();
        // Converts the event's task list into the array form the task detail action carries, and
        // sends the selected index alongside it.
        directions.setTaskArray(taskDetailEvent.getTasks().toArray(new ServiceTask[taskDetailEvent.getTasks().size()]));
        directions.setSelectedTaskIndex(taskDetailEvent.getSelectedTaskIndex());
        navController.navigate(directions);
    }

    public void retry() {
        viewModel.retry();
    }

    /**
     * RefreshListener callbacks are ignored here; refreshing goes through swipe-to-refresh and the
     * view model instead.
     */
    @Override
    public void onRefresh() {

    }

    private void showToast(ErrorMessage errorMessage) {
        // Resolves the error message against the current context, then shows it as a short toast.
        UtilsKt.showToast(requireContext(), errorMessage.resolve(requireContext()), Toast.LENGTH_SHORT);
    }

    private void openThreadDetail(Pair threadClick) {
        // The pair holds a String first and a ThreadType second; the remaining four arguments are
        // passed as null.
        Intent threadDetailIntent = ThreadDetailActivity.Companion.createIntent(
                requireContext(),
                (String) threadClick.first,
                (ThreadType) threadClick.second,
                null,
                null,
                null,
                null
        );
        requireContext().startActivity(threadDetailIntent);
    }

    private void onNavigateUpClicked(View v) {
        // Reports the click to HeapInternal before handling it, and the dialog click below does
        // the same.
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        navController.navigateUp();
    }

    private void onMarkAllReadClicked(View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        confirmMarkAllRead();
    }

    private void onMarkAllReadConfirmed(DialogInterface dialog, int which) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        // Users that AgentAccessPolicy treats as field-agent-only get a toast instead of the
        // mark-all-read request.
        if (AgentAccessPolicy.INSTANCE.isFieldAgentOnly(requireContext(), agentType)) {
            UtilsKt.showToast(requireContext(), getString(R.string.unable_to_perform_action), Toast.LENGTH_SHORT);
        } else {
            viewModel.markAllNotificationAsRead();
        }
    }

    private void confirmMarkAllRead() {
        // When the unread count is zero the click does nothing; any other count asks for
        // confirmation first.
        if (((Integer) viewModel.getUnreadCount().getValue()).intValue() != 0) {
            showMarkAllReadDialog();
        }
    }

    private void showMarkAllReadDialog() {
        // The negative button has no listener and only dismisses the dialog; only the positive
        // button calls onMarkAllReadConfirmed.
        new MaterialAlertDialogBuilder(
                requireContext(),
                R.style.AlertDialogTheme
        ).setMessage(getString(R.string.mark_read_all_confirmation))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.yes, this::onMarkAllReadConfirmed).show();
    }
}
