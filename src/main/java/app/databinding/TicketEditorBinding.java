/*
 * Abstract binding for the ticket editor screen. It exposes eighteen of the editor's views as
 * public final fields and keeps the bound variables in protected fields: address and attachment
 * lists, the subject, visibility and progress flags, an error presenter and an attachment-remove
 * listener. Concrete subclasses implement the setters and decide how each value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.dorvalin.editor.TouchyEditableWebView;

import app.attachment3.AttachmentItemUiState;
import com.bralelio.errors.ErrorUiState;

public abstract class TicketEditorBinding extends ViewDataBinding {
  /**
   * The To, Cc and Bcc lists are raw ObservableArrayLists, so their element type is not checked
   * here.
   */
  protected ObservableArrayList mToAddresses;

  protected ObservableArrayList mCcAddresses;

  protected ObservableArrayList mBccAddresses;

  /**
   * Also raw; the matching remove callback is held in mListener.
   */
  protected ObservableArrayList mAttachments;

  protected ObservableField mSubject;

  /**
   * The Cc and Bcc visibility flags are separate observables, so each row can be shown
   * independently.
   */
  protected ObservableBoolean mCcVisible;

  protected ObservableBoolean mBccVisible;

  protected ObservableArrayList mSuggestions;

  /**
   * The loading and sending flags are kept apart from each other.
   */
  protected ObservableBoolean mLoading;

  /**
   * The error presenter is an ErrorUiState, shared in type with the ticket list binding.
   */
  protected ErrorUiState mPresenter;

  protected AttachmentItemUiState.AttachmentRemoveListener mListener;

  protected ObservableBoolean mSending;

  /**
   * Each view field is assigned once in the constructor and never reassigned; callers should read
   * the views from these fields.
   */
  public final Spinner accountSpinner;

  public final LinearLayout attachmentContainer;

  public final ImageView attachButton;

  public final FDTokenCompleteTextView bccField;

  public final LinearLayout bodyContainer;

  public final ImageView cancelButton;

  public final FDTokenCompleteTextView ccField;

  public final LinearLayout content;

  public final TouchyEditableWebView editorWebView;

  public final FragmentContainerView fragmentContainer;

  public final FrameLayout leftContainer;

  public final ImageView moreButton;

  public final FrameLayout rightContainer;

  public final ImageView sendButton;

  public final ScrollView scrollView;

  public final LinearLayout toContainer;

  public final FDTokenCompleteTextView toField;

  public final TextView titleText;

  protected TicketEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, FrameLayout leftContainer, FrameLayout rightContainer,
      FragmentContainerView fragmentContainer, LinearLayout toContainer,
      FDTokenCompleteTextView toField, LinearLayout ccContainer, FDTokenCompleteTextView ccField,
      LinearLayout ccFieldContainer, ScrollView scrollView, Spinner accountSpinner,
      LinearLayout accountContainer, LinearLayout attachmentContainer, ImageView sendButton,
      ImageView attachButton, LinearLayout bodyContainer, ImageView cancelButton,
      TouchyEditableWebView editorWebView, FDTokenCompleteTextView bccField,
      LinearLayout bccContainer, TextView subject, ImageView moreButton, ImageView headerIcon,
      LinearLayout content, Toolbar toolbar, TextView titleText, LinearLayout editor) {
    // The local field count passed to the base sets how many observables a subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinner = accountSpinner;
    this.attachmentContainer = attachmentContainer;
    this.attachButton = attachButton;
    this.bccField = bccField;
    this.bodyContainer = bodyContainer;
    this.cancelButton = cancelButton;
    this.ccField = ccField;
    this.content = content;
    this.editorWebView = editorWebView;
    this.fragmentContainer = fragmentContainer;
    this.leftContainer = leftContainer;
    this.moreButton = moreButton;
    this.rightContainer = rightContainer;
    this.sendButton = sendButton;
    this.scrollView = scrollView;
    this.toContainer = toContainer;
    this.toField = toField;
    this.titleText = titleText;
  }

  /**
   * Each setter matches one protected field above; a subclass implementation is expected to store
   * the value there.
   */
  public abstract void setToAddresses(ObservableArrayList toAddresses);

  public abstract void setCcAddresses(ObservableArrayList ccAddresses);

  public abstract void setBccAddresses(ObservableArrayList bccAddresses);

  public abstract void setAttachments(ObservableArrayList attachments);

  public abstract void setSubject(ObservableField subject);

  public abstract void setCcVisible(ObservableBoolean ccVisible);

  public abstract void setBccVisible(ObservableBoolean bccVisible);

  public abstract void setSuggestions(ObservableArrayList suggestions);

  public abstract void setLoading(ObservableBoolean loading);

  public abstract void setPresenter(ErrorUiState presenter);

  public abstract void setListener(AttachmentItemUiState.AttachmentRemoveListener listener);

  /**
   * Sending is the last of the three flags (alongside loading and Cc/Bcc visibility) handled by
   * the subclass.
   */
  public abstract void setSending(ObservableBoolean sending);
}
