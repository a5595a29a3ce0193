/*
 * Binds the ticket list screen by hand. inflate finds every view once, setListState subscribes the
 * views to the list state's observables, and unbind drops those subscriptions again when the view
 * goes away. setViewModel wires paging and the drawer icon, and setFilter writes the bar's title
 * and subtitle in one go. sortOrder, actionListener, presenter and filterLoading are only stored
 * for their getters.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bralelio.errors.ErrorUiState;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListViewModelImpl;

import app.settings.LoadMoreListState;
import app.settings.TicketFilter;

import java.util.ArrayList;

/**
 * Binding of fragment_ticket_list as TicketListFragment uses it: the list, the filter bar with its
 * filter button, the create menu and the migration banner. The variables are kept for the
 * fragment; the selected filter's name is shown as the bar's title.
 */
public final class TicketListBinding {

    /**
     * Top view of the inflated layout; the drawer icon is looked up from it later, in
     * setViewModel.
     */
    private final View root;
    public final RecyclerView ticketList;
    public final LinearLayout emptyView;
    public final SwipeRefreshLayout swipeRefresh;
    public final FloatingActionMenu fabMenu;
    public final FloatingActionButton fabCreateEmail;
    public final FloatingActionButton fabCreateTicket;
    public final FloatingActionButton fabCreateContact;
    public final FloatingActionButton fabCreateServiceTask;
    public final CardView filterBar;
    public final TextView sortButton;
    public final ImageView searchButton;
    public final TextView filterTitle;
    public final TextView filterSubtitle;
    public final View filterDivider;
    public final FilterLayoutBinding filterLayout;
    public final TextView migrationBanner;

    private LoadMoreListState listState;
    private ObservableFlag sortOrder;
    private TicketListViewModelImpl viewModel;
    private TicketListItemUiState.ActionListener actionListener;
    private ErrorUiState presenter;
    private TicketFilter filter;
    private Boolean filterLoading;
    /**
     * The callbacks are kept because removal needs the very instance that was added; unbind reads
     * them, so setListState must have run first.
     */
    private ObservableList.OnListChangedCallback<ObservableList<TicketListItemUiState>> itemsCallback;
    private Observable.OnPropertyChangedCallback refreshingCallback, loadMoreCallback, sortFieldCallback, sortOrderCallback;

    private TicketListBinding(View root) {
        this.root = root;
        // Ids differ from field names: list, swipeRefreshLayout, ticket_menu, sort_filter_layout
        // and show_sort_filter_option back ticketList, swipeRefresh, fabMenu, filterBar and
        // sortButton.
        ticketList = root.findViewById(R.id.list);
        emptyView = root.findViewById(R.id.emptyView);
        swipeRefresh = root.findViewById(R.id.swipeRefreshLayout);
        fabMenu = root.findViewById(R.id.ticket_menu);
        fabCreateEmail = root.findViewById(R.id.create_email);
        fabCreateTicket = root.findViewById(R.id.create_ticket);
        fabCreateContact = root.findViewById(R.id.create_contact);
        fabCreateServiceTask = root.findViewById(R.id.create_independent_service_task);
        filterBar = root.findViewById(R.id.sort_filter_layout);
        sortButton = root.findViewById(R.id.show_sort_filter_option);
        searchButton = root.findViewById(R.id.searchButton);
        filterTitle = root.findViewById(R.id.filterTitle);
        filterSubtitle = root.findViewById(R.id.filterSubtitle);
        filterDivider = root.findViewById(R.id.filterDivider);
        // The generic findViewById is cast to FrameLayout here, so the included filter layout's
        // root must be a FrameLayout or construction fails with ClassCastException.
        filterLayout = new FilterLayoutBinding(root.findViewById(R.id.filterLayout));
        migrationBanner = root.findViewById(R.id.migrationBanner);
    }

