/*
 * Declares the view fields and the two bindable state fields for the ticket-views list screen, and
 * leaves the two setters to a subclass. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding using the fragment_ticket_views layout, and the overloads
 * without a component pass DataBindingUtil's default.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketViewsListUiState;
import com.google.android.material.navigation.NavigationView;

public abstract class FragmentTicketViewsBinding extends ViewDataBinding {
	@NonNull
	public final View divider;
	@NonNull
	public final TextView emptyView;
	@NonNull
	public final NavigationView navView;
	@NonNull
	public final ProgressBar progress;
	@NonNull
	public final ImageView searchFilterIcon;
	@NonNull
	public final EditText searchTicketViews;
	@NonNull
	public final RecyclerView views;
	/**
	 * Held for the concrete setter to fill; getViewsList returns whatever was last set, or null.
	 */
	@Bindable
	protected TicketViewsListUiState mViewsList;
	@Bindable
	protected ProgressUiState mProgress;

	/**
	 * _localFieldCount is the number of observable slots the concrete subclass registers, and it
	 * is passed straight to ViewDataBinding.
	 */
	protected FragmentTicketViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
										 View divider, TextView emptyView, NavigationView navView, ProgressBar progress,
										 ImageView searchFilterIcon, EditText searchTicketViews, RecyclerView views) {
		super(_bindingComponent, _root, _localFieldCount);
		this.divider = divider;
		this.emptyView = emptyView;
		this.navView = navView;
		this.progress = progress;
		this.searchFilterIcon = searchFilterIcon;
		this.searchTicketViews = searchTicketViews;
		this.views = views;
	}

	public abstract void setViewsList(@Nullable TicketViewsListUiState viewsList);

	@Nullable
	public TicketViewsListUiState getViewsList() {
		return mViewsList;
	}

	public abstract void setProgress(@Nullable ProgressUiState progress);

	@Nullable
	public ProgressUiState getProgress() {
		return mProgress;
	}

	@NonNull
	public static FragmentTicketViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
													 boolean attachToRoot) {
		// Uses the default binding component. With attachToRoot false, root supplies only layout
		// parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentTicketViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
													 boolean attachToRoot,
													 @Nullable Object bindingComponent) {
		// The cast relies on the layout resolving to a subclass of this binding; this overload is
		// marked deprecated.
		return (FragmentTicketViewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_views,
				root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentTicketViewsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentTicketViewsBinding inflate(@NonNull LayoutInflater inflater,
													 @Nullable Object bindingComponent) {
		// Inflates with no parent, so the root view gets no layout parameters from a container.
		return (FragmentTicketViewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_views,
				null, false, bindingComponent);
	}

	@NonNull
	public static FragmentTicketViewsBinding bind(@NonNull View view) {
		// Attaches a binding to a view that is already inflated, and the view must come from
		// fragment_ticket_views.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentTicketViewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (FragmentTicketViewsBinding) bind(bindingComponent, view, R.layout.fragment_ticket_views);
	}
}
