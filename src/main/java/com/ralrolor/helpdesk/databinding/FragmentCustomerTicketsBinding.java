/*
 * Declares the abstract binding for the customer tickets layout, holding the empty, error and list
 * views of that layout plus four bindable state fields. Its static inflate and bind methods obtain
 * the concrete binding through the data binding framework. The getters return the stored fields,
 * while the setters are abstract, so a subclass decides how a new value is stored and rebound.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.PaginationHandler;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerTicketsListUiState;
import com.bralelio.errors.ErrorUiState;

public abstract class FragmentCustomerTicketsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final FrameLayout errorView;
    @NonNull
    public final RecyclerView list;
    /**
     * These protected fields are written through the abstract setters a subclass implements; each
     * getter returns whatever was last stored there, null included.
     */
    @Bindable
    protected HomeCustomerTicketsListUiState mState;
    @Bindable
    protected PaginationHandler mPaginationHandler;
    @Bindable
    protected ProgressUiState mProgress;
    @Bindable
    protected ErrorUiState mErrorState;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register; the three views arrive already cast to their types.
     */
    protected FragmentCustomerTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayout emptyView, FrameLayout errorView, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.list = list;
    }

    public HomeCustomerTicketsListUiState getState() {
        return mState;
    }

    public abstract void setState(@Nullable HomeCustomerTicketsListUiState state);

    public PaginationHandler getPaginationHandler() {
        return mPaginationHandler;
    }

    public abstract void setPaginationHandler(@Nullable PaginationHandler paginationHandler);

    public ProgressUiState getProgress() {
        return mProgress;
    }

    public abstract void setProgress(@Nullable ProgressUiState progress);

    public ErrorUiState getErrorState() {
        return mErrorState;
    }

    public abstract void setErrorState(@Nullable ErrorUiState errorState);

    @NonNull
    public static FragmentCustomerTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; root supplies layout params,
        // and attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_customer_tickets through the data binding inflation path, so
        // the returned object is the binding created for that layout.
        return ViewDataBinding.<FragmentCustomerTicketsBinding>inflateInternal(inflater, R.layout.fragment_customer_tickets, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCustomerTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached, as the deprecated overload passes null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomerTicketsBinding>inflateInternal(inflater, R.layout.fragment_customer_tickets, null, false, component);
    }

    public static FragmentCustomerTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomerTicketsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.fragment_customer_tickets; the result is
        // cast to this class, so the view must come from that layout.
        return (FragmentCustomerTicketsBinding)bind(component, view, R.layout.fragment_customer_tickets);
    }
}
