/*
 * Declares the typed handle for the fragment_merge_type_bottom_sheet layout: a public reference to
 * its choice list, a bindable title held in mTitle, and static factories that either inflate the
 * layout or attach to a view already inflated from it. Each factory ends in the library's
 * ViewDataBinding inflation or bind call with this layout's resource id, and the result is cast to
 * this type, so it is a concrete subclass that implements setTitle. Callers obtain the binding
 * first, then call setTitle to push text into the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;

public abstract class FragmentMergeTypeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView choice;

  @Bindable
  protected String mTitle;

  /**
   * Receives the RecyclerView already resolved from the inflated tree, so choice is set once here
   * and is fixed for the binding's life.
   */
  protected FragmentMergeTypeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView choice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choice = choice;
  }

  /**
   * The concrete subclass stores the value in mTitle and schedules a rebind; getTitle below only
   * returns that stored value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentMergeTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMergeTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMergeTypeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_merge_type_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMergeTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMergeTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMergeTypeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_merge_type_bottom_sheet, null, false, component);
  }

  public static FragmentMergeTypeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMergeTypeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMergeTypeBottomSheetBinding)bind(component, view, R.layout.fragment_merge_type_bottom_sheet);
  }
}
