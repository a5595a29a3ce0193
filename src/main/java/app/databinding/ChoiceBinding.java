/*
 * Data binding for a choice row: a label string is shown in choiceText, and the row hands the
 * RecyclerView found by id choice to its base. setLabel stores the string, ORs bit 0x1 into the
 * dirty flags and requests a rebind. executeBindings takes and clears the bits under the lock and,
 * for a label change or a full invalidation (0x2), sets the text view's visibility and text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings;
import com.ralrolor.helpdesk.R;

public class ChoiceBinding extends RecyclerListBinding4 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.choice, 2);
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView choiceText;

    public ChoiceBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills three slots: the two views found by layout tags at 0 and 1, and the
        // id-mapped RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChoiceBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // 0 : container
        // 1 : choiceText
        // 2 : choice
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other code.
        this.container.setTag(null);
        this.choiceText = (TextView) bindings[1];
        this.choiceText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough because the 0x3 mask in executeBindings
            // includes 0x2, so every view is refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered (local field count 0), so no field change can need a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 170 is the generated id of the label variable; a non-String value throws
        // ClassCastException, and any other id returns false.
        if (170 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        // The field is written outside the lock; the lock only guards the dirty bits that
        // executeBindings reads and clears.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // label
        String label = mLabel;
        // !label.isEmpty
        boolean labelIsEmptyNot = false;
        // label.isEmpty, false when label is null
        boolean labelIsEmpty = false;


        if ((dirtyFlags & 0x3L) != 0) {
                // Null counts as not empty: a null label gives labelIsEmpty false and
                // labelIsEmptyNot true, so the view is made visible; an empty string gives true
                // and false, hiding it.
                labelIsEmpty = ((label) != (null)) && ((label).isEmpty());
                labelIsEmptyNot = !labelIsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setTextOrHide runs right after this, so any visibility it sets overrides the one set
            // here.
            ViewBindings.setVisible(this.choiceText, labelIsEmptyNot);
            TicketTextBindings.setTextOrHide(this.choiceText, label, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
