/*
 * Binds the agent-avatar strip: it maps the layout's views, holds the watchers list and, on each
 * rebind, passes that list to a text binding for the extra-watchers count and to a frame binding
 * that fills the avatars. It tracks no observables, so a pass is triggered only by setWatchers or
 * invalidateAll; changing the list's contents in place does not trigger one.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

public class CollidingAgentImagesBindingImpl extends CollidingAgentImagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three image views have no expressions and sit in slots 3 to 5, after the root, the
        // watchers frame and the count text in slots 0 to 2.
        sViewsWithIds.put(R.id.first_pic, 3);
        sViewsWithIds.put(R.id.second_pic, 4);
        sViewsWithIds.put(R.id.third_pic, 5);
    }
    /**
     * 0x1 marks a new watchers list and 0x2 a full invalidate; the field starts with every bit set
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CollidingAgentImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CollidingAgentImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.watchersLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves mWatchers unchanged.
        if (178 == variableId) {
            setWatchers((java.util.List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWatchers(@Nullable java.util.List Watchers) {
        this.mWatchers = Watchers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setWatchers call made during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.util.List watchers = mWatchers;

        {
            // APIs
            if ((dirtyFlags & 0x3L) != 0) {
                com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setAdditionalWatchersCount(this.mboundView2, watchers);
                com.ralrolor.helpdesk.ui.common.bindings.FrameLayoutBindings.setWatchersAvatarUI(this.watchersLayout, watchers);
            }
        }
    }
}
