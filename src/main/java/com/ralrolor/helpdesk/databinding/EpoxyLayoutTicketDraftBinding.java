/*
 * Declares the view handles and bindable variables for a ticket draft row, along with static
 * helpers that inflate the row or attach to an existing one. EpoxyLayoutTicketDraftBindingImpl
 * below supplies the setters and the code that pushes the three variables into the views. A caller
 * inflates or binds first, then calls setState, setOnDeleteDraftClicked and setOfflineAction. Each
 * of those setters schedules a rebind that fills the web view, the name text, the avatar and the
 * delete icon.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import app.ticketdetail.TicketDraftState;
import com.ralrolor.helpdesk.ui.common.customviews.TouchyWebView;

@SuppressWarnings("unused")
public abstract class EpoxyLayoutTicketDraftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final TouchyWebView conversationDescriptionExpanded;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView requesterImage;

  @NonNull
  public final LinearLayout webviewHolder;

  /**
   * The setters of EpoxyLayoutTicketDraftBindingImpl store into these three fields, and its
   * executeBindings reads them back; each stays null until its setter runs.
   */
  @Bindable
  protected ObservableBoolean mOfflineAction;

  @Bindable
  protected View.OnClickListener mOnDeleteDraftClicked;

  @Bindable
  protected TicketDraftState mState;

  /**
   * The implementation's private constructor passes the five views in already cast, in this
   * parameter order, and they stay final for the binding's life; _localFieldCount tells the base
   * class how many observables may be registered, which is 1 here for the offline flag.
   */
  protected EpoxyLayoutTicketDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attachmentLayout, TouchyWebView conversationDescriptionExpanded,
      ImageView delete, ImageView requesterImage, LinearLayout webviewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentLayout = attachmentLayout;
    this.conversationDescriptionExpanded = conversationDescriptionExpanded;
    this.delete = delete;
    this.requesterImage = requesterImage;
    this.webviewHolder = webviewHolder;
  }

  public abstract void setState(@Nullable TicketDraftState state);

  public abstract void setOnDeleteDraftClicked(@Nullable View.OnClickListener onDeleteDraftClicked);

  public abstract void setOfflineAction(@Nullable ObservableBoolean offlineAction);

  /**
   * Each getter returns whatever its setter last stored, so it is null before the first set or
   * after null was passed.
   */
  @Nullable
  public TicketDraftState getState() {
    return mState;
  }

  @Nullable
  public View.OnClickListener getOnDeleteDraftClicked() {
    return mOnDeleteDraftClicked;
  }

  @Nullable
  public ObservableBoolean getOfflineAction() {
    return mOfflineAction;
  }

  /**
   * Takes the default component from DataBindingUtil and passes root and attachToRoot straight
   * through; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static EpoxyLayoutTicketDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyLayoutTicketDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyLayoutTicketDraftBinding>inflateInternal(inflater, R.layout.epoxy_layout_ticket_draft, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  public static EpoxyLayoutTicketDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyLayoutTicketDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyLayoutTicketDraftBinding>inflateInternal(inflater, R.layout.epoxy_layout_ticket_draft, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.epoxy_layout_ticket_draft instead of inflating a
   * new one; the cast assumes the lookup for that id returns this type.
   */
  public static EpoxyLayoutTicketDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyLayoutTicketDraftBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpoxyLayoutTicketDraftBinding)bind(component, view, R.layout.epoxy_layout_ticket_draft);
  }
}
