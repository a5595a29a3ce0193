/*
 * Holds typed references to the views of the ticket scenario layout together with three bindable
 * state slots: the scenario list state, a progress state and an error state. A caller gets an
 * instance from one of the static inflate or bind methods, which all resolve to the same layout
 * resource. It then pushes state in through the abstract setters, which a concrete subclass
 * implements. The getters only read back the protected fields those setters are meant to assign.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioListUiState;
import com.bralelio.errors.ErrorUiState;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityTicketScenarioBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activitySearchViewCheck;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final ImageView ivOpenDrawer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar searchtoolbar;

  @NonNull
  public final AppBarLayout ticketListAppBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The state slots are protected so an implementing subclass can assign them inside its setters.
   * Each stays null until its setter runs, and the matching getter reports that null unchanged.
   */
  @Bindable
  protected TicketScenarioListUiState mScenario;

  @Bindable
  protected ProgressUiState mProgress;

  @Bindable
  protected ErrorUiState mErrorState;

  /**
   * Receives each view already located in the inflated hierarchy and keeps it in a final field.
   * The local field count goes to the base class, which sizes its observer slots from it.
   */
  protected ActivityTicketScenarioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySearchViewCheck, LinearLayout emptyView, FrameLayout errorView,
      ImageView ivOpenDrawer, RecyclerView list, Toolbar searchtoolbar,
      AppBarLayout ticketListAppBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchViewCheck = activitySearchViewCheck;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.ivOpenDrawer = ivOpenDrawer;
    this.list = list;
    this.searchtoolbar = searchtoolbar;
    this.ticketListAppBar = ticketListAppBar;
    this.toolbar = toolbar;
  }

  /**
   * The getter below reads mScenario, so an implementation has to assign that field for the value
   * to be visible through getScenario.
   */
  public abstract void setScenario(@Nullable TicketScenarioListUiState scenario);

  @Nullable
  public TicketScenarioListUiState getScenario() {
    return mScenario;
  }

  public abstract void setProgress(@Nullable ProgressUiState progress);

  @Nullable
  public ProgressUiState getProgress() {
    return mProgress;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  /**
   * Inflates under the given parent with the default binding component. When attachToRoot is
   * false, the parent only supplies layout parameters, and the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static ActivityTicketScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. Both inflate overloads that have a parent end here, with the
   * layout resource fixed to this screen.
   */
  @NonNull
  @Deprecated
  public static ActivityTicketScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketScenarioBinding>inflateInternal(inflater, R.layout.activity_ticket_scenario, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityTicketScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketScenarioBinding>inflateInternal(inflater, R.layout.activity_ticket_scenario, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component, instead
   * of building a new hierarchy.
   */
  public static ActivityTicketScenarioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base bind with this layout id and casts the result to this binding type.
   */
  @Deprecated
  public static ActivityTicketScenarioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTicketScenarioBinding)bind(component, view, R.layout.activity_ticket_scenario);
  }
}
