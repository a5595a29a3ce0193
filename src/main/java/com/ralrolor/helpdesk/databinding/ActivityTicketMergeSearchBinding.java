/*
 * Exposes typed references to the views of the ticket merge search layout plus one bindable
 * progress flag. It also provides static entry points that inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind overload without a component argument forwards
 * to the matching overload with one, passing DataBindingUtil's default component. Those overloads
 * in turn hand this layout's id to ViewDataBinding. The progress setter is abstract, so a concrete
 * subclass decides how the flag reaches the views.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityTicketMergeSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTicketsButton;

  @NonNull
  public final ImageView clearSearchText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView home;

  /**
   * ActivityTicketMergeSearchBindingImpl sets this list's visibility to the opposite of the
   * progress flag.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout searchBoxHolder;

  @NonNull
  public final AutoCompleteTextView searchText;

  @NonNull
  public final TextView searchType;

  @NonNull
  public final AppBarLayout ticketListAppBar;

  /**
   * Holds the last flag given to setProgress; it stays null until then, and getProgress reads it
   * back.
   */
  @Bindable
  protected ObservableBoolean mProgress;

  /**
   * The local field count tells ViewDataBinding how many observable slots to track. Each view
   * argument is stored as given, so callers must pass the mapped views in this parameter order.
   */
  protected ActivityTicketMergeSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTicketsButton, ImageView clearSearchText,
      LinearLayout emptyView, ImageView home, RecyclerView list, LinearLayout searchBoxHolder,
      AutoCompleteTextView searchText, TextView searchType, AppBarLayout ticketListAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTicketsButton = addTicketsButton;
    this.clearSearchText = clearSearchText;
    this.emptyView = emptyView;
    this.home = home;
    this.list = list;
    this.searchBoxHolder = searchBoxHolder;
    this.searchText = searchText;
    this.searchType = searchType;
    this.ticketListAppBar = ticketListAppBar;
  }

  public abstract void setProgress(@Nullable ObservableBoolean progress);

  @Nullable
  public ObservableBoolean getProgress() {
    return mProgress;
  }

  @NonNull
  public static ActivityTicketMergeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's global default component, which stays null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTicketMergeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityTicketMergeSearchBinding>inflateInternal(inflater, R.layout.activity_ticket_merge_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketMergeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTicketMergeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // without layout params from a parent.
    return ViewDataBinding.<ActivityTicketMergeSearchBinding>inflateInternal(inflater, R.layout.activity_ticket_merge_search, null, false, component);
  }

  @NonNull
  public static ActivityTicketMergeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTicketMergeSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is looked up or created for the view, and the result is
    // cast to this type.
    return (ActivityTicketMergeSearchBinding)bind(component, view, R.layout.activity_ticket_merge_search);
  }
}
