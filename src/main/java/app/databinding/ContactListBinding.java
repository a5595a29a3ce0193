/*
 * Holds a layout's data binding with direct references to its check box, title text and list view,
 * which are public final fields set once by the constructor that a subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactListBinding extends ViewDataBinding {
  public final android.widget.CheckBox checkBox;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  protected ContactListBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.CheckBox checkBox
      , android.widget.LinearLayout homeSearch
      , android.widget.ImageView imageView
      , TextView titleText
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar, TextView check) {
    // The root view and local field count go to the superclass; the count sets how many observable
    // registration slots this binding can track.
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }
}
