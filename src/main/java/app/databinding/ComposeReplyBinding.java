/*
 * Holds the views of a reply composer layout and declares the values that drive it: attachment and
 * recipient lists, the sender, a sending flag, CC and BCC toggles and an ErrorUiState. A subclass
 * supplies the setters and the binding logic. This base only stores the view references handed to
 * its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bralelio.errors.ErrorUiState;

import com.dorvalin.editor.TouchyEditableWebView;

public abstract class ComposeReplyBinding extends ViewDataBinding {
  public final FrameLayout headerContainer;

  public final FrameLayout footerContainer;

  public final ScrollView scrollView;

  public final TextView headerText;

  public final ImageView startIcon;

  public final ImageView endIcon;

  public final TouchyEditableWebView editorView;

  public final TextView footerText;

  public final LinearLayout topRow;

  public final LinearLayout middleRow;

  public final LinearLayout bottomRow;

  /**
   * The protected values below are declared for the subclass's setters; nothing in this class
   * reads them.
   */
  protected ObservableArrayList attachments;

  protected ObservableArrayList recipients;

  protected ObservableField sender;

  protected ObservableBoolean isSending;

  protected ErrorUiState viewState;

  protected ObservableBoolean showCc;

  protected ObservableBoolean showBcc;

  /**
   * paramObject, paramView and paramInt go straight to ViewDataBinding, where paramInt is the
   * number of observable field slots a subclass may register. The views that follow arrive in
   * layout-mapping order, not field order; for example, the third and later LinearLayouts become
   * topRow, middleRow and bottomRow.
   */
  protected ComposeReplyBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout1, FrameLayout paramFrameLayout2, ScrollView paramScrollView, TextView paramTextView1, LinearLayout paramLinearLayout1, ImageView paramImageView1, ImageView paramImageView2, TouchyEditableWebView paramTouchyEditableWebView, TextView paramTextView2, LinearLayout paramLinearLayout2, TextView paramTextView3, LinearLayout paramLinearLayout3, LinearLayout paramLinearLayout4, LinearLayout paramLinearLayout5, LinearLayout paramLinearLayout6) {
    super(paramObject, paramView, paramInt);
    this.headerContainer = paramFrameLayout1;
    this.footerContainer = paramFrameLayout2;
    this.scrollView = paramScrollView;
    this.headerText = paramTextView1;
    this.startIcon = paramImageView1;
    this.endIcon = paramImageView2;
    this.editorView = paramTouchyEditableWebView;
    this.footerText = paramTextView2;
    this.topRow = paramLinearLayout3;
    this.middleRow = paramLinearLayout4;
    this.bottomRow = paramLinearLayout5;
  }

  public abstract void setSender(ObservableField paramObservableField);

  public abstract void setViewState(ErrorUiState paramActivityComponent);

  public abstract void setSending(ObservableBoolean paramObservableBoolean);

  public abstract void setAttachments(ObservableArrayList paramObservableArrayList);

  public abstract void setShowCc(ObservableBoolean paramObservableBoolean);

  public abstract void setShowBcc(ObservableBoolean paramObservableBoolean);

  public abstract void setRecipients(ObservableArrayList paramObservableArrayList);
}
