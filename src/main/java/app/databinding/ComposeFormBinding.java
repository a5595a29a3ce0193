/*
 * Abstract binding for a compose form layout. It holds an edit field, a container and a recycler
 * list as public views, plus an observable attachments list that subclasses bind through
 * setAttachments.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

abstract public class ComposeFormBinding extends ViewDataBinding  {
    // views
    public final EditText editText;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    // variables
    protected ObservableArrayList mAttachments;

    /**
     * The image icon, keyboard app bar and toolbar arguments are accepted but not stored here;
     * only the container, recycler and edit text become fields.
     */
    protected ComposeFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView editorTextToolIcon, RecyclerView recyclerView, EditText editText, AppBarLayout keyboardToolbar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.editText = editText;
    }

    //variable setters
    public abstract void setAttachments(ObservableArrayList attachments);
}
