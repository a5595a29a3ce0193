/*
 * Adds swipe support to the load-more adapter by delegating insertAt, removeAt, clearAll,
 * isSelected and the swipe-layout list to a SwipeHelper built with this adapter. refresh
 * re-notifies the whole data set.
 */
package com.ralrolor.helpdesk.ui.common.list.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.swipeablerecyclerviewhelper.SwipeHelper;
import com.example.swipeablerecyclerviewhelper.SwipeLayout;

import java.util.List;

import app.listeners.ItemCounter;
import app.listeners.SelectionHandler;

public abstract class RecyclerSwipeAdapter<T, B extends ViewDataBinding> extends FDLoadMoreAdapter<T, B> implements SelectionHandler, ItemCounter {

    /**
     * Created during field initialisation with this adapter, so it exists before any subclass
     * constructor body runs.
     */
    public SwipeHelper swipeHelper = new SwipeHelper(this);

    public RecyclerSwipeAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public List<SwipeLayout> getSwipeLayouts() {
        return swipeHelper.getSwipeLayouts();
    }

    @Override
    public void insertAt(int position) {
        swipeHelper.insertAt(position);
    }

    @Override
    public void clearAll() {
        swipeHelper.clearAll();
    }

    @Override
    public void removeAt(int position) {
        swipeHelper.removeAt(position);
    }

    @Override
    public boolean isSelected(int position) {
        return swipeHelper.isSelected(position);
    }

    @Override
    public void refresh() {
        // Redraws every row, including any load-more footer, since the item count is recomputed.
        super.notifyDataSetChanged();
    }
}
