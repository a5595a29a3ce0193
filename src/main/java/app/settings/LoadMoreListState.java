/*
 * Extends the ticket list state with paging data for a load-more list: a search query, an
 * empty-state message, a refreshing flag, an enabled flag and a single LoadMoreState value.
 * setLoading and setAllItemsLoaded both write that one value, so the last call wins, and either
 * one called with false resets it to NONE.
 */
package app.settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;

public class LoadMoreListState extends TicketListState {

    private ObservableField<String> searchQuery;
    private ObservableField<String> emptyMessage;

    /**
     * Starts as NONE; only setLoading and setAllItemsLoaded change it.
     */
    private ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreState;
    /**
     * Holds the value getLoadMoreEnabled returns and starts true; setLoadMoreDisabled stores the
     * negation of its argument.
     */
    private final ObservableBoolean loadMoreDisabled;

    public final ObservableBoolean refreshing;

    public LoadMoreListState() {
        new ObservableField<>(false);

        this.searchQuery = new ObservableField("");
        this.emptyMessage = new ObservableField("");

        this.loadMoreState = new ObservableField();
        this.loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE);
        this.loadMoreDisabled = new ObservableBoolean(true);
        new ObservableBoolean();
        new ObservableBoolean();
        new ObservableBoolean();
        this.refreshing = new ObservableBoolean();
    }

    public ObservableBoolean getLoadMoreEnabled() {
        return this.loadMoreDisabled;
    }

    public ObservableField<FDLoadMoreAdapter.LoadMoreState> getLoadMoreState() {
        return this.loadMoreState;
    }

    public ObservableField<String> getSearchQuery() {
        return this.searchQuery;
    }

    public ObservableField<String> getEmptyMessage() {
        return this.emptyMessage;
    }

    /**
     * Example: setLoadMoreDisabled(true) stores false, so getLoadMoreEnabled().get() then reads
     * false.
     */
    public void setLoadMoreDisabled(boolean loadMoreDisabled) {
        this.loadMoreDisabled.set(!loadMoreDisabled);
    }

    public void setAllItemsLoaded(boolean allItemsLoaded) {
        if (allItemsLoaded) {
            this.loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.ALL_ITEMS_LOADED);
        } else {
            this.loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE);
        }
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing.set(refreshing);
    }

    /**
     * Example: setAllItemsLoaded(true) followed by setLoading(false) leaves NONE, dropping the
     * all-loaded state.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            this.loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.LOADING);
        } else {
            this.loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE);
        }
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery.set(searchQuery);
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage.set(emptyMessage);
    }

    public interface OnLoadMoreListener {

        void onLoadMore();
    }
}
