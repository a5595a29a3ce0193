/*
 * Base binding for a form row. It exposes an image, a check box, a text input, a nested binding
 * for the error-text panel and the enclosing linear layout, all fixed at construction for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
  public final android.widget.ImageView imageView;

  public final android.widget.CheckBox checkBox;

  public final android.widget.EditText editText;

  /**
   * This is a nested binding rather than a view, so the included panel's own views and setters are
   * reached through it.
   */
  public final FormFieldErrorTextBinding inputPanel;

  public final LinearLayout container;

  protected EditFormBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.ImageView imageView
      , android.widget.CheckBox checkBox
      , android.widget.EditText editText
        , FormFieldErrorTextBinding inputPanel
      , android.widget.LinearLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.checkBox = checkBox;
    this.editText = editText;
    this.inputPanel = inputPanel;
    this.container = container;
  }
}
