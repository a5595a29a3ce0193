/*
 * Abstract binding base with no views of its own; it has a protected Tag field and leaves setTag
 * to subclasses.
 */
package app.databinding;

import android.view.View;

import com.dorvalin.ralrolor.backend.Tag;

public abstract class TagBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected Tag tag;

    protected TagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTag(Tag tag);

}
