/*
 * Exposes the load-more row's animation view and loading container as non-null fields, and offers
 * inflate and bind entry points for item_list_load_more. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which do the inflation
 * or lookup.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LottieProgressBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.ralrolor.helpdesk.R;

/**
 * Binding for the load-more row. It exposes the animation view and the loading container and holds
 * no variables. It is the LottieProgressBinding the list adapters (FDLoadMoreAdapter) hold.
 */
public abstract class ItemListLoadMoreBinding extends LottieProgressBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout loading;

  protected ItemListLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout loading) {
    // Both views go to the LottieProgressBinding constructor and are also kept in this class's own
    // fields, so code holding either type reaches the same view objects.
    super(_bindingComponent, _root, _localFieldCount, animationView, loading);
    this.animationView = animationView;
    this.loading = loading;
  }

  @NonNull
  public static ItemListLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<ItemListLoadMoreBinding>inflateInternal(inflater, R.layout.item_list_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so there are no container layout params until the row is attached.
    return ViewDataBinding.<ItemListLoadMoreBinding>inflateInternal(inflater, R.layout.item_list_load_more, null, false, component);
  }

  public static ItemListLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the item_list_load_more layout id, so view should be that layout's root.
    return (ItemListLoadMoreBinding)bind(component, view, R.layout.item_list_load_more);
  }
}
