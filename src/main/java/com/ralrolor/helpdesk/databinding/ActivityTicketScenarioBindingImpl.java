/*
 * A concrete data binding for the ticket scenario screen. The static table maps eight view ids to
 * slots 1 to 8 of the array that mapBindings fills, and slot 0 is the root LinearLayout; the
 * private constructor passes those views to the base class. Setting a variable only stores it and
 * sets its dirty bit, because executeBindings writes nothing to the views and just clears the
 * flags. The flags start as all ones, and invalidateAll then resets them to bit 3 and requests a
 * rebind.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioListUiState;
import com.bralelio.errors.ErrorUiState;

/**
 * activity_ticket_scenario binds no expression, so the three states are only kept for the
 * getters; the views come from their ids.
 */
public class ActivityTicketScenarioBindingImpl extends ActivityTicketScenarioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_search_view_check, 1);
    sViewsWithIds.put(R.id.emptyView, 2);
    sViewsWithIds.put(R.id.errorView, 3);
    sViewsWithIds.put(R.id.ivOpenDrawer, 4);
    sViewsWithIds.put(R.id.list, 5);
    sViewsWithIds.put(R.id.searchtoolbar, 6);
    sViewsWithIds.put(R.id.ticket_list_app_bar, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityTicketScenarioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the number of view slots: the root plus the eight ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityTicketScenarioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields; none exist, which matches onFieldChange never
    // reporting a change.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 has no variable behind it. Setting it alone still makes hasPendingBindings return
        // true until executeBindings clears it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * 47 and 118 are the errorState and progress ids the other bindings of this package use.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only errorState and progress can be set by id. Any other id, including one meant for
    // scenario, makes this return false, so scenario is reachable only through setScenario.
    boolean variableSet = true;
    if (47 == variableId) {
      setErrorState((ErrorUiState) variable);
    }
    else if (118 == variableId) {
      setProgress((ProgressUiState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScenario(@Nullable TicketScenarioListUiState scenario) {
    // Unlike the other two setters, this one neither notifies a property change nor requests a
    // rebind; it only sets bit 0.
    this.mScenario = scenario;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
  }

  @Override
  public void setProgress(@Nullable ProgressUiState progress) {
    this.mProgress = progress;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(118);
  }

  @Override
  public void setErrorState(@Nullable ErrorUiState errorState) {
    this.mErrorState = errorState;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a rebind just clears the dirty bits, e.g. the 0x8 left by
      // invalidateAll drops to 0.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): scenario
      flag 1 (0x2L): progress
      flag 2 (0x4L): errorState
      flag 3 (0x8L): null
  flag mapping end*/
}
