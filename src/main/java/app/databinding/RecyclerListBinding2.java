/*
 * Abstract binding that exposes a layout's recycler view and holds a plain ArrayList of items;
 * subclasses decide how setItems pushes them into the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

abstract public class RecyclerListBinding2 extends ViewDataBinding  {
    // views
    public final RecyclerView recyclerView;
    // variables
    protected ArrayList mItems;

    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    //variable setters
    public abstract void setItems(ArrayList items);
}
