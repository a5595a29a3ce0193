/*
 * Binds the retry layout: it maps only the root FrameLayout and stores the retry handler without
 * binding it to any view. executeBindings only clears the dirty flags, so a rebind leaves the
 * screen unchanged.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyAllServicetasksLoadedBindingImpl extends EpoxyAllServicetasksLoadedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings fills a single slot, the
        // root.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EpoxyAllServicetasksLoadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EpoxyAllServicetasksLoadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any other variable id returns false.
        if (130 == variableId) {
            setRetryHandler((com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment.RetryHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRetryHandler(@Nullable com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment.RetryHandler RetryHandler) {
        // Only stores the handler: it sets no dirty bit, fires no property change and requests no
        // rebind.
        this.mRetryHandler = RetryHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
