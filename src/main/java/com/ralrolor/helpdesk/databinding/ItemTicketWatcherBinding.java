/*
 * Declares the abstract binding for the item_ticket_watcher layout. It exposes the unwatch button
 * and three bindable inputs: a WatcherUiState for the watcher shown, a CurrentAgentActionHandler
 * for the button's click, and a nullable Boolean read-only flag. Setters are left to the subclass
 * and getters return the stored fields. The static inflate and bind methods resolve the layout
 * through ViewDataBinding.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherUiState;

public abstract class ItemTicketWatcherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView unwatchButton;

  /**
   * Receives the unwatch click. When null, the implementation here turns the click into a no-op.
   */
  @Bindable
  protected WatcherListUiState.CurrentAgentActionHandler mHandler;

  @Bindable
  protected WatcherUiState mState;

  /**
   * Boxed and nullable; the implementation here unboxes null as false, meaning not read-only.
   */
  @Bindable
  protected Boolean mIsReadOnly;

  /**
   * Only unwatchButton is public; the avatar and name views stay private in the subclass.
   */
  protected ItemTicketWatcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView unwatchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unwatchButton = unwatchButton;
  }

  /**
   * The handler is read at click time, so replacing it takes effect on the next click.
   */
  public abstract void setHandler(@Nullable WatcherListUiState.CurrentAgentActionHandler handler);

  @Nullable
  public WatcherListUiState.CurrentAgentActionHandler getHandler() {
    return mHandler;
  }

  public abstract void setState(@Nullable WatcherUiState state);

  @Nullable
  public WatcherUiState getState() {
    return mState;
  }

  /**
   * Setting true hides the unwatch button even for the current agent.
   */
  public abstract void setIsReadOnly(@Nullable Boolean isReadOnly);

  @Nullable
  public Boolean getIsReadOnly() {
    return mIsReadOnly;
  }

  @NonNull
  public static ItemTicketWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketWatcherBinding>inflateInternal(inflater, R.layout.item_ticket_watcher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketWatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketWatcherBinding>inflateInternal(inflater, R.layout.item_ticket_watcher, null, false, component);
  }

  public static ItemTicketWatcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketWatcherBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_ticket_watcher, so the view must be that layout's root.
    return (ItemTicketWatcherBinding)bind(component, view, R.layout.item_ticket_watcher);
  }
}
