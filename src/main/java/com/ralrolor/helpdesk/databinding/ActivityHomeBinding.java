/*
 * Abstract typed handle for the activity_home layout. It exposes seven views as final fields and
 * holds two bindable inputs, a progress state and an error state. Its static inflate and bind
 * methods all resolve to R.layout.activity_home. ActivityHomeBindingImpl supplies the setters:
 * they store the value in mProgress or mErrorState and schedule a rebind. The getters here only
 * return the last stored value, or null before any set.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.ui.common.customviews.FreshCustomizableBottomNavigationView;
import com.ralrolor.helpdesk.ui.common.utils.NonSwipeableViewPager;
import com.bralelio.errors.ErrorUiState;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bulkActionNavigation;

  /**
   * ActivityHomeBindingImpl makes this VISIBLE only while the error state says content is visible
   * and no progress is showing; otherwise it is GONE.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Shown only when content is hidden and nothing is loading; it also receives the error type and
   * retry handler on each relevant rebind.
   */
  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final NonSwipeableViewPager homePager;

  @NonNull
  public final FrameLayout lhsDrawerContainer;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FreshCustomizableBottomNavigationView mainNavigation;

  /**
   * Written by the subclass setter just before it flags a rebind; it stays null until setProgress
   * is called.
   */
  @Bindable
  protected ProgressUiState mProgress;

  @Bindable
  protected ErrorUiState mErrorState;

  /**
   * _localFieldCount is how many nested observables the subclass may register;
   * ActivityHomeBindingImpl passes 3, one per watched field.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bulkActionNavigation, DrawerLayout drawerLayout, FrameLayout errorView,
      NonSwipeableViewPager homePager, FrameLayout lhsDrawerContainer, LinearLayout main,
      FreshCustomizableBottomNavigationView mainNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulkActionNavigation = bulkActionNavigation;
    this.drawerLayout = drawerLayout;
    this.errorView = errorView;
    this.homePager = homePager;
    this.lhsDrawerContainer = lhsDrawerContainer;
    this.main = main;
    this.mainNavigation = mainNavigation;
  }

  public abstract void setProgress(@Nullable ProgressUiState progress);

  @Nullable
  public ProgressUiState getProgress() {
    return mProgress;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view; the cast assumes the view was
    // inflated from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
