/*
 * Binds the date-picker layout, which has no variables of its own. Its only local watched source
 * is the included error-text binding, under id 0. Each pass clears the dirty bits and runs that
 * binding's pending work. The constructor calls invalidateAll once, so the first pass also rebinds
 * the included binding.
 */
package com.ralrolor.helpdesk.databinding;

import app.databinding.FormFieldErrorTextBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrolor.helpdesk.R;

public class FormFieldDatePickerBindingImpl extends FormFieldDatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots. The root, in slot 0, holds the include bound into slot 1. Slots 2
        // and 3, the label and the edit text, are found through the id keys in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"form_field_error_text"}, new int[]{1}, new int[]{R.layout.form_field_error_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231258, 2);
        sViewsWithIds.put(2131231091, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;


    public FormFieldDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FormFieldDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local id, 0, used only for errorView.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[3]
                , (app.databinding.FormFieldErrorTextBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root keeps a field here. Its binding tag is cleared before setRootTag ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. executeBindings tests no bit, so any nonzero value only
            // keeps hasPendingBindings true until the pass runs.
            mDirtyFlags = 0x2L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, no id is checked and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorView((FormFieldErrorTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorView(FormFieldErrorTextBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is discarded because no view here depends on a bit. The included
            // binding decides for itself what to rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): null
    flag mapping end*/
}
