/*
 * Binds an onboarding screen whose layout has no binding expressions. The nine ids in sViewIds let
 * mapBindings find the views, which the private constructor hands to the superclass. No
 * observables are registered, so onFieldChange has nothing to report. setVariable accepts a single
 * variable id and forwards it to a setter that stores nothing. executeBindings only clears the
 * dirty flags, so a rebind changes no view.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OnboardingUpdateDetailsBinding extends OnboardingBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // Each id maps to an array index from 1 to 9. Index 0 is the root RelativeLayout, which is
        // why mapBindings gets a size of 10.
        sViewIds = new SparseIntArray();
        sViewIds.put(com.ralrolor.helpdesk.R.id.onboarding_update_details_app_bar, 1);
        sViewIds.put(com.ralrolor.helpdesk.R.id.toolbar, 2);
        sViewIds.put(com.ralrolor.helpdesk.R.id.close_update_details_screen, 3);
        sViewIds.put(com.ralrolor.helpdesk.R.id.title_onboarding_profile_update_screen, 4);
        sViewIds.put(com.ralrolor.helpdesk.R.id.scrollable, 5);
        sViewIds.put(com.ralrolor.helpdesk.R.id.onboarding_confirm_details_label, 6);
        sViewIds.put(com.ralrolor.helpdesk.R.id.onboading_confirm_details_rationale, 7);
        sViewIds.put(com.ralrolor.helpdesk.R.id.onboarding_form_field_holder, 8);
        sViewIds.put(com.ralrolor.helpdesk.R.id.update_details_button, 9);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    @SuppressLint("RestrictedApi")
    public OnboardingUpdateDetailsBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, sIncludes, sViewIds));
    }
    private OnboardingUpdateDetailsBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root
        , Object[] bindings) {
        // Zero observable slots. Views must be passed in the order the superclass constructor
        // declares.
        super(_bindingComponent, _root, 0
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
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 keeps hasPendingBindings true until the first rebind clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is no change to handle.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 50 is accepted. Any other id returns false.
        if (50 == variableId) {
            setOnboardingViewModel((com.ralrolor.helpdesk.presentation.mobileonboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingViewModel(@Nullable com.ralrolor.helpdesk.presentation.mobileonboarding.OnboardingViewModel OnboardingViewModel) {
        // the layout binds nothing from the view model
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        // Clearing the flags is the whole rebind and makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
