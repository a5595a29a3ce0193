/*
 * Keeps the icon, toolbar, editor, container and footer of a web-based editor field, plus a nested
 * error-text binding. Declares setters for the attachment holder, an enabled flag, a visibility
 * flag and a remove listener, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.attachment3.AttachmentItemUiState.AttachmentRemoveListener;
import viewmodel2.AttachmentHolder;

import com.dorvalin.editor.TouchyEditableWebView;

public abstract class WebEditorBinding extends ViewDataBinding {

  public final ImageView icon;

  public final LinearLayout toolbar;

  public final TouchyEditableWebView editor;

  /**
   * A nested binding for an included error-text layout, not a view.
   */
  public final FormFieldErrorTextBinding errorView;

  public final LinearLayout container;

  public final LinearLayout footer;

  protected AttachmentHolder mHolder;

  protected ObservableBoolean mEnabled;

  /**
   * A boxed Boolean, so unlike the observable mEnabled it may be null, and it changes only through
   * another setVisible call.
   */
  protected Boolean mVisible;

  protected AttachmentRemoveListener mRemoveListener;

  protected WebEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout toolbar, TouchyEditableWebView editor,
      FormFieldErrorTextBinding errorView, LinearLayout container, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.toolbar = toolbar;
    this.editor = editor;
    this.errorView = errorView;
    this.container = container;
    this.footer = footer;
  }

  public abstract void setHolder(AttachmentHolder holder);

  public abstract void setEnabled(ObservableBoolean enabled);

  public abstract void setVisible(Boolean visible);

  public abstract void setRemoveListener(AttachmentRemoveListener removeListener);
}
