/*
 * Exposes a RecyclerView and an icon image and declares setList for the DateFilterItemList that a
 * concrete subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.taskdetail.DateFilterItemList;

public abstract class RecyclerImageBinding extends ViewDataBinding {

  public final RecyclerView recycler;

  public final ImageView icon;

  /**
   * Protected so the subclass can keep the list given to setList.
   */
  protected DateFilterItemList mList;

  protected RecyclerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.icon = icon;
  }

  public abstract void setList(DateFilterItemList list);
}
