/*
 * Abstract base for a detail-screen binding. It keeps public references to eight views and
 * protected fields for the observables, attachment listener and error state, and leaves the seven
 * setters to a subclass. The constructor passes the binding component, root and observable slot
 * count to ViewDataBinding, then stores the views so subclasses and callers can reach them.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.attachment3.AttachmentItemUiState;
import com.bralelio.errors.ErrorUiState;

public abstract class DetailViewBindingBase extends ViewDataBinding {
  protected ObservableField itemField;
  protected ObservableBoolean firstFlag;
  protected ObservableBoolean secondFlag;
  protected ObservableBoolean thirdFlag;
  protected ObservableBoolean fourthFlag;
  protected AttachmentItemUiState.AttachmentClickListener attachmentItem;
  protected ErrorUiState errorState;
  public final LinearLayout firstLayout;
  public final FrameLayout secondFrame;
  public final FrameLayout thirdFrame;
  public final LinearLayout fourthLayout;
  public final WebView webView;
  public final LinearLayout fifthLayout;
  public final LinearLayout sixthLayout;
  public final TextView titleView;
  /**
   * _localFieldCount is how many observable slots ViewDataBinding sets aside for
   * updateRegistration() calls in the subclass.
   */
  protected DetailViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout,
      FrameLayout secondFrame, FrameLayout thirdFrame, TextView labelView, LinearLayout fourthLayout,
       WebView webView, LinearLayout fifthLayout, LinearLayout sixthLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
  this.secondFrame = secondFrame;
  this.thirdFrame = thirdFrame;
  this.fourthLayout = fourthLayout;
  this.webView = webView;
  this.fifthLayout = fifthLayout;
  this.sixthLayout = sixthLayout;
  this.titleView = titleView;
  }
  public abstract void setShowProgress(@Nullable ObservableBoolean showProgress) ;
  public abstract void setShowAttachments(@Nullable ObservableBoolean showAttachments) ;
  public abstract void setAttachmentItem(@Nullable AttachmentItemUiState.AttachmentClickListener attachmentItem) ;
  public abstract void setErrorState(@Nullable ErrorUiState errorState) ;
  public abstract void setShowError(@Nullable ObservableBoolean showError) ;
  public abstract void setItemField(@Nullable ObservableField itemField) ;
  public abstract void setShowContent(@Nullable ObservableBoolean showContent) ;
}
