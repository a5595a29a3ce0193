/*
 * Connects the splash screen's error view to an ErrorUiState: the state's error type and retry
 * handler feed ErrorViewBindings.showError, and its contentVisibility flag shows or hides the
 * error view. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock, rereads only the affected
 * parts of the state and applies them to the view. Two observables are watched at a time, in
 * registration slots 0 and 1, and slot 0 or 1 is what onFieldChange receives as localFieldId.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the bg_christmas ImageView in slot 2 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.bg_christmas, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the
        // FrameLayout passed up as the error view, and slot 2 the ImageView mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, and it must match the registration ids 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs both branches even before any
        // state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it in, which replaces the all-ones start value;
                // 0x8 is in both masks 0xd and 0xe, so every branch reruns.
                mDirtyFlags = 0x8L;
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
        // Id 47 is the only one routed to setErrorState; for any other id this returns false so
        // the caller knows the variable is not part of this binding.
        if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new state object makes the next pass reread the error
            // type, the handler and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 1 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        // Only fieldId 0 marks the type bit dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updating sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorStateContentVisibilityViewGONEViewVISIBLE = 0;
        com.bralelio.errors.ErrorUiState.RetryHandler errorStateHandler = null;
        androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorType = null;
        boolean errorStateContentVisibilityGet = false;
        com.bralelio.errors.FdErrorType errorStateErrorTypeGet = null;
        boolean errorStateContentVisibilityViewGONE = false;
        com.bralelio.errors.ErrorUiState errorState = this.mErrorState;
        androidx.databinding.ObservableBoolean errorStateContentVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 (error type) | 0x4 (state) | 0x8 (invalidate all), which covers every
            // source that can change the error type or the handler.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (errorState != null) {
                        // read errorState.errorType
                        errorStateErrorType = errorState.errorType;
                        // read errorState.handler
                        errorStateHandler = errorState.handler;
                    }
                    // Moves the slot-0 listener to the current errorType observable, or drops it
                    // when that is null, so its later changes reach onFieldChange case 0.
                    updateRegistration(0, errorStateErrorType);


                    if (errorStateErrorType != null) {
                        // read errorState.errorType.get()
                        errorStateErrorTypeGet = errorStateErrorType.get();
                    }
            }
            // 0xe is 0x2 (visibility) | 0x4 (state) | 0x8 (invalidate all).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (errorState != null) {
                        // read errorState.contentVisibility
                        errorStateContentVisibility = errorState.contentVisibility;
                    }
                    updateRegistration(1, errorStateContentVisibility);


                    if (errorStateContentVisibility != null) {
                        // read errorState.contentVisibility.get()
                        errorStateContentVisibilityGet = errorStateContentVisibility.get();
                    }


                    // read !errorState.contentVisibility.get()
                    errorStateContentVisibilityViewGONE = !errorStateContentVisibilityGet;
                if((dirtyFlags & 0xeL) != 0) {
                    if(errorStateContentVisibilityViewGONE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read errorState.contentVisibility.get() ? View.GONE : View.VISIBLE
                    errorStateContentVisibilityViewGONEViewVISIBLE = ((errorStateContentVisibilityViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.errorView.setVisibility(errorStateContentVisibilityViewGONEViewVISIBLE);
        }
        // With a null state or error type, showError gets a null type and a null handler, and the
        // asset type is always passed as null.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType) null, errorStateHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorState.errorType
        flag 1 (0x2L): errorState.contentVisibility
        flag 2 (0x4L): errorState
        flag 3 (0x8L): null
        flag 4 (0x10L): errorState.contentVisibility.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): errorState.contentVisibility.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
