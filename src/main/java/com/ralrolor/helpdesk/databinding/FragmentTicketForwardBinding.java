/*
 * Binds the views of the ticket forward layout to one Java object and holds the observable state
 * that drives them. The static inflate and bind methods create an instance, either from the layout
 * resource or from a view that is already inflated, by passing through to ViewDataBinding. The
 * constructor receives each view reference once and keeps it in a final field. The state fields
 * are set later through abstract setters that a concrete subclass implements. Callers read state
 * back with the plain getters, which return whatever was last stored, or null before any set.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.dorvalin.editor.TouchyEditableWebView;
import com.bralelio.errors.ErrorUiState;

/**
 * Abstract because every setter for the bindable state has no body here. Callers obtain an
 * instance only through inflate or bind, never by constructing it directly.
 */
public abstract class FragmentTicketForwardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final LinearLayout forwardAttachment;

  @NonNull
  public final FDTokenCompleteTextView forwardBccField;

  @NonNull
  public final LinearLayout forwardBccFieldContainer;

  @NonNull
  public final FDTokenCompleteTextView forwardCcField;

  @NonNull
  public final LinearLayout forwardCcFieldContainer;

  @NonNull
  public final ScrollView forwardContainer;

  @NonNull
  public final Spinner forwardFromField;

  @NonNull
  public final LinearLayout forwardFromFieldContainer;

  @NonNull
  public final LinearLayout forwardLoadingContainer;

  @NonNull
  public final ImageView forwardOptionAttachments;

  @NonNull
  public final ImageView forwardOptionCannedResponse;

  @NonNull
  public final CardView forwardOptionSend;

  @NonNull
  public final ImageView forwardOptionSolutionArticle;

  @NonNull
  public final TouchyEditableWebView forwardResponseBody;

  @NonNull
  public final FDTokenCompleteTextView forwardToField;

  @NonNull
  public final LinearLayout forwardToFieldContainer;

  @NonNull
  public final TextView forwardToFieldLabel;

  /**
   * Holds the binding of the included offline layout rather than a plain view, so that layout's
   * own views and variables are reached through this field.
   */
  @NonNull
  public final OfflineLayoutBinding offlineHandle;

  @NonNull
  public final LinearLayout webviewHolder;

  /**
   * The observable collections are held as raw types, so nothing here restricts the element type;
   * the subclass and the layout expressions decide what the lists contain. The field is protected
   * so the subclass setter can store the value that the getter returns.
   */
  @Bindable
  protected ObservableArrayList mFromViewState;

  @Bindable
  protected ObservableArrayList mToViewState;

  @Bindable
  protected ObservableArrayList mCcViewState;

  @Bindable
  protected ObservableArrayList mBccViewState;

  @Bindable
  protected ObservableField mBodyViewState;

  /**
   * Flag for the loading state. Because it is an ObservableBoolean, a later change to its value
   * notifies the binding without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mLoadingViewState;

  @Bindable
  protected ObservableArrayList mAttachmentsViewState;

  /**
   * Stores a handler object rather than data, so layout expressions can call it when an attachment
   * item asks to be removed.
   */
  @Bindable
  protected AttachmentItemUIState.RemoveAttachmentHandler mForwardRemoveAttachmentHandler;

  @Bindable
  protected ErrorUiState mForwardErrorState;

  @Bindable
  protected ObservableBoolean mForwardSolutionsViewState;

  @Bindable
  protected ObservableBoolean mAttachmentDisabledViewState;

  /**
   * These fields are declared after the bindable state but passed last to the constructor. The
   * constructor call must match their position in the parameter list, not their position in the
   * field list.
   */
  @NonNull
  public final ImageView formattingButton;

  @NonNull
  public final LinearLayout formattingOptionsContainer;

  /**
   * Argument order must match the parameter list exactly. Several parameters share a type (many
   * LinearLayout and ImageView), so a swap would still compile but wire the wrong view into a
   * field.
   */
  protected FragmentTicketForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, FrameLayout errorView, LinearLayout forwardAttachment,
      FDTokenCompleteTextView forwardBccField, LinearLayout forwardBccFieldContainer,
      FDTokenCompleteTextView forwardCcField, LinearLayout forwardCcFieldContainer,
      ScrollView forwardContainer, Spinner forwardFromField, LinearLayout forwardFromFieldContainer,
      LinearLayout forwardLoadingContainer, ImageView forwardOptionAttachments,
      ImageView forwardOptionCannedResponse, CardView forwardOptionSend,
      ImageView forwardOptionSolutionArticle, TouchyEditableWebView forwardResponseBody,
      FDTokenCompleteTextView forwardToField, LinearLayout forwardToFieldContainer,
      TextView forwardToFieldLabel, OfflineLayoutBinding offlineHandle,
      LinearLayout webviewHolder,
      ImageView formattingButton, LinearLayout formattingOptionsContainer) {
    // The parent stores the root view, the component and the count of observed local fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.errorView = errorView;
    this.forwardAttachment = forwardAttachment;
    this.forwardBccField = forwardBccField;
    this.forwardBccFieldContainer = forwardBccFieldContainer;
    this.forwardCcField = forwardCcField;
    this.forwardCcFieldContainer = forwardCcFieldContainer;
    this.forwardContainer = forwardContainer;
    this.forwardFromField = forwardFromField;
    this.forwardFromFieldContainer = forwardFromFieldContainer;
    this.forwardLoadingContainer = forwardLoadingContainer;
    this.forwardOptionAttachments = forwardOptionAttachments;
    this.forwardOptionCannedResponse = forwardOptionCannedResponse;
    this.forwardOptionSend = forwardOptionSend;
    this.forwardOptionSolutionArticle = forwardOptionSolutionArticle;
    this.forwardResponseBody = forwardResponseBody;
    this.forwardToField = forwardToField;
    this.forwardToFieldContainer = forwardToFieldContainer;
    this.forwardToFieldLabel = forwardToFieldLabel;
    this.offlineHandle = offlineHandle;
    // Registers the included offline binding as contained in this one, so pending bindings
    // executed here also reach it.
    setContainedBinding(this.offlineHandle);
    this.webviewHolder = webviewHolder;
    this.formattingButton = formattingButton;
    this.formattingOptionsContainer = formattingOptionsContainer;
  }

  /**
   * Setters have no body here, so storing into the field and any rebinding depend on the subclass;
   * the matching getter only returns the field.
   */
  public abstract void setFromViewState(@Nullable ObservableArrayList fromViewState);

  /**
   * Returns the stored reference itself, which is null until a setter has stored one.
   */
  @Nullable
  public ObservableArrayList getFromViewState() {
    return mFromViewState;
  }

  public abstract void setToViewState(@Nullable ObservableArrayList toViewState);

  @Nullable
  public ObservableArrayList getToViewState() {
    return mToViewState;
  }

  public abstract void setCcViewState(@Nullable ObservableArrayList ccViewState);

  @Nullable
  public ObservableArrayList getCcViewState() {
    return mCcViewState;
  }

  public abstract void setBccViewState(@Nullable ObservableArrayList bccViewState);

  @Nullable
  public ObservableArrayList getBccViewState() {
    return mBccViewState;
  }

  public abstract void setBodyViewState(@Nullable ObservableField bodyViewState);

  @Nullable
  public ObservableField getBodyViewState() {
    return mBodyViewState;
  }

  public abstract void setLoadingViewState(@Nullable ObservableBoolean loadingViewState);

  @Nullable
  public ObservableBoolean getLoadingViewState() {
    return mLoadingViewState;
  }

  public abstract void setAttachmentsViewState(@Nullable ObservableArrayList attachmentsViewState);

  @Nullable
  public ObservableArrayList getAttachmentsViewState() {
    return mAttachmentsViewState;
  }

  public abstract void setForwardRemoveAttachmentHandler(
      @Nullable AttachmentItemUIState.RemoveAttachmentHandler forwardRemoveAttachmentHandler);

  @Nullable
  public AttachmentItemUIState.RemoveAttachmentHandler getForwardRemoveAttachmentHandler() {
    return mForwardRemoveAttachmentHandler;
  }

  public abstract void setForwardErrorState(@Nullable ErrorUiState forwardErrorState);

  @Nullable
  public ErrorUiState getForwardErrorState() {
    return mForwardErrorState;
  }

  public abstract void setForwardSolutionsViewState(
      @Nullable ObservableBoolean forwardSolutionsViewState);

  @Nullable
  public ObservableBoolean getForwardSolutionsViewState() {
    return mForwardSolutionsViewState;
  }

  public abstract void setAttachmentDisabledViewState(
      @Nullable ObservableBoolean attachmentDisabledViewState);

  @Nullable
  public ObservableBoolean getAttachmentDisabledViewState() {
    return mAttachmentDisabledViewState;
  }

  /**
   * The usual entry point, which inflates with the default binding component from DataBindingUtil.
   * With attachToRoot false, the root still supplies layout parameters but the view is not added
   * to it.
   */
  @NonNull
  public static FragmentTicketForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ticket_forward against root and returns the
    // binding typed as this class.
    return ViewDataBinding.<FragmentTicketForwardBinding>inflateInternal(inflater, R.layout.fragment_ticket_forward, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the layout's root view have no parent to resolve
   * against. Use the three-argument form when inflating inside a container.
   */
  @NonNull
  public static FragmentTicketForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentTicketForwardBinding>inflateInternal(inflater, R.layout.fragment_ticket_forward, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_ticket_forward. It binds that view with the
   * default component instead of inflating the layout again.
   */
  public static FragmentTicketForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketForwardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on the view having come from
    // this layout.
    return (FragmentTicketForwardBinding)bind(component, view, R.layout.fragment_ticket_forward);
  }
}
