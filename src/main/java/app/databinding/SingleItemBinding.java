/*
 * Abstract base for a single-label item binding; a subclass receives a SolutionArticleItem through
 * setModel and keeps it in model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.SolutionArticleItem;

public abstract class SingleItemBinding extends ViewDataBinding {

  public final TextView label;

  protected SolutionArticleItem model;

  protected SingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setModel(SolutionArticleItem model);
}
