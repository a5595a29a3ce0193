/*
 * Base binding for a row with two icons and a label. It holds an article item and an action
 * listener, which concrete subclasses store through the abstract setters and read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.ArticleActionListener;
import app.settings.SolutionArticleItem;

public abstract class ImageActionBinding extends ViewDataBinding {
  /**
   * Both variables are protected so subclass binding code can read them; Java starts them as null.
   */
  protected SolutionArticleItem mItem;

  protected ArticleActionListener mListener;

  public final ImageView startIcon;

  public final ImageView endIcon;

  public final TextView label;

  protected ImageActionBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.ImageView imageView
      , android.widget.ImageView imageView2, android.widget.TextView textView) {
    super(bindingComponent, root, localFieldCount);
    // The constructor's generic views are renamed here: the first image becomes startIcon, the
    // second endIcon, and the text view becomes label.
    this.startIcon = imageView;
    this.endIcon = imageView2;
    this.label = textView;
  }
  public abstract void setListener(ArticleActionListener Listener);
  public abstract void setItem(SolutionArticleItem Item);
}
