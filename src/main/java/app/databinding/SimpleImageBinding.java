/*
 * Abstract binding for a layout with a single ImageView; subclasses implement setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.attachment3.AttachmentItemViewModel;

public abstract class SimpleImageBinding extends ViewDataBinding {
  /**
   * Holds the item view model for subclass bindings to read.
   */
  protected AttachmentItemViewModel mListener;

  public final ImageView imageView;

  protected SimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setListener(AttachmentItemViewModel listener);

}
