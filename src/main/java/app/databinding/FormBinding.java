/*
 * Holds direct references to a form layout's title text, top frame, actions row, content area and
 * subtitle. Also declares setters for two binding variables, a header text and an expanded flag,
 * which a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

  public final TextView titleText;

  public final FrameLayout frameTop;

  public final LinearLayout actions;

  public final LinearLayout content;

  public final TextView subtitle;

  /**
   * Raw ObservableField, so the type of the header value is not fixed here, and the holder can
   * change its value after it is set.
   */
  protected ObservableField mHeaderText;

  protected boolean expanded;

  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout frameTop, FrameLayout frameBottom,
      ImageView chevron, LinearLayout actions,  Toolbar toolbar,  LinearLayout content,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.frameTop = frameTop;
    this.actions = actions;
    this.content = content;
    this.subtitle = subtitle;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setHeaderText(ObservableField headerText);
}
