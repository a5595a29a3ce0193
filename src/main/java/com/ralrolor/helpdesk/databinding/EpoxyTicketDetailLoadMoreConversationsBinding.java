/*
 * Declares a bindable load-more state and click listener for the
 * epoxy_ticket_detail_load_more_conversations layout, plus static ways to inflate or bind it. The
 * fields are protected and are written only through the abstract setters. The concrete subclass
 * implements those setters so each write also marks the binding dirty and schedules a rebind,
 * while the getters just return the stored values. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated forms that take
 * one.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import app.ticketdetail.TicketDetailLoadMoreState;

public abstract class EpoxyTicketDetailLoadMoreConversationsBinding extends ViewDataBinding {
  /**
   * Last value given to setState, or null. The subclass then binds a count of 0 and a loading flag
   * of false.
   */
  @Bindable
  protected TicketDetailLoadMoreState mState;

  /**
   * Last listener given to setOnClick. The subclass passes it to the root view unchanged,
   * including null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * This layout has no id-bearing views, so no view fields are passed in, only the base arguments.
   */
  protected EpoxyTicketDetailLoadMoreConversationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass to store the value and mark it dirty. Assigning mState directly
   * skips the dirty mark, so the text would stay stale.
   */
  public abstract void setState(@Nullable TicketDetailLoadMoreState data);

  @Nullable
  public TicketDetailLoadMoreState getState() {
    return mState;
  }

  /**
   * Same contract as setState: the subclass pairs the store with its own dirty bit and a rebind
   * request.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener data);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static EpoxyTicketDetailLoadMoreConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTicketDetailLoadMoreConversationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyTicketDetailLoadMoreConversationsBinding>inflateInternal(inflater, R.layout.epoxy_ticket_detail_load_more_conversations, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyTicketDetailLoadMoreConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTicketDetailLoadMoreConversationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root comes back detached for the caller to place.
    return ViewDataBinding.<EpoxyTicketDetailLoadMoreConversationsBinding>inflateInternal(inflater, R.layout.epoxy_ticket_detail_load_more_conversations, null, false, component);
  }

  @NonNull
  public static EpoxyTicketDetailLoadMoreConversationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyTicketDetailLoadMoreConversationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view using this layout's id, then narrows the result to
    // this type.
    return (EpoxyTicketDetailLoadMoreConversationsBinding)bind(component, view, R.layout.epoxy_ticket_detail_load_more_conversations);
  }
}
