/*
 * Static helpers that drive a RecyclerView's adapter, its pagination and a tag strip. Two methods
 * work together for pagination: setEndlessScrollListener stores its listener under the
 * R.string.endlessScrollListener view tag, and setLoadMoreState reads that tag back to reset the
 * listener when loading ends. The other methods cast the adapter already on the view to the type
 * they expect, so that adapter must be set first.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.PaginationHandler;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TagsAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListBulkActionsAdapter;
import com.dorvalin.base.ui.endless_scroll_view.EndlessRecyclerViewScrollListener;
import com.dorvalin.ralrolor.backend.ticket.model.Tag;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewBindings {

    /**
     * Replaces the whole item set: it clears the adapter, adds all of data, then triggers a full
     * refresh.
     */
    public static void setAdapter(RecyclerView view, ArrayList data) {
        FDBaseAdapter adapter = (FDBaseAdapter) view.getAdapter();
        adapter.clearItems();
        adapter.addItems(data);
        adapter.notifyDataSetChanged();
    }

    public static void updateActions(RecyclerView view, ArrayList<TicketListBulkAction> data) {
        TicketListBulkActionsAdapter adapter = (TicketListBulkActionsAdapter) view.getAdapter();
        adapter.addAllItems(data);
        adapter.notifyDataSetChanged();
    }

    public static void setLoadMoreState(RecyclerView view, FDLoadMoreAdapter.LoadMoreState state) {
        FDLoadMoreAdapter adapter = (FDLoadMoreAdapter) view.getAdapter();
        adapter.setLoadMoreState(state);
        // On NONE, the stored scroll listener is reset so its paging state starts over. If
        // setEndlessScrollListener was never called, the tag is null and nothing is reset.
        if (state == FDLoadMoreAdapter.LoadMoreState.NONE) {
            Object scrollListener = view.getTag(R.string.endlessScrollListener);
            if (scrollListener instanceof EndlessRecyclerViewScrollListener) {
                ((EndlessRecyclerViewScrollListener) scrollListener).resetState();
            } else if (scrollListener instanceof com.ralrolor.helpdesk.ui.servicetask.callback.EndlessScrollListener) {
                // the company contacts keep the service-task list's listener under this tag
                ((com.ralrolor.helpdesk.ui.servicetask.callback.EndlessScrollListener) scrollListener).reset();
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Requires a LinearLayoutManager already set on the view. Each call adds another scroll
     * listener, while the tag keeps only the latest one. Every onLoadMore ignores the page and
     * count it receives and calls loadNextPage.
     */
    public static void setEndlessScrollListener(RecyclerView view, PaginationHandler listener) {
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) view.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                listener.loadNextPage();
            }
        };
        view.addOnScrollListener(scrollListener);
        view.setTag(R.string.endlessScrollListener, scrollListener);
    }

    public static void setTags(final RecyclerView recyclerView, List<Tag> strings, List<Tag> loggedAgentTags, View.OnClickListener deleteListener) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The copy constructor builds a new list, so removing overflow entries later leaves the
        // caller's two lists untouched.
        List<Tag> list = new ArrayList<>(strings);
        list.addAll(loggedAgentTags);
        recyclerView.removeAllViews();
        recyclerView.setLayoutManager(linearLayoutManager);
        TagsAdapter tagsAdapter = new TagsAdapter(recyclerView.getContext(), list, deleteListener);
        recyclerView.setAdapter(tagsAdapter);
        // once laid out, drop the tags that don't fit and show their count instead
        recyclerView.postDelayed(() -> {
            // The hidden count is the total number of items minus the items up to the last fully
            // visible position. Example: with 7 tags and position 3 last fully visible, 7 - 4 = 3,
            // so positions 4 to 6 are removed and "+3" is shown. If no item is fully visible, the
            // position is NO_POSITION (-1), so every tag is removed and the label shows the full
            // count.
            int itemView = list.size() - (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1);
            if (itemView > 0) {
                list.subList(linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1, list.size()).clear();
                tagsAdapter.setAdditionalTagsCount("+" + itemView);
                tagsAdapter.notifyDataSetChanged();
            }

        }, 1000);
    }

}
