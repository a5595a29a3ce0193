/*
 * Ties the add-note screen's layout to code, holding one final reference for each named view and a
 * set of observable state fields that drive what the layout shows. Callers get an instance from
 * one of the static inflate or bind factories, which all resolve to the fragment_ticket_add_note
 * layout, and then push state in through the abstract setters. A concrete subclass implements
 * those setters, so the getters here only hand back whatever was last stored. The offline layout's
 * binding is nested inside this one and is registered with it during construction.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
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
 * The view fields are public and final, so once constructed a caller can reach each view directly
 * without a lookup, but cannot swap one out; the state fields are protected and change only
 * through the setters.
 */
public abstract class FragmentTicketAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNote;

  @NonNull
  public final LinearLayout addNoteContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final LinearLayout forwardAttachment;

  @NonNull
  public final LinearLayout noteLoadingContainer;

  @NonNull
  public final ImageView noteOptionAttachments;

  @NonNull
  public final ImageView noteOptionCannedResponse;

  @NonNull
  public final ImageView noteOptionSolutionArticle;

  @NonNull
  public final TouchyEditableWebView noteResponseBody;

  @NonNull
  public final ScrollView noteScrollContainer;

  @NonNull
  public final FDTokenCompleteTextView noteToField;

  /**
   * The recipient list is a raw ObservableArrayList, so nothing here fixes its element type; like
   * the other object-typed state fields it stays null until its setter is called.
   */
  @Bindable
  protected ObservableArrayList mToViewState;

  @NonNull
  public final OfflineLayoutBinding offlineHandle;

  @Bindable
  protected ObservableField mBodyViewState;

  @Bindable
  protected ObservableBoolean mLoadingViewState;

  @NonNull
  public final RelativeLayout sendNoteBtn;

  @NonNull
  public final ImageView sendNoteIcon;

  @NonNull
  public final RelativeLayout sendNoteOptionsBottomsheetBtn;

  @NonNull
  public final ImageView sendSet;

  @Bindable
  protected ObservableBoolean mVisibleToCustomerViewState;

  @NonNull
  public final LinearLayout visibleToCustomerFieldContainer;

  @NonNull
  public final SwitchCompat visibleToCustomerSwitch;

  @NonNull
  public final LinearLayout webviewHolder;

  @NonNull
  public final LinearLayout actionBarContainer;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  @NonNull
  public final ImageView formattingButton;

  @NonNull
  public final ImageView moreOptionsButton;

  @NonNull
  public final LinearLayout formattingOptionsContainer;

  @Bindable
  protected ObservableArrayList mAttachmentsViewState;

  @Bindable
  protected AttachmentItemUIState.RemoveAttachmentHandler mNoteRemoveAttachmentHandler;

  @Bindable
  protected ErrorUiState mNoteErrorState;

  @Bindable
  protected ObservableBoolean mNoteSolutionsViewState;

  @Bindable
  protected ObservableBoolean mNoteSendOptionsViewState;

  @Bindable
  protected ObservableBoolean mIsFieldAgentViewState;

  /**
   * Unlike the other state fields this is a primitive boolean rather than an ObservableBoolean, so
   * it cannot be observed for later changes and reads as false until set.
   */
  @Bindable
  protected boolean mIsPublicNoteAllowed;

  @Bindable
  protected ObservableBoolean mIsAttachmentEnabledViewState;

  protected FragmentTicketAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNote, LinearLayout addNoteContainer, CardView cardView, FrameLayout content,
      FrameLayout errorView, LinearLayout forwardAttachment, LinearLayout noteLoadingContainer,
      ImageView noteOptionAttachments, ImageView noteOptionCannedResponse,
      ImageView noteOptionSolutionArticle, TouchyEditableWebView noteResponseBody,
      ScrollView noteScrollContainer, FDTokenCompleteTextView noteToField,
      OfflineLayoutBinding offlineHandle, RelativeLayout sendNoteBtn, ImageView sendNoteIcon,
      RelativeLayout sendNoteOptionsBottomsheetBtn, ImageView sendSet,
      LinearLayout visibleToCustomerFieldContainer, SwitchCompat visibleToCustomerSwitch,
      LinearLayout webviewHolder, LinearLayout actionBarContainer,
      LinearLayout actionButtonsLayout, ImageView formattingButton, ImageView moreOptionsButton,
      LinearLayout formattingOptionsContainer) {
    // The binding component, root view and count go straight to ViewDataBinding; the view
    // arguments are then copied into fields in the same order as the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNote = addNote;
    this.addNoteContainer = addNoteContainer;
    this.cardView = cardView;
    this.content = content;
    this.errorView = errorView;
    this.forwardAttachment = forwardAttachment;
    this.noteLoadingContainer = noteLoadingContainer;
    this.noteOptionAttachments = noteOptionAttachments;
    this.noteOptionCannedResponse = noteOptionCannedResponse;
    this.noteOptionSolutionArticle = noteOptionSolutionArticle;
    this.noteResponseBody = noteResponseBody;
    this.noteScrollContainer = noteScrollContainer;
    this.noteToField = noteToField;
    this.offlineHandle = offlineHandle;
    // Registers the nested offline binding with this one so the two are handled together; it has
    // to come after the field assignment because it reads this.offlineHandle, which would
    // otherwise still be null.
    setContainedBinding(this.offlineHandle);
    this.sendNoteBtn = sendNoteBtn;
    this.sendNoteIcon = sendNoteIcon;
    this.sendNoteOptionsBottomsheetBtn = sendNoteOptionsBottomsheetBtn;
    this.sendSet = sendSet;
    this.visibleToCustomerFieldContainer = visibleToCustomerFieldContainer;
    this.visibleToCustomerSwitch = visibleToCustomerSwitch;
    this.webviewHolder = webviewHolder;
    this.actionBarContainer = actionBarContainer;
    this.actionButtonsLayout = actionButtonsLayout;
    this.formattingButton = formattingButton;
    this.moreOptionsButton = moreOptionsButton;
    this.formattingOptionsContainer = formattingOptionsContainer;
  }

  /**
   * Each setter is abstract, so how a new value is stored and pushed to the views is left to the
   * subclass; passing null is allowed by the annotation.
   */
  public abstract void setToViewState(@Nullable ObservableArrayList toViewState);

  @Nullable
  public ObservableArrayList getToViewState() {
    return mToViewState;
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

  public abstract void setVisibleToCustomerViewState(
      @Nullable ObservableBoolean visibleToCustomerViewState);

  @Nullable
  public ObservableBoolean getVisibleToCustomerViewState() {
    return mVisibleToCustomerViewState;
  }

  public abstract void setAttachmentsViewState(
      @Nullable ObservableArrayList attachmentsViewState);

  @Nullable
  public ObservableArrayList getAttachmentsViewState() {
    return mAttachmentsViewState;
  }

  public abstract void setNoteRemoveAttachmentHandler(
      @Nullable AttachmentItemUIState.RemoveAttachmentHandler noteRemoveAttachmentHandler);

  @Nullable
  public AttachmentItemUIState.RemoveAttachmentHandler getNoteRemoveAttachmentHandler() {
    return mNoteRemoveAttachmentHandler;
  }

  public abstract void setNoteErrorState(@Nullable ErrorUiState noteErrorState);

  @Nullable
  public ErrorUiState getNoteErrorState() {
    return mNoteErrorState;
  }

  public abstract void setNoteSolutionsViewState(
      @Nullable ObservableBoolean noteSolutionsViewState);

  @Nullable
  public ObservableBoolean getNoteSolutionsViewState() {
    return mNoteSolutionsViewState;
  }

  public abstract void setNoteSendOptionsViewState(
      @Nullable ObservableBoolean noteSendOptionsViewState);

  @Nullable
  public ObservableBoolean getNoteSendOptionsViewState() {
    return mNoteSendOptionsViewState;
  }

  public abstract void setIsFieldAgentViewState(
      @Nullable ObservableBoolean isFieldAgentViewState);

  @Nullable
  public ObservableBoolean getIsFieldAgentViewState() {
    return mIsFieldAgentViewState;
  }

  public abstract void setIsPublicNoteAllowed(boolean isPublicNoteAllowed);

  /**
   * Returns the stored primitive as is, so callers cannot tell an explicit false from a setter
   * that was never called.
   */
  public boolean getIsPublicNoteAllowed() {
    return mIsPublicNoteAllowed;
  }

  public abstract void setIsAttachmentEnabledViewState(
      @Nullable ObservableBoolean isAttachmentEnabledViewState);

  @Nullable
  public ObservableBoolean getIsAttachmentEnabledViewState() {
    return mIsAttachmentEnabledViewState;
  }

  /**
   * Uses the process-wide default binding component, which may be null when none has been set.
   * Following LayoutInflater rules, root supplies layout parameters, and the new view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTicketAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ticket_add_note and returns its binding typed as this class; the component
    // is passed through so the views it binds can use it.
    return ViewDataBinding.<FragmentTicketAddNoteBinding>inflateInternal(inflater, R.layout.fragment_ticket_add_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view: it delegates to the component overload, which passes a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent, so the caller must
    // add it to a container before it is shown.
    return ViewDataBinding.<FragmentTicketAddNoteBinding>inflateInternal(inflater, R.layout.fragment_ticket_add_note, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example when a fragment creates
   * its view itself, using the default component.
   */
  public static FragmentTicketAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind call is given the layout id so the binding it returns is for
    // fragment_ticket_add_note, and the cast narrows it to this type; the view must come from that
    // layout for the cast to hold.
    return (FragmentTicketAddNoteBinding)bind(component, view, R.layout.fragment_ticket_add_note);
  }
}
