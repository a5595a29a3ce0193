/*
 * Abstract data binding base that keeps a toggle switch and its description text for subclasses;
 * the constructor takes the switch before the description.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleItemBinding extends ViewDataBinding {

  public final TextView descriptionText;

  public final SwitchCompat toggleSwitch;

  protected ToggleItemBinding(Object bindingComponent, View root, int localFieldCount
      , SwitchCompat toggleSwitch
      , TextView descriptionText
      ) {
    super(bindingComponent, root, localFieldCount);
      this.toggleSwitch = toggleSwitch;
      this.descriptionText = descriptionText;
  }

}
