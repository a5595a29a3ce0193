/*
 * Keeps an optional empty-state view in step with an FDBaseAdapter: visible when the adapter
 * reports empty, gone otherwise, recomputed on every onChanged.
 */
package com.ralrolor.helpdesk.ui.common.list.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

class FdAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    private final FDBaseAdapter adapter;
    private View emptyView;

    public <T, B extends ViewDataBinding> FdAdapterDataObserver(FDBaseAdapter<T, B> adapter) {
        this.adapter = adapter;
    }

    void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Calls onChanged at once so the new view shows the right state before the next adapter
        // notification; passing null stops the toggling.
        onChanged();
    }

    @Override
    public void onChanged() {
        super.onChanged();
        if (emptyView == null) return;
        if (adapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
