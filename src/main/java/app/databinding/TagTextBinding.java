/*
 * Shows one tag's label and background on a text view. setTag stores the tag, sets dirty bit 1 and
 * requests a rebind. executeBindings takes and clears the bits, and restyles the text view if a
 * tag change or a full invalidation (bit 2) is pending. Nothing is observed, so onFieldChange
 * always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvalin.ralrolor.backend.Tag;

import app.bindings.TicketTextBindings;

public class TagTextBinding extends TagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsById = null;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    @NonNull
    private final TextView titleView;

    public TagTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsById));
    }

    private TagTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int sourceId, @Nullable Object observable, int fieldId) {
        return false;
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
            // Replaces any pending bits with 2, which the 3 mask in executeBindings treats like a
            // tag change.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only id 159 sets the tag; any other id returns false and leaves the flags as they were.
        if (159 == variableId) {
            setTag((Tag) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTag(@Nullable Tag tag) {
        this.tag = tag;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Tag tagItem = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        tagItem = this.tag;
        // 3 covers bits 1 and 2; a null tag is still passed on to both styling calls.
        if ((3L & dirtyFlags) != 0) {
            TicketTextBindings.setTagBackground(titleView, tagItem);
            TicketTextBindings.setTagLabel(titleView, tagItem);
        }
    }
}
