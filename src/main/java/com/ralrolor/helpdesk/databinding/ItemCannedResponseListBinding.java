/*
 * Declares the binding for one canned-response list row. It exposes public fields for the title
 * text and insert icon, holds the row item and click handler as bindable state, and offers static
 * factories that inflate the row layout or attach to an existing view. The concrete class
 * implements the setters and must update the views; the getters return the last stored value.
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

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemClickHandler;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemUiState;

public abstract class ItemCannedResponseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cannedResponseTitleText;

  @NonNull
  public final ImageView insertResponseBtn;

  @Bindable
  protected CannedResponseItemUiState mItem;

  @Bindable
  protected CannedResponseItemClickHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The two views
   * are passed up by the subclass after it maps the layout.
   */
  protected ItemCannedResponseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cannedResponseTitleText, ImageView insertResponseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cannedResponseTitleText = cannedResponseTitleText;
    this.insertResponseBtn = insertResponseBtn;
  }

  public abstract void setItem(@Nullable CannedResponseItemUiState item);

  @Nullable
  public CannedResponseItemUiState getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable CannedResponseItemClickHandler handler);

  @Nullable
  public CannedResponseItemClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemCannedResponseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument form is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCannedResponseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_canned_response_list and returns the binding created for it. attachToRoot
    // decides whether the row is added to root.
    return ViewDataBinding.<ItemCannedResponseListBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_canned_response_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCannedResponseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCannedResponseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCannedResponseListBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_canned_response_list, null, false, component);
  }

  public static ItemCannedResponseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCannedResponseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view built from
    // item_canned_response_list.
    return (ItemCannedResponseListBinding)bind(component, view, com.ralrolor.helpdesk.R.layout.item_canned_response_list);
  }
}
