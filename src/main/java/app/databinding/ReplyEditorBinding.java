/*
 * Exposes the views of a reply editor: a rich-text web editor, a token input, attach, send, close,
 * format and clear buttons, a toggle switch and a nested title binding. Declares one abstract
 * setter per binding variable. Most variables are observable booleans, lists or a field, so state
 * such as sending, visibility, focus and editor readiness can change after it is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.attachment3.AttachmentItemUiState.AttachmentRemoveListener;
import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.dorvalin.editor.TouchyEditableWebView;

public abstract class ReplyEditorBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final CardView cardView;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final FragmentContainerView fragmentContainer;

  public final LinearLayout toolbarLayout;

  public final ImageView attachButton;

  public final LinearLayout bottomBar;

  public final ImageView sendButton;

  public final ImageView closeButton;

  public final ImageView formatButton;

  public final TouchyEditableWebView editor;

  public final ScrollView scrollView;

  public final FDTokenCompleteTextView tokenInput;

  /**
   * This is the binding object of an included layout rather than a view, and that layout's own
   * views are reached through it.
   */
  public final TitleBinding titleBar;

  public final RelativeLayout overlay;

  public final ImageView clearButton;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout actionsLayout;

  public final SwitchCompat toggle;

  /**
   * Backing fields for the abstract setters below, protected so the implementing subclass can
   * store and read them.
   */
  protected ErrorUiState mComponent;

  protected AttachmentRemoveListener mRemoveListener;

  protected ObservableBoolean mShowAttachments;

  /**
   * A plain boolean, unlike the observable flags around it, so a new focus value arrives only
   * through another setFocused call.
   */
  protected boolean mFocused;

  protected ObservableBoolean mEditable;

  /**
   * Raw ObservableArrayList, so the element type is not fixed here, and adds and removes on the
   * list can happen after it is bound.
   */
  protected ObservableArrayList mAttachments;

  protected ObservableArrayList mSuggestions;

  protected ObservableBoolean mSending;

  protected ObservableBoolean mVisible;

  protected ObservableField mReplyText;

  protected ObservableBoolean mLinkEnabled;

  protected ObservableBoolean mHasFocus;

  protected ObservableBoolean mEditorReady;

  /**
   * Hands component, root and local field count to ViewDataBinding first, as a super call must
   * come before the field assignments.
   */
  protected ReplyEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CardView cardView, FrameLayout leftFrame, FrameLayout rightFrame,
      FragmentContainerView fragmentContainer, LinearLayout toolbarLayout, ImageView attachButton,
      LinearLayout bottomBar, ImageView sendButton, ImageView closeButton, ImageView formatButton,
      TouchyEditableWebView editor, ScrollView scrollView, FDTokenCompleteTextView tokenInput,
      TitleBinding titleBar, RelativeLayout overlay, ImageView clearButton, LinearLayout contentLayout,
      LinearLayout footerLayout, LinearLayout actionsLayout, SwitchCompat toggle, LinearLayout extraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
    this.attachButton = attachButton;
    this.bottomBar = bottomBar;
    this.sendButton = sendButton;
    this.closeButton = closeButton;
    this.formatButton = formatButton;
    this.editor = editor;
    this.scrollView = scrollView;
    this.tokenInput = tokenInput;
    this.titleBar = titleBar;
    this.overlay = overlay;
    this.clearButton = clearButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.actionsLayout = actionsLayout;
    this.toggle = toggle;
  }

  public abstract void setComponent(ErrorUiState component);

  public abstract void setRemoveListener(AttachmentRemoveListener removeListener);

  /**
   * Each Observable setter takes the holder object rather than a snapshot of its value, so the
   * caller can keep updating that same instance.
   */
  public abstract void setShowAttachments(ObservableBoolean showAttachments);

  public abstract void setFocused(boolean focused);

  public abstract void setEditable(ObservableBoolean editable);

  public abstract void setAttachments(ObservableArrayList attachments);

  public abstract void setSuggestions(ObservableArrayList suggestions);

  public abstract void setSending(ObservableBoolean sending);

  public abstract void setVisible(ObservableBoolean visible);

  /**
   * Raw ObservableField for the reply content, whose value type is not fixed here.
   */
  public abstract void setReplyText(ObservableField replyText);

  public abstract void setLinkEnabled(ObservableBoolean linkEnabled);

  public abstract void setHasFocus(ObservableBoolean hasFocus);

  public abstract void setEditorReady(ObservableBoolean editorReady);
}
