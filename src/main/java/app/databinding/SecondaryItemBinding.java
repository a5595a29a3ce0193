/*
 * Abstract base for a list item binding with one label and one icon; subclasses receive an
 * ArticleModel and an ItemActionListener through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.ArticleModel;
import app.settings.ItemActionListener;

public abstract class SecondaryItemBinding extends ViewDataBinding {

  public final TextView label;

  public final ImageView icon;

  protected ItemActionListener secondaryModel;

  protected ArticleModel primaryModel;

  protected SecondaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.icon = icon;
  }

  public abstract void setSecondaryModel(ItemActionListener secondaryModel);

  public abstract void setPrimaryModel(ArticleModel primaryModel);
}
