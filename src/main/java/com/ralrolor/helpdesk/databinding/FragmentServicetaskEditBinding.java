/*
 * Exposes the fragment_servicetask_edit layout as typed fields: seven views captured once in the
 * constructor, plus three bindable inputs (forms, progress and error state) whose setters a
 * subclass must supply. Callers get an instance from inflate, which builds the view tree, or from
 * bind, which wraps a tree that already exists. Both route through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed. Each getter returns the last value
 * handed to the matching setter, or null before any set.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState;
import com.bralelio.errors.ErrorUiState;

public abstract class FragmentServicetaskEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final LinearLayout formFieldHolder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView taskEditBack;

  @NonNull
  public final TextView taskSaveChanges;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the ticket-edit form state last passed to setForms. It is null until set, and a rebind
   * reads it from here.
   */
  @Bindable
  protected TicketEditUiState mForms;

  @Bindable
  protected ProgressUiState mProgress;

  @Bindable
  protected ErrorUiState mErrorState;

  /**
   * Receives views already located by the subclass. _localFieldCount sizes the parent's table of
   * observed fields, so it must match the number of observable slots the subclass registers.
   */
  protected FragmentServicetaskEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout errorView, LinearLayout formFieldHolder, ProgressBar progress,
      ScrollView scrollView, ImageView taskEditBack, TextView taskSaveChanges, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.formFieldHolder = formFieldHolder;
    this.progress = progress;
    this.scrollView = scrollView;
    this.taskEditBack = taskEditBack;
    this.taskSaveChanges = taskSaveChanges;
    this.toolbar = toolbar;
  }

  public abstract void setForms(@Nullable TicketEditUiState forms);

  @Nullable
  public TicketEditUiState getForms() {
    return mForms;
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

  @NonNull
  public static FragmentServicetaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this overload behaves like the four-argument one
    // called with DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicetaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params and the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentServicetaskEditBinding>inflateInternal(inflater, R.layout.fragment_servicetask_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicetaskEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicetaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no layout params from a container
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentServicetaskEditBinding>inflateInternal(inflater, R.layout.fragment_servicetask_edit, null, false, component);
  }

  public static FragmentServicetaskEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicetaskEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for a view already inflated from fragment_servicetask_edit and casts it
    // to this type.
    return (FragmentServicetaskEditBinding)bind(component, view, R.layout.fragment_servicetask_edit);
  }
}
