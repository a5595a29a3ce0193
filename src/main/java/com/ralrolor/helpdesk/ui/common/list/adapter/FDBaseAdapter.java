/*
 * Base RecyclerView adapter that keeps items in a list and binds each row through a data-binding
 * object supplied by subclasses. onCreateViewHolder wraps the result of createBinding in a
 * BindingViewHolder, and onBindViewHolder calls bindItem and then flushes pending bindings. A
 * shared EmptyViewObserver shows or hides an empty view. It is registered on resume and
 * unregistered on pause when a LifecycleOwner is given, and addItems and clearItems also call it
 * directly.
 */
package com.ralrolor.helpdesk.ui.common.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class FDBaseAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<FDBaseAdapter.BindingViewHolder> implements LifecycleObserver {

    /**
     * Shared by the lifecycle hooks and the item mutators below, so the empty view stays in step
     * whether or not the observer is registered.
     */
    private final EmptyViewObserver emptyViewObserver = new EmptyViewObserver(this);

    protected final ArrayList<T> items = new ArrayList<>();

    public FDBaseAdapter() {

    }

    public FDBaseAdapter(LifecycleOwner lifecycleOwner) {
        this();
        // Only this constructor hooks the lifecycle; with the no-argument one the observer is
        // never registered and only direct calls refresh the empty view.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    abstract public B createBinding(ViewGroup parent, int viewType);

    abstract public void bindItem(B binding, int position);

    /**
     * Appends and keeps existing items; the RecyclerView and the empty view are refreshed.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
        // Called directly because the observer is unregistered while paused or without a lifecycle
        // owner, so notifyDataSetChanged alone may not reach it.
        emptyViewObserver.onChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
        emptyViewObserver.onChanged();
    }

    public T getItem(int position) {
        // Out-of-range positions, such as -1 or items.size(), give null instead of throwing.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public boolean isEmpty() {
        return items.size() == 0;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        bindItem((B) holder.getBinding(), position);
        // Flushing pending bindings now means the row is laid out with its new values in this
        // pass, not after the next frame.
        holder.executeBindings();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        B b = createBinding(parent, viewType);
        return new BindingViewHolder(b);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setEmptyView(View view) {
        emptyViewObserver.setEmptyView(view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseActivity() {
        unregisterAdapterDataObserver(emptyViewObserver);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeActivity() {
        registerAdapterDataObserver(emptyViewObserver);
        // Refreshes the empty view once, because data changes made while paused were not observed.
        emptyViewObserver.onChanged();
    }


    public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

        private B binding;

        public BindingViewHolder(B b) {
            super(b.getRoot());
            binding = b;
        }

        void executeBindings() {
            binding.executePendingBindings();
        }

        protected B getBinding() {
            return binding;
        }
    }
}
