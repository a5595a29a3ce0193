/*
 * Declares the binding for the date filter options layout. It holds the options RecyclerView, the
 * back ImageView and a bindable DateFilterItemList, and its static factories either inflate the
 * layout or bind an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import app.taskdetail.DateFilterItemList;

public abstract class FragmentDateFilterOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dateFilterOptionsList;

  @NonNull
  public final ImageView dateRangeBack;

  /**
   * Bindable variable that the concrete binding reads to fill the options list. The getter returns
   * it as last set, which may be null.
   */
  @Bindable
  protected DateFilterItemList mDateFiltersViewState;

  protected FragmentDateFilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dateFilterOptionsList, ImageView dateRangeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFilterOptionsList = dateFilterOptionsList;
    this.dateRangeBack = dateRangeBack;
  }

  /**
   * Abstract, so the concrete binding handles marking itself dirty and scheduling a rebind when
   * the value changes.
   */
  public abstract void setDateFiltersViewState(@Nullable DateFilterItemList dateFiltersViewState);

  @Nullable
  public DateFilterItemList getDateFiltersViewState() {
    return mDateFiltersViewState;
  }

  @NonNull
  public static FragmentDateFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params and, when attachToRoot is
    // true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_date_filter_options through the base class, which returns the binding
    // object for that layout.
    return ViewDataBinding.<FragmentDateFilterOptionsBinding>inflateInternal(inflater, R.layout.fragment_date_filter_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentDateFilterOptionsBinding>inflateInternal(inflater, R.layout.fragment_date_filter_options, null, false, component);
  }

  public static FragmentDateFilterOptionsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateFilterOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDateFilterOptionsBinding)bind(component, view, R.layout.fragment_date_filter_options);
  }
}
