/*
 * Binds the conversation-forward screen's layout to Java view references and to the observable
 * state that drives it. The constructor receives the views of the inflated layout and keeps each
 * one in a final field, so callers reach views directly rather than looking them up by id. The
 * protected fields hold the current recipient, body, loading, solution, attachment and error
 * state. Their getters are concrete, and every setter is abstract and left to a concrete subclass.
 * The static inflate and bind methods are the entry points: they create or attach a binding for
 * R.layout.activity_conversation_forward, using the default binding component unless one is passed
 * in.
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
import androidx.appcompat.widget.Toolbar;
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
 * Abstract, so callers obtain instances only through the static inflate or bind methods, which
 * return the concrete subclass the data binding library supplies for this layout.
 */
public abstract class ActivityConversationForwardBinding extends ViewDataBinding {
  /**
   * View fields are public and final: each is set once in the constructor and stays tied to the
   * same inflated view for the life of the binding.
   */
  @NonNull
  public final TextView agentCollisionTextField;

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

  /**
   * State fields are protected and marked Bindable so that the concrete subclass's setter can
   * store a new value and notify the layout's expressions to re-evaluate.
   */
  @NonNull
  @Bindable
  protected ObservableArrayList mBccViewState;

  @NonNull
  @Bindable
  protected ObservableField mBodyViewState;

  @NonNull
  @Bindable
  protected ObservableArrayList mCcViewState;

  /**
   * This flag, the error state and the removal handler are declared Nullable, unlike the recipient
   * lists, so null is an expected value for them.
   */
  @Nullable
  @Bindable
  protected ObservableBoolean mConversationForwardSolutionsViewState;

  @Nullable
  @Bindable
  protected ErrorUiState mErrorState;

  /**
   * A callback object handed to the layout so that attachment rows can request their own removal.
   * It is only stored here, never invoked.
   */
  @Nullable
  @Bindable
  protected AttachmentItemUIState.RemoveAttachmentHandler mForwardRemoveAttachmentHandler;

  @NonNull
  @Bindable
  protected ObservableArrayList mFromViewState;

  @NonNull
  @Bindable
  protected ObservableBoolean mLoadingViewState;

  @NonNull
  @Bindable
  protected ObservableArrayList mToViewState;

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

  @NonNull
  public final ImageView responseToolbarBack;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarHeaderText;

  @NonNull
  public final LinearLayout webviewHolder;

  @NonNull
  @Bindable
  protected ObservableBoolean mAttachmentDisabledViewState;

  @NonNull
  @Bindable
  protected ObservableArrayList mConversationAttachmentsViewState;

  @NonNull
  public final ImageView formattingButton;

  @NonNull
  public final LinearLayout formattingOptionsContainer;

  /**
   * Takes every view in a fixed positional order. Swapping two arguments of the same type, such as
   * two of the three FDTokenCompleteTextView fields, would still compile but would wire the wrong
   * views.
   */
  protected ActivityConversationForwardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agentCollisionTextField, FrameLayout content,
      FrameLayout errorView, LinearLayout forwardAttachment, FDTokenCompleteTextView forwardBccField,
      LinearLayout forwardBccFieldContainer, FDTokenCompleteTextView forwardCcField,
      LinearLayout forwardCcFieldContainer, ScrollView forwardContainer, Spinner forwardFromField,
      LinearLayout forwardFromFieldContainer, LinearLayout forwardLoadingContainer,
      ImageView forwardOptionAttachments, ImageView forwardOptionCannedResponse,
      CardView forwardOptionSend, ImageView forwardOptionSolutionArticle,
      TouchyEditableWebView forwardResponseBody, FDTokenCompleteTextView forwardToField,
      LinearLayout forwardToFieldContainer, TextView forwardToFieldLabel,
      ImageView responseToolbarBack, LinearLayout root, Toolbar toolbar,
      TextView toolbarHeaderText, LinearLayout webviewHolder,
      ImageView formattingButton, LinearLayout formattingOptionsContainer) {
    // Must run first: the base class records the binding component, the root view and the number
    // of observable local fields it tracks before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.agentCollisionTextField = agentCollisionTextField;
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
    this.responseToolbarBack = responseToolbarBack;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarHeaderText = toolbarHeaderText;
    this.webviewHolder = webviewHolder;
    this.formattingButton = formattingButton;
    this.formattingOptionsContainer = formattingOptionsContainer;
  }

  /**
   * Getters only read the stored field. The value changes only through the matching abstract
   * setter.
   */
  @NonNull
  public ObservableArrayList getFromViewState() {
    return mFromViewState;
  }

  /**
   * Abstract so that the concrete subclass can both store the value and schedule the bound views
   * to refresh. Callers should use it rather than write the protected field.
   */
  public abstract void setFromViewState(@Nullable ObservableArrayList fromViewState);

  @NonNull
  public ObservableArrayList getToViewState() {
    return mToViewState;
  }

  public abstract void setToViewState(@Nullable ObservableArrayList toViewState);

  @NonNull
  public ObservableArrayList getCcViewState() {
    return mCcViewState;
  }

  public abstract void setCcViewState(@Nullable ObservableArrayList ccViewState);

  @NonNull
  public ObservableArrayList getBccViewState() {
    return mBccViewState;
  }

  public abstract void setBccViewState(@Nullable ObservableArrayList bccViewState);

  @NonNull
  public ObservableField getBodyViewState() {
    return mBodyViewState;
  }

  public abstract void setBodyViewState(@Nullable ObservableField bodyViewState);

  /**
   * Loading state
   */
  @NonNull
  public ObservableBoolean getLoadingViewState() {
    return mLoadingViewState;
  }

  public abstract void setLoadingViewState(@Nullable ObservableBoolean loadingViewState);

  @NonNull
  public ObservableArrayList getConversationAttachmentsViewState() {
    return mConversationAttachmentsViewState;
  }

  public abstract void setConversationAttachmentsViewState(
      @Nullable ObservableArrayList conversationAttachmentsViewState);

  /**
   * Handler for removing attachments
   */
  @Nullable
  public AttachmentItemUIState.RemoveAttachmentHandler getForwardRemoveAttachmentHandler() {
    return mForwardRemoveAttachmentHandler;
  }

  public abstract void setForwardRemoveAttachmentHandler(
      @Nullable AttachmentItemUIState.RemoveAttachmentHandler forwardRemoveAttachmentHandler);

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public ObservableBoolean getConversationForwardSolutionsViewState() {
    return mConversationForwardSolutionsViewState;
  }

  public abstract void setConversationForwardSolutionsViewState(
      @Nullable ObservableBoolean conversationForwardSolutionsViewState);

  /**
   * Is attachment disabled
   */
  @Nullable
  public ObservableBoolean getAttachmentDisabledViewState() {
    return mAttachmentDisabledViewState;
  }

  public abstract void setAttachmentDisabledViewState(
      @Nullable ObservableBoolean attachmentDisabledViewState);

  /**
   * Convenience overload that fills in DataBindingUtil's default component and delegates to the
   * four-argument version.
   */
  @NonNull
  public static ActivityConversationForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource, attaching it to root only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<ActivityConversationForwardBinding>inflateInternal(inflater, R.layout.activity_conversation_forward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument version, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view has no parent and
    // the caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivityConversationForwardBinding>inflateInternal(inflater, R.layout.activity_conversation_forward, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static ActivityConversationForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationForwardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call looks up the binding for the given layout id and view. The result is cast
    // because that call returns the general ViewDataBinding type.
    return (ActivityConversationForwardBinding)bind(component, view, R.layout.activity_conversation_forward);
  }
}
