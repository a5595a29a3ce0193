/*
 * Declares the binding for a canned-response heading row, which shows one item's text in a single
 * TextView. The concrete class implements setItem, and getItem returns the last stored value. The
 * static factories either inflate the heading layout or attach to a view already inflated from it.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemUiState;

public abstract class ItemCannedResponseListHeadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cannedResponseTitleText;

  @Bindable
  protected CannedResponseItemUiState mItem;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass can
   * register.
   */
  protected ItemCannedResponseListHeadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cannedResponseTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cannedResponseTitleText = cannedResponseTitleText;
  }

  public abstract void setItem(@Nullable CannedResponseItemUiState item);

  @Nullable
  public CannedResponseItemUiState getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCannedResponseListHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCannedResponseListHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_canned_response_list_heading; attachToRoot decides whether the result is added
    // to root.
    return ViewDataBinding.<ItemCannedResponseListHeadingBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_canned_response_list_heading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCannedResponseListHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCannedResponseListHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view.
    return ViewDataBinding.<ItemCannedResponseListHeadingBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_canned_response_list_heading, null, false, component);
  }

  public static ItemCannedResponseListHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCannedResponseListHeadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the heading layout.
    return (ItemCannedResponseListHeadingBinding)bind(component, view, com.ralrolor.helpdesk.R.layout.item_canned_response_list_heading);
  }
}
