/*
 * Extends the multi-select adapter with one footer row after the content items, whose look depends
 * on LoadMoreState. getItemCount adds the footer only when the state is not NONE and items exist.
 * getItemViewType marks content rows ITEM_ACTUAL_CONTENT and marks the footer ITEM_LOAD_MORE while
 * loading, or ITEM_ALL_ITEMS_LOADED otherwise. onCreateViewHolder inflates the footer layouts
 * itself and onBindViewHolder skips them, so subclasses bind content positions only.
 */
package com.ralrolor.helpdesk.ui.common.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.LottieProgressBinding;
import app.databinding.PlainViewBinding;

import com.ralrolor.helpdesk.R;

public abstract class FDLoadMoreAdapter<T, B extends ViewDataBinding> extends FDMultiSelectBaseAdapter<T, B> {
    
    public static final int ITEM_LOAD_MORE = 72;
    public static final int ITEM_ALL_ITEMS_LOADED = 73;
    public static final int ITEM_ACTUAL_CONTENT = 71;
    
    protected LoadMoreState loadMoreState = LoadMoreState.NONE;
    
    public FDLoadMoreAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }
    
    /**
     * Does not notify the adapter; callers must trigger a refresh for the footer to appear, change
     * or disappear.
     */
    public void setLoadMoreState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
    }
    
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Footer rows have no backing item, and passing their position to bindItem would index
        // past the end of items.
        if (type == ITEM_ALL_ITEMS_LOADED || type == ITEM_LOAD_MORE) {
            return;
        }
        
        super.onBindViewHolder(holder, position);
    }
    
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_LOAD_MORE) {
            LottieProgressBinding b = createLoadMoreBinding(parent);
            return new LoadMoreViewHolder(b);
        }
        if (viewType == ITEM_ALL_ITEMS_LOADED) {
            PlainViewBinding b = createAllItemsLoadedBinding(parent);
            return new AllItemsLoadedViewHolder(b);
        }
        return super.onCreateViewHolder(parent, viewType);
    }
    
    @Override
    public int getItemCount() {
        // With 5 items and LOADING or ALL_ITEMS_LOADED this gives 6, with NONE it gives 5, and
        // with 0 items it gives 0 in every state, so an empty list shows no footer.
        return loadMoreState == LoadMoreState.NONE || items.size() <= 0 ? items.size() : items.size() + 1;
    }
    
    @Override
    public int getItemViewType(int position) {
        // With 5 items, positions 0 to 4 are content; position 5 is ITEM_LOAD_MORE while LOADING
        // and ITEM_ALL_ITEMS_LOADED for any other state.
        return position < items.size() ? ITEM_ACTUAL_CONTENT : loadMoreState.equals(LoadMoreState.LOADING) ? ITEM_LOAD_MORE : ITEM_ALL_ITEMS_LOADED;
    }
    
    protected PlainViewBinding createAllItemsLoadedBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_all_items_loaded, parent, false);
    }
    
    protected LottieProgressBinding createLoadMoreBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_load_more, parent, false);
    }
    
    protected class LoadMoreViewHolder extends BindingViewHolder<LottieProgressBinding> {
        public LoadMoreViewHolder(LottieProgressBinding b) {
            super(b);
        }
        
    }
    
    public class AllItemsLoadedViewHolder extends BindingViewHolder<PlainViewBinding> {
        public AllItemsLoadedViewHolder(PlainViewBinding b) {
            super(b);
        }
    }
    
    public enum LoadMoreState {NONE, LOADING, ALL_ITEMS_LOADED}
}
