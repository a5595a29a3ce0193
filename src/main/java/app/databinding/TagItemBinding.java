/*
 * Abstract data-binding base for a tag list item. It keeps the icon and name views handed in by a
 * subclass, plus two binding variables: the Tag shown and whether it is selected.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvalin.ralrolor.backend.Tag;

public abstract class TagItemBinding extends ViewDataBinding {
    public final ImageView tagIcon;
    public final TextView tagName;
    // variables
    protected Tag tag;
    /**
     * Boxed, so it may be null as well as true or false.
     */
    protected Boolean selected;

    protected TagItemBinding(Object bindingComponent, View root, int localFieldCount,
                             ImageView tagIcon, TextView tagName) {
        super(bindingComponent, root, localFieldCount);
        this.tagIcon = tagIcon;
        this.tagName = tagName;
    }
}
