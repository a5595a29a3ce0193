/*
 * Keeps the recycler, empty-state text and title views of a list screen with a toolbar as fields.
 * Declares setters for the selected-item count and the attachment list, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment3.AttachmentList;

import com.google.android.material.appbar.AppBarLayout;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

  public final RecyclerView recycler;

  public final TextView emptyText;

  public final TextView title;

  /**
   * An ObservableInt, so the count can change after it is set, unlike the plain AttachmentList
   * reference below.
   */
  protected ObservableInt mSelectedCount;

  protected AttachmentList mAttachmentList;

  protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView nameText, ImageView handle, RecyclerView recycler,
      TextView emptyText, TextView title, Toolbar appBarToolbar,
      AppBarLayout appBarMenu, Toolbar menu, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.emptyText = emptyText;
    this.title = title;
  }

  public abstract void setSelectedCount(ObservableInt selectedCount);

  public abstract void setAttachmentList(AttachmentList attachmentList);
}
