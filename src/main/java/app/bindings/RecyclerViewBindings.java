/*
 * Binding adapters that feed data to RecyclerViews and manage endless-scroll paging.
 * addEndlessScrollListener stores its listener in the view's tag under
 * R.string.endlessScrollListener, and setLoadMoreState reads that tag to reset paging when the
 * state becomes NONE, so the listener must be added first for the reset to happen. The item
 * methods cast the view's current adapter to an expected type, so the matching adapter must
 * already be set.
 */
package app.bindings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.Refreshable;
import com.ralrolor.helpdesk.presentation.ticket.ThreadListAdapter;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListBulkActionAdapter;
import com.dorvalin.threads.model.ThreadItem;

import com.dorvalin.base.ui.endless_scroll_view.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewBindings {

    @SuppressWarnings("unchecked")
    public static void setAdapterItems(RecyclerView view, ArrayList list) {
        // The adapter must already be an FDBaseAdapter. All old items are cleared before the new
        // list is added, and notifyDataSetChanged then rebinds every row.
        FDBaseAdapter fdBaseAdapter = (FDBaseAdapter) view.getAdapter();
        fdBaseAdapter.clearItems();
        fdBaseAdapter.addItems(list);
        fdBaseAdapter.notifyDataSetChanged();
    }

    public static void addEndlessScrollListener(RecyclerView view, Refreshable refreshable) {
        // The layout manager must be a LinearLayoutManager or the cast throws. onLoadMore ignores
        // the page and item count and only asks the Refreshable to refresh.
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) view.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                refreshable.refresh();
            }
        };
        view.addOnScrollListener(scrollListener);

        // Save endless scroll listener so it can be reset later.
        view.setTag(R.string.endlessScrollListener, scrollListener);
    }

    public static void setLoadMoreState(RecyclerView view, FDLoadMoreAdapter.LoadMoreState state) {
        FDLoadMoreAdapter fdLoadMoreAdapter = (FDLoadMoreAdapter) view.getAdapter();
        fdLoadMoreAdapter.setLoadMoreState(state);

        if (state == FDLoadMoreAdapter.LoadMoreState.NONE) {
            // Reset endless scroll listener.
            EndlessRecyclerViewScrollListener scrollListener = (EndlessRecyclerViewScrollListener) view.getTag(R.string.endlessScrollListener);
            // The tag is null when addEndlessScrollListener never ran on this view, and the reset
            // is then skipped.
            if (scrollListener != null) {
                scrollListener.resetState();
            }
        }

        // Notifying after the state change and any reset makes the rebind show the new state.
        fdLoadMoreAdapter.notifyDataSetChanged();
    }

    public static void setThreadList(RecyclerView view, List<ThreadItem> items) {
        // A new vertical, non-reversed layout manager replaces the old one on every call.
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));

        // When items is null the adapter stays null, and setting a null adapter empties the list.
        ThreadListAdapter adapter = null;
        if (items != null) {
            adapter = new ThreadListAdapter(items, view.getContext());
        }
        view.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    public static void setBulkActionItems(RecyclerView view, ArrayList<TicketListBulkAction> items) {
        // The current adapter must be a TicketListBulkActionAdapter, and a full
        // notifyDataSetChanged follows the new actions.
        TicketListBulkActionAdapter adapter = (TicketListBulkActionAdapter) view.getAdapter();
        adapter.addActions(items);
        adapter.notifyDataSetChanged();
    }
}
