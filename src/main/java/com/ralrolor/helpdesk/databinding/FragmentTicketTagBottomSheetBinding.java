/*
 * Declares the view references and the single bindable tag state for the tag bottom sheet. Static
 * helpers inflate R.layout.fragment_ticket_tag_bottom_sheet or bind an already inflated view. Each
 * helper without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Subclasses must supply setTags.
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

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTagViewState;
import com.ralrolor.helpdesk.ui.common.customviews.FDStringTokenCompleteTextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentTicketTagBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexBoxHolder;

  @NonNull
  public final FDStringTokenCompleteTextView newTagsET;

  @NonNull
  public final TextView saveTags;

  /**
   * Holds the last value given to setTags; getTags returns this same reference.
   */
  @Bindable
  protected TicketTagViewState mTags;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected FragmentTicketTagBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexBoxHolder, FDStringTokenCompleteTextView newTagsET,
      TextView saveTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBoxHolder = flexBoxHolder;
    this.newTagsET = newTagsET;
    this.saveTags = saveTags;
  }

  /**
   * Abstract, so the implementing binding stores the value, marks its own dirty state and requests
   * a rebind when the tags change.
   */
  public abstract void setTags(@Nullable TicketTagViewState tags);

  @Nullable
  public TicketTagViewState getTags() {
    return mTags;
  }

  @NonNull
  public static FragmentTicketTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated view is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketTagBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_ticket_tag_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attachToRoot, so the returned view is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketTagBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_ticket_tag_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentTicketTagBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTagBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind, which binds the given view using the supplied component.
    return (FragmentTicketTagBottomSheetBinding)bind(component, view, R.layout.fragment_ticket_tag_bottom_sheet);
  }
}
