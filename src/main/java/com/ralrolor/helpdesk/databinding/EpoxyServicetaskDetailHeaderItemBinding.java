/*
 * Declares every view handle and bindable variable of the service task detail header card, along
 * with static helpers that inflate R.layout.epoxy_servicetask_detail_header_item or attach to a
 * view made from it. A caller inflates or binds, then hands over the header ui state, the five
 * click listeners and the two observable flags through the abstract setters. The getters read back
 * whatever those setters stored. Of the view handles, the Space and Guideline ones draw nothing
 * and only shape the layout.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.servicetask.ContactClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.StatusClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.TimeLogClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.uistate.TaskDetailHeaderUiState;

public abstract class EpoxyServicetaskDetailHeaderItemBinding extends ViewDataBinding {
  /**
   * Each view handle below is set once in the constructor and never reassigned, so callers can
   * hold on to them for the life of the binding.
   */
  @NonNull
  public final View actionSeparatorView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressIcon;

  /**
   * A Space draws nothing, so bgBottomAnchor, cardAnchor and cardBottomAnchor only affect size and
   * placement.
   */
  @NonNull
  public final Space bgBottomAnchor;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView callLabel;

  @NonNull
  public final Space cardAnchor;

  @NonNull
  public final Space cardBottomAnchor;

  @NonNull
  public final ImageView changeStatus;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CardView detailHeaderCardView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A Guideline is not drawn; it only marks a position that ConstraintLayout children can be
   * constrained to.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageView locate;

  @NonNull
  public final TextView locateLabel;

  @NonNull
  public final ImageView requesterImage;

  @NonNull
  public final TextView requesterName;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusTag;

  @NonNull
  public final TextView subject;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final ImageView timeLog;

  @NonNull
  public final TextView timeLogLabel;

  /**
   * The header state and the five listeners are plain references, so a new header or listener
   * reaches the binding only through its setter.
   */
  @Bindable
  protected TaskDetailHeaderUiState mHeader;

  @Bindable
  protected ContactClickListener mContactClickListener;

  @Bindable
  protected PhoneClickListener mPhoneClickListener;

  @Bindable
  protected LocationClickListener mLocationClickListener;

  @Bindable
  protected StatusClickListener mStatusClickListener;

  @Bindable
  protected TimeLogClickListener mTimelogClickListener;

  /**
   * Unlike the other variables, these two are ObservableBoolean, so their value can change through
   * set() while the same object stays bound.
   */
  @Bindable
  protected ObservableBoolean mAreFABsEnabled;

  @Bindable
  protected ObservableBoolean mIsHyperLink;

  /**
   * The view arguments arrive in alphabetical order of the field names and are stored one to one,
   * so a subclass must pass the views in exactly this order or the handles will point at the wrong
   * views.
   */
  protected EpoxyServicetaskDetailHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionSeparatorView, TextView address, ImageView addressIcon,
      Space bgBottomAnchor, ImageView call, TextView callLabel, Space cardAnchor,
      Space cardBottomAnchor, ImageView changeStatus, TextView dateText,
      CardView detailHeaderCardView, FrameLayout frameLayout, Guideline guideline2,
      Guideline guidelineLeft, ImageView locate, TextView locateLabel, ImageView requesterImage,
      TextView requesterName, TextView statusLabel, TextView statusTag, TextView subject,
      ImageView timeIcon, ImageView timeLog, TextView timeLogLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSeparatorView = actionSeparatorView;
    this.address = address;
    this.addressIcon = addressIcon;
    this.bgBottomAnchor = bgBottomAnchor;
    this.call = call;
    this.callLabel = callLabel;
    this.cardAnchor = cardAnchor;
    this.cardBottomAnchor = cardBottomAnchor;
    this.changeStatus = changeStatus;
    this.dateText = dateText;
    this.detailHeaderCardView = detailHeaderCardView;
    this.frameLayout = frameLayout;
    this.guideline2 = guideline2;
    this.guidelineLeft = guidelineLeft;
    this.locate = locate;
    this.locateLabel = locateLabel;
    this.requesterImage = requesterImage;
    this.requesterName = requesterName;
    this.statusLabel = statusLabel;
    this.statusTag = statusTag;
    this.subject = subject;
    this.timeIcon = timeIcon;
    this.timeLog = timeLog;
    this.timeLogLabel = timeLogLabel;
  }

  /**
   * The setters are abstract, so the subclass decides what each value does to the views.
   */
  public abstract void setHeader(@Nullable TaskDetailHeaderUiState header);

  public abstract void setContactClickListener(@Nullable ContactClickListener contactClickListener);

  public abstract void setPhoneClickListener(@Nullable PhoneClickListener phoneClickListener);

  public abstract void setLocationClickListener(@Nullable LocationClickListener locationClickListener);

  public abstract void setStatusClickListener(@Nullable StatusClickListener statusClickListener);

  public abstract void setTimelogClickListener(@Nullable TimeLogClickListener timelogClickListener);

  public abstract void setAreFABsEnabled(@Nullable ObservableBoolean areFABsEnabled);

  public abstract void setIsHyperLink(@Nullable ObservableBoolean isHyperLink);

  /**
   * Each getter returns its field as last stored, or null before its setter has run.
   */
  @Nullable
  public TaskDetailHeaderUiState getHeader() {
    return mHeader;
  }

  @Nullable
  public ContactClickListener getContactClickListener() {
    return mContactClickListener;
  }

  @Nullable
  public PhoneClickListener getPhoneClickListener() {
    return mPhoneClickListener;
  }

  @Nullable
  public LocationClickListener getLocationClickListener() {
    return mLocationClickListener;
  }

  @Nullable
  public StatusClickListener getStatusClickListener() {
    return mStatusClickListener;
  }

  @Nullable
  public TimeLogClickListener getTimelogClickListener() {
    return mTimelogClickListener;
  }

  @Nullable
  public ObservableBoolean getAreFABsEnabled() {
    return mAreFABsEnabled;
  }

  @Nullable
  public ObservableBoolean getIsHyperLink() {
    return mIsHyperLink;
  }

  /**
   * Passes root and attachToRoot straight through together with the default component.
   */
  @NonNull
  public static EpoxyServicetaskDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded to inflateInternal as is; this overload is marked
   * deprecated, unlike the one without a component.
   */
  @NonNull
  @Deprecated
  public static EpoxyServicetaskDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyServicetaskDetailHeaderItemBinding>inflateInternal(inflater, R.layout.epoxy_servicetask_detail_header_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, leaving the returned root detached.
   */
  @NonNull
  public static EpoxyServicetaskDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyServicetaskDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyServicetaskDetailHeaderItemBinding>inflateInternal(inflater, R.layout.epoxy_servicetask_detail_header_item, null, false, component);
  }

  /**
   * Attaches to an already inflated view instead of creating one, and casts the result to this
   * type.
   */
  public static EpoxyServicetaskDetailHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyServicetaskDetailHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EpoxyServicetaskDetailHeaderItemBinding)bind(component, view, R.layout.epoxy_servicetask_detail_header_item);
  }
}
