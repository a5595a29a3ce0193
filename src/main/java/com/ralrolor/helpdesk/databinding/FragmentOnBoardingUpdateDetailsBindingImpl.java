/*
 * Concrete binding for the onboarding update-details layout. It finds the nine id-bearing views
 * through a static id-to-slot table, hands them to the parent constructor and tracks pending work
 * in a dirty-flag word. No view update reads the form-state variable, so setting it only stores
 * the value, and executeBindings just clears the flags.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

public class FragmentOnBoardingUpdateDetailsBindingImpl extends FragmentOnBoardingUpdateDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. The constructor then casts
        // slot 3 to the close icon, slot 9 to the button and so on, so changing a number here
        // means changing the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_update_details_app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.close_update_details_screen, 3);
        sViewsWithIds.put(R.id.title_onboarding_profile_update_screen, 4);
        sViewsWithIds.put(R.id.scrollable, 5);
        sViewsWithIds.put(R.id.onboarding_confirm_details_label, 6);
        sViewsWithIds.put(R.id.onboading_confirm_details_rationale, 7);
        sViewsWithIds.put(R.id.onboarding_form_field_holder, 8);
        sViewsWithIds.put(R.id.update_details_button, 9);
    }
    /**
     * Slot 0 of the bindings array, the layout root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOnBoardingUpdateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array: slot 0 for the root plus the nine ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingUpdateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means this binding reserves no observable listener slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the root, which frees
        // the view's tag for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Java runs the mDirtyFlags initializer only after the super call returns, so the flags
        // are all ones at this point. invalidateAll narrows them to 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag in the mapping below; it marks everything for refresh.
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
        // Returns true only for the formFields id, so a caller that sets variables by id can tell
        // whether this layout declares the variable.
        boolean variableSet = true;
        // 51: variable id of formFields
        if (51 == variableId) {
            setFormFields((com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingProfileDetailsUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormFields(@Nullable com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingProfileDetailsUIState FormFields) {
        // Only stores the value: it sets no dirty flag and requests no rebind, because
        // executeBindings reads nothing from it.
        this.mFormFields = FormFields;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false
            // until something sets a flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formFields
        flag 1 (0x2L): null
    flag mapping end*/
}
