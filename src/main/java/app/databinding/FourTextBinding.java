/*
 * Exposes four text views of a layout as public fields and declares setItem for the
 * SelectableTicketSummary that a concrete subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.SelectableTicketSummary;

public abstract class FourTextBinding extends ViewDataBinding {

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  /**
   * Protected so the implementing subclass can keep the item passed to setItem.
   */
  protected SelectableTicketSummary mItem;

  protected FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  public abstract void setItem(SelectableTicketSummary item);
}
