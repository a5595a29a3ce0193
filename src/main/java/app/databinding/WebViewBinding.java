/*
 * Declares the views and bindable state for a screen built around a WebView, with a title, left
 * and right layouts, and top and bottom frames. Four values are bindable: an attachment click
 * listener, an ErrorUiState, a raw ObservableField and an ObservableBoolean. Their setters are
 * abstract and implemented by the concrete layout binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.attachment3.AttachmentItemUiState;
import com.bralelio.errors.ErrorUiState;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected AttachmentItemUiState.AttachmentClickListener listener;

  @Bindable
  protected ErrorUiState viewModelRef;

  /**
   * This is a raw type, so the field may hold an ObservableField of any content and readers must
   * cast what it returns.
   */
  @Bindable
  protected ObservableField observableField;

  @Bindable
  protected ObservableBoolean observableBoolean;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, WebView webView,
      LinearLayout contentLayout, TextView subtitleView, TextView titleView,
      FrameLayout topFrame, FrameLayout bottomFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.webView = webView;
    this.titleView = titleView;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
  }

  public abstract void setListener(@Nullable AttachmentItemUiState.AttachmentClickListener listener);

  /**
   * This setter takes the ErrorUiState; the matching bindable field is viewModelRef.
   */
  public abstract void setViewModel(@Nullable ErrorUiState viewModel);

  public abstract void setObservableField(@Nullable ObservableField observableField);

  public abstract void setObservableBoolean(@Nullable ObservableBoolean observableBoolean);
}
