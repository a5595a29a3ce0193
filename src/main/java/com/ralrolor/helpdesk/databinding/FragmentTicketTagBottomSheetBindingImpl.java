/*
 * Concrete binding for the tag bottom sheet. setTags or setVariable stores a TicketTagViewState
 * and marks it dirty, and changes to the observable list returned by getTags set a second bit.
 * executeBindings passes that list to FlexboxLayoutBindings.setTags for flexBoxHolder. mDirtyFlags
 * is the shared state and is touched only inside synchronized blocks, so a setter or list callback
 * from another thread either lands before a rebind's snapshot or triggers a new pass.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class FragmentTicketTagBottomSheetBindingImpl extends FragmentTicketTagBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The text field and save button have no binding expressions, so they are found by id and
        // placed at array indexes 2 and 3. Index 0 holds the root and index 1 the flex box.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newTagsET, 2);
        sViewsWithIds.put(R.id.saveTags, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    public FragmentTicketTagBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers array indexes 0 through 3, matching the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTicketTagBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDStringTokenCompleteTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root and the flex box have their tags cleared; the two views found by id keep
        // theirs.
        this.flexBoxHolder.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because executeBindings reacts the same
                // way to any of the three bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 158 is accepted. Other ids return false, so callers can tell the variable was
        // not set.
        if (158 == variableId) {
            setTags((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTagViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTags(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTagViewState Tags) {
        // The field is written before the lock is taken. notifyPropertyChanged(158) informs
        // observers of this binding, and requestRebind schedules executeBindings.
        this.mTags = Tags;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTagsGetTags((androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.ticket.model.Tag>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagsGetTags(androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.ticket.model.Tag> TagsGetTags, int fieldId) {
        // Only field id 0 counts as a change to the list. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so bits set by a concurrent change survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.ticket.model.Tag> tagsGetTags = null;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTagViewState tags = mTags;

        // The mask 0x7 means any bit triggers a rebind; for example, 0x1 from a list change alone
        // re-reads getTags. A null state gives a null list, which unregisters slot 0 and passes
        // null to FlexboxLayoutBindings.setTags.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (tags != null) {
                        // read Tags.getTags()
                        tagsGetTags = tags.getTags();
                    }


                // Re-registering slot 0 on each pass keeps the listener on the list getTags
                // currently returns. If getTags returns a different list, the old one stops
                // marking this binding dirty.
                updateRegistration(0, tagsGetTags);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.FlexboxLayoutBindings.setTags(this.flexBoxHolder, tagsGetTags);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Tags.getTags()
        flag 1 (0x2L): Tags
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