    public static TicketListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so layout params come from parent; when
        // attachToParent is true, the view is added afterwards.
        View view = inflater.inflate(R.layout.fragment_ticket_list, parent, false);
        if (attachToParent) parent.addView(view);
        return new TicketListBinding(view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The rows, the pull-to-refresh spinner, the load-more row and the sort bar (the sort field's
     * name, its order's icon) follow the list state.
     */
    public void setListState(LoadMoreListState listState) {
        // Kept so that unbind and getListState can reach the same state object.
        this.listState = listState;
        // Each callback is registered without being called, so a view takes its first value from
        // the state's next change, not from its value at bind time.
        listState.getItems().addOnListChangedCallback(itemsCallback = new ObservableList.OnListChangedCallback<ObservableList<TicketListItemUiState>>() {
            @Override
            public void onChanged(ObservableList<TicketListItemUiState> items) {
                // Copies the items into a fresh ArrayList, so the adapter gets a snapshot that
                // later edits of the observable list do not touch.
                RecyclerViewBindings.setAdapter(ticketList, new ArrayList<>(items));
            }

            @Override
            public void onItemRangeChanged(ObservableList<TicketListItemUiState> items, int start, int count) {
                // Every range event resets the whole list: inserting 20 rows at position 40 hands
                // all rows to setAdapter again.
                onChanged(items);
            }

            @Override
            public void onItemRangeInserted(ObservableList<TicketListItemUiState> items, int start, int count) {
                onChanged(items);
            }

            @Override
            public void onItemRangeMoved(ObservableList<TicketListItemUiState> items, int from, int to, int count) {
                onChanged(items);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<TicketListItemUiState> items, int start, int count) {
                onChanged(items);
            }
        });
        // refreshing is a public field of the state, read directly; the other observables come
        // through getters.
        listState.refreshing.addOnPropertyChangedCallback(refreshingCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads the flag again instead of using sender, so the spinner shows the current
                // refreshing value.
                swipeRefresh.setRefreshing(listState.refreshing.get());
            }
        });
        listState.getLoadMoreState().addOnPropertyChangedCallback(loadMoreCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Fully qualified: this is the app.bindings RecyclerViewBindings, not the imported
                // ui.common one used for the adapter.
                app.bindings.RecyclerViewBindings.setLoadMoreState(ticketList, listState.getLoadMoreState().get());
            }
        });
        listState.getSearchQuery().addOnPropertyChangedCallback(sortFieldCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // sortButton's text is set from getSearchQuery's value each time that value
                // changes.
                TextViewBindings.setText(sortButton, listState.getSearchQuery().get());
            }
        });
        listState.getEmptyMessage().addOnPropertyChangedCallback(sortOrderCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The icon on the same button follows getEmptyMessage's value.
                TextViewBindings.setSortIcon(sortButton, listState.getEmptyMessage().get());
            }
        });
    }

    /** The list state outlives this view: its callbacks are removed when the view is destroyed. */
    public void unbind() {
        // Removes the five callbacks that setListState added, one per observable, so the state
        // stops calling into this binding's views.
        listState.getItems().removeOnListChangedCallback(itemsCallback);
        listState.refreshing.removeOnPropertyChangedCallback(refreshingCallback);
        listState.getLoadMoreState().removeOnPropertyChangedCallback(loadMoreCallback);
        listState.getSearchQuery().removeOnPropertyChangedCallback(sortFieldCallback);
        listState.getEmptyMessage().removeOnPropertyChangedCallback(sortOrderCallback);
    }

    public LoadMoreListState getListState() {
        return listState;
    }

    public void setSortOrder(ObservableFlag sortOrder) {
        this.sortOrder = sortOrder;
    }

    public ObservableFlag getSortOrder() {
        return sortOrder;
    }

    /** Scrolling to the end of the list asks the view model for the next page. */
    public void setViewModel(TicketListViewModelImpl viewModel) {
        this.viewModel = viewModel;
        app.bindings.RecyclerViewBindings.addEndlessScrollListener(ticketList, viewModel);
        // The drawer icon is looked up from root here instead of being kept as a field; its click
        // goes straight to the view model.
        root.findViewById(R.id.ivOpenDrawer).setOnClickListener(v -> viewModel.onClickDrawerIcon());
    }

    public TicketListViewModelImpl getViewModel() {
        return viewModel;
    }

    public void setActionListener(TicketListItemUiState.ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public TicketListItemUiState.ActionListener getActionListener() {
        return actionListener;
    }

    public void setPresenter(ErrorUiState presenter) {
        this.presenter = presenter;
    }

    public ErrorUiState getPresenter() {
        return presenter;
    }

    public void setFilter(TicketFilter filter) {
        this.filter = filter;
        // A null filter clears both texts; a filter named Open at position 3 shows Open over the
        // text 3.
        filterTitle.setText(filter == null ? null : filter.getFilterName());
        filterSubtitle.setText(filter == null ? null : String.valueOf(filter.getPosition()));
    }

    public TicketFilter getFilter() {
        return filter;
    }

    public void setFilterLoading(Boolean filterLoading) {
        this.filterLoading = filterLoading;
    }

    public Boolean getFilterLoading() {
        return filterLoading;
    }

    /** The filter button with its applied-filter dot. */
    public static final class FilterLayoutBinding {
        public final FrameLayout root;
        public final ImageView filterButton;
        public final View appliedIndicator;

        /**
         * Looks up the button and the dot inside the included layout's FrameLayout, not the whole
         * screen, so the ids are resolved within the include.
         */
        FilterLayoutBinding(FrameLayout root) {
            this.root = root;
            filterButton = root.findViewById(R.id.filterButton);
            appliedIndicator = root.findViewById(R.id.appliedIndicator);
        }
    }
}
