package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the form field error layout. The subclass sets isErrorVisible. The label view
 * passed to the constructor is the error text.
 */
public abstract class FormFieldErrorBinding extends ViewDataBinding {

  protected ObservableBoolean isErrorVisible;
  public final android.widget.TextView errorText;
  protected FormFieldErrorBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView errorDrawable
        , android.widget.TextView label
        ) {
    super(bindingComponent, root, localFieldCount
      );
    this.errorText = label;
  }

}
