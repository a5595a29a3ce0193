/*
 * Declares the typed binding for the ticket-response layout: public final view fields, three
 * bindable variables with getters, and static inflate and bind factories. The subclass supplies
 * the setters and the binding logic. Every factory here ends in inflateInternal or the base bind
 * with R.layout.activity_ticket_response, so the data binding mapper for that layout builds the
 * instance.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public abstract class ActivityTicketResponseBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentCollisionTextField;

  @NonNull
  public final FrameLayout agentCollisionView;

  @NonNull
  public final FrameLayout responseFragmentContainer;

  @NonNull
  public final ImageView responseToolbarBack;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarDropdownField;

  @NonNull
  public final TextView toolbarDropdownHeaderText;

  /**
   * A raw ObservableField with no element type fixed here; the subclass turns its value into text
   * with String.valueOf.
   */
  @Bindable
  protected ObservableField mTitleViewState;

  @Bindable
  protected ObservableBoolean mHasCompleteRespondActionState;

  /**
   * A plain boolean rather than an observable, so a new value reaches the views only when
   * setIsReadOnly is called again.
   */
  @Bindable
  protected boolean mIsReadOnly;

  @NonNull
  public final LinearLayout replyOptionsContainer;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument is
   * stored unchanged in the matching final field.
   */
  protected ActivityTicketResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agentCollisionTextField, FrameLayout agentCollisionView,
      FrameLayout responseFragmentContainer, ImageView responseToolbarBack, LinearLayout root,
      Toolbar toolbar, LinearLayout toolbarDropdownField, TextView toolbarDropdownHeaderText,
      LinearLayout replyOptionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentCollisionTextField = agentCollisionTextField;
    this.agentCollisionView = agentCollisionView;
    this.responseFragmentContainer = responseFragmentContainer;
    this.responseToolbarBack = responseToolbarBack;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarDropdownField = toolbarDropdownField;
    this.toolbarDropdownHeaderText = toolbarDropdownHeaderText;
    this.replyOptionsContainer = replyOptionsContainer;
  }

  public abstract void setTitleViewState(@Nullable ObservableField titleViewState);

  @Nullable
  public ObservableField getTitleViewState() {
    return mTitleViewState;
  }

  public abstract void setHasCompleteRespondActionState(
      @Nullable ObservableBoolean hasCompleteRespondActionState);

  @Nullable
  public ObservableBoolean getHasCompleteRespondActionState() {
    return mHasCompleteRespondActionState;
  }

  public abstract void setIsReadOnly(boolean isReadOnly);

  public boolean getIsReadOnly() {
    return mIsReadOnly;
  }

  /**
   * Uses the default binding component from DataBindingUtil; the deprecated overload below takes
   * one explicitly.
   */
  @NonNull
  public static ActivityTicketResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketResponseBinding>inflateInternal(inflater, R.layout.activity_ticket_response, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached to
   * any parent.
   */
  @NonNull
  public static ActivityTicketResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketResponseBinding>inflateInternal(inflater, R.layout.activity_ticket_response, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast expects that view to come from the
   * activity_ticket_response layout.
   */
  public static ActivityTicketResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketResponseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTicketResponseBinding)bind(component, view, R.layout.activity_ticket_response);
  }
}
