/*
 * Declares the typed handle for the fragment_more_options settings screen: public final references
 * to its rows, switch, texts, toolbar and images, a nested binding for an included offline layout,
 * and three bindable inputs. The concrete subclass supplies the setters; the getters here only
 * return the stored settingData, fieldAgentState and logoutHandler. The static inflate and bind
 * overloads all end in the library's ViewDataBinding inflation or bind call with the
 * fragment_more_options resource id, the overloads without a component passing DataBindingUtil's
 * default one. After construction the view references never change; only the three bindable fields
 * do.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState;
import com.ralrolor.helpdesk.ui.settings.LogoutClickHandler;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMoreOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout about;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final LinearLayout availability;

  @NonNull
  public final Switch availabilitySwitch;

  /**
   * Held as a plain View, so callers get no widget-specific methods on the banner.
   */
  @NonNull
  public final View deprecationBanner;

  @NonNull
  public final TextView domain;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView finishSetupHeader;

  @NonNull
  public final RelativeLayout layoutFinishSetup;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout moreContent;

  @NonNull
  public final ImageView moreListBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final LinearLayout notificationSchedule;

  @NonNull
  public final TextView notificationScheduleText;

  @NonNull
  public final TextView notificationText;

  /**
   * A binding for the included offline layout rather than a raw view; the constructor registers it
   * with this binding so the two bind together.
   */
  @NonNull
  public final OfflineLayoutBinding offlineHandle;

  @NonNull
  public final LinearLayout rateApp;

  @NonNull
  public final LinearLayout review;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final LinearLayout syncRecorderLayout;

  @NonNull
  public final TextView syncRecorderTextView;

  @NonNull
  public final AppBarLayout ticketListAppBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userCap;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView userOnline;

  /**
   * The screen data object itself is not watched; the concrete subclass reads and observes its
   * userSettings and domain fields during each bind.
   */
  @Bindable
  protected UserSettingUiState mSettingData;

  /**
   * Observable flag whose changes the subclass listens for, so flipping its value updates
   * moreListBack without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mFieldAgentState;

  /**
   * Read only when the logout row is clicked, so replacing it changes behaviour from the next
   * click without touching any view.
   */
  @Bindable
  protected LogoutClickHandler mLogoutHandler;

  /**
   * Takes every view already resolved from the inflated tree in one fixed order; the subclass must
   * pass its arguments in exactly this order or views end up in the wrong fields.
   */
  protected FragmentMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout about, TextView aboutVersion, LinearLayout availability,
      Switch availabilitySwitch, View deprecationBanner, TextView domain, TextView email,
      TextView finishSetupHeader, RelativeLayout layoutFinishSetup, LinearLayout logout,
      LinearLayout moreContent, ImageView moreListBack, TextView name, LinearLayout notification,
      LinearLayout notificationSchedule, TextView notificationScheduleText,
      TextView notificationText, OfflineLayoutBinding offlineHandle, LinearLayout rateApp,
      LinearLayout review, TextView reviewText, LinearLayout syncRecorderLayout,
      TextView syncRecorderTextView, AppBarLayout ticketListAppBar, Toolbar toolbar,
      ImageView userCap, ImageView userImage, ImageView userOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.aboutVersion = aboutVersion;
    this.availability = availability;
    this.availabilitySwitch = availabilitySwitch;
    this.deprecationBanner = deprecationBanner;
    this.domain = domain;
    this.email = email;
    this.finishSetupHeader = finishSetupHeader;
    this.layoutFinishSetup = layoutFinishSetup;
    this.logout = logout;
    this.moreContent = moreContent;
    this.moreListBack = moreListBack;
    this.name = name;
    this.notification = notification;
    this.notificationSchedule = notificationSchedule;
    this.notificationScheduleText = notificationScheduleText;
    this.notificationText = notificationText;
    this.offlineHandle = offlineHandle;
    // Attaches the child binding to this one so the child's rebind requests are forwarded here; it
    // must follow the assignment above.
    setContainedBinding(this.offlineHandle);
    this.rateApp = rateApp;
    this.review = review;
    this.reviewText = reviewText;
    this.syncRecorderLayout = syncRecorderLayout;
    this.syncRecorderTextView = syncRecorderTextView;
    this.ticketListAppBar = ticketListAppBar;
    this.toolbar = toolbar;
    this.userCap = userCap;
    this.userImage = userImage;
    this.userOnline = userOnline;
  }

  public abstract void setSettingData(@Nullable UserSettingUiState settingData);

  @Nullable
  public UserSettingUiState getSettingData() {
    return mSettingData;
  }

  public abstract void setFieldAgentState(@Nullable ObservableBoolean fieldAgentState);

  @Nullable
  public ObservableBoolean getFieldAgentState() {
    return mFieldAgentState;
  }

  public abstract void setLogoutHandler(@Nullable LogoutClickHandler logoutHandler);

  @Nullable
  public LogoutClickHandler getLogoutHandler() {
    return mLogoutHandler;
  }

  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreOptionsBinding>inflateInternal(inflater, R.layout.fragment_more_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreOptionsBinding>inflateInternal(inflater, R.layout.fragment_more_options, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_more_options instead of inflating a new
   * tree.
   */
  public static FragmentMoreOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoreOptionsBinding)bind(component, view, R.layout.fragment_more_options);
  }
}
