/*
 * Shows an optional empty-state view when its adapter has no items and hides it otherwise.
 * setEmptyView stores the view and applies the rule at once. Until a view is set, change events
 * are ignored.
 */
package com.ralrolor.helpdesk.ui.common.list.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

class EmptyViewObserver extends RecyclerView.AdapterDataObserver {

    private final FDBaseAdapter adapter;
    private View emptyView;

    public <T, B extends ViewDataBinding> EmptyViewObserver(FDBaseAdapter<T, B> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        if (emptyView == null) return;

        if (adapter.isEmpty())
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);
    }

    void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        onChanged();
    }
}
