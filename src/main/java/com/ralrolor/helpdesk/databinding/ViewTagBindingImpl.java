/*
 * Binds view_tag's TextView to a Tag. When a Tag is set or the binding is invalidated,
 * executeBindings passes the current Tag to TextViewBindings to set both the background and the
 * text. setTag sets bit 0x1 in mDirtyFlags and invalidateAll replaces the flags with 0x2.
 * executeBindings takes and clears them under the lock, so each pass handles the changes made
 * since the previous pass.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTagBindingImpl extends ViewTagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Exactly two views are mapped: index 0 is the root LinearLayout and index 1 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered and onFieldChange returns false. Changes made inside
        // a Tag object are therefore not seen; only a new setTag call refreshes the views.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so 0x2 alone marks a full refresh.
                mDirtyFlags = 0x2L;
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
        // 156 matches the id passed to notifyPropertyChanged in setTag; any other id returns
        // false.
        if (156 == variableId) {
            setTag((com.dorvalin.ralrolor.backend.ticket.model.Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable com.dorvalin.ralrolor.backend.ticket.model.Tag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // ORing keeps any 0x2 refresh that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setTag arriving during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvalin.ralrolor.backend.ticket.model.Tag tag = mTag;

        // Either bit triggers the update. For example, a fresh binding has 0x2 and a later setTag
        // adds 0x1, and both pass the 0x3 mask. A null Tag is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters get the same Tag instance, read once into a local before the check.
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.getTagBackground(this.mboundView1, tag);
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setTagText(this.mboundView1, tag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}
