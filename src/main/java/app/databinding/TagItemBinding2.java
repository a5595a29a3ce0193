/*
 * Binds a tag and a checked flag to a row that shows the tag's label, text colour and background
 * and a check icon. Both setters store the value, set their own dirty bit and request a rebind.
 * executeBindings then refreshes only the views whose bits are set. No observables are registered,
 * so changes inside a Tag object are not seen until it is set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvalin.ralrolor.backend.Tag;

import app.bindings.LayoutBindings2;
import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings;

public class TagItemBinding2 extends TagItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsById = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 1 is the tag, bit 2 is the checked flag and bit 4 is a full invalidation.
     */
    private long dirtyFlags;

    @Override
    protected boolean onFieldChange(int sourceId, @Nullable Object observable, int fieldId) {
        return false;
    }

    public TagItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsById));
    }

    //@return true if rebind is needed immediately, false if not
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Only ids 159 and 160 are accepted; any other id returns false, which tells the caller
        // this layout has no such variable.
        if (159 == variableId) {
            setTagItem((Tag) variableValue);
        } else if (160 == variableId) {
            setChecked((Boolean) variableValue);
        } else {
            return false;
        }
        return true;
    }

    public void setTagItem(@Nullable Tag tagItem) {
        this.tag = tagItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    public void setChecked(@Nullable Boolean checked) {
        this.selected = checked;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Tag tagItem = null;
        boolean isChecked = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        tagItem = this.tag;
        Boolean selected = this.selected;
        if ((dirtyFlags & 6L) != 0) {
            // A null Boolean unboxes to false, so the icon stays hidden until a value is set.
            isChecked = ViewDataBinding.safeUnbox(selected);
        }
        // 5 is bits 1 and 4. setChecked alone leaves the flags at 2, so this styling step is
        // skipped and only the icon step under mask 6 runs.
        if ((5L & dirtyFlags) != 0) {
            LayoutBindings2.setTagBackground(rootLayout, tagItem);
            TicketTextBindings.setTagLabel(tagName, tagItem);
            TicketTextBindings.setTagTextColor(tagName, tagItem);
        }
        if ((dirtyFlags & 6L) != 0) {
            ViewBindings.setVisible(tagIcon, isChecked);
        }
    }

    private TagItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, [1] the label and [2] the icon, all located through their
        // binding tags because viewsById is null; no observable slots are needed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagIcon.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
