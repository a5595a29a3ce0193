/*
 * Declares the binding for a watcher action row: an icon, a name text and an included
 * colliding_agent_images binding, plus the bound Action and the listener that receives selections.
 * The setters are abstract and implemented by the concrete subclass, and the getters return the
 * last stored values. The static inflate and bind methods all resolve to the
 * item_ticket_detail_watcher_action layout, and the variants that take a component are deprecated.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment;
import com.dorvalin.threads.model.Action;

public abstract class ItemTicketDetailWatcherActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final CollidingAgentImagesBinding watchers;

  @Bindable
  protected Action mItemData;

  @Bindable
  protected TicketDetailActionsBottomSheetFragment.ActionSelectionListener mHandler;

  protected ItemTicketDetailWatcherActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name, CollidingAgentImagesBinding watchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.watchers = watchers;
    // Marks watchers as contained in this binding so its rebind requests go through this one; the
    // subclass also passes invalidation, pending checks and the lifecycle owner on to it.
    setContainedBinding(this.watchers);
  }

  public abstract void setItemData(@Nullable Action itemData);

  @Nullable
  public Action getItemData() {
    return mItemData;
  }

  /**
   * The handler is not drawn on any view; the subclass reads it only when the row is clicked.
   */
  public abstract void setHandler(@Nullable TicketDetailActionsBottomSheetFragment.ActionSelectionListener handler);

  @Nullable
  public TicketDetailActionsBottomSheetFragment.ActionSelectionListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemTicketDetailWatcherActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root supplies layout params and, when
    // attachToRoot is true, also receives the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketDetailWatcherActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketDetailWatcherActionBinding>inflateInternal(inflater, R.layout.item_ticket_detail_watcher_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketDetailWatcherActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketDetailWatcherActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row whose layout params do not come from a parent.
    return ViewDataBinding.<ItemTicketDetailWatcherActionBinding>inflateInternal(inflater, R.layout.item_ticket_detail_watcher_action, null, false, component);
  }

  public static ItemTicketDetailWatcherActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketDetailWatcherActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTicketDetailWatcherActionBinding)bind(component, view, R.layout.item_ticket_detail_watcher_action);
  }
}
