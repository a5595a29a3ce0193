/*
 * Abstract binding base for a row with an icon and two text values; its constructor passes only
 * the component, root and local field count to ViewDataBinding and keeps no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {

  protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView leftValue, TextView rightValue) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
