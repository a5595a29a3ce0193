/*
 * Drives the activity_home views from a ProgressUiState and an ErrorUiState. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose inputs changed. Three nested
 * observables are watched through registration slots 0 to 2: the error type, isShowing and
 * contentVisibility. A change inside a state object therefore also triggers a rebind. Progress is
 * also forwarded to the included shimmer binding, which runs its own pending bindings at the end
 * of each pass.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings;
import com.bralelio.errors.ErrorViewBindings;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. Slot 0 is the root shimmer container, 1 and 2 are the
        // drawer and error views, 3 is the included view_app_shimmer binding, and 4 to 8 are views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_app_shimmer"},
            new int[] {3},
            new int[] {R.layout.view_app_shimmer});
        // Maps view ids to slots 4 to 8 so mapBindings can place those views in the array the
        // private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.home_pager, 5);
        sViewsWithIds.put(R.id.main_navigation, 6);
        sViewsWithIds.put(R.id.bulk_action_navigation, 7);
        sViewsWithIds.put(R.id.lhs_drawer_container, 8);
    }
    // views
    @NonNull
    private final com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout mboundView0;
    /**
     * Binding of the included shimmer layout; invalidation, lifecycle owner and pending-state
     * checks are all passed on to it.
     */
    @NonNull
    private final com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding mboundView01;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three registration slots used by updateRegistration; the casts
        // pick each view out of its slot index.
        super(bindingComponent, root, 3
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.ralrolor.helpdesk.ui.common.utils.NonSwipeableViewPager) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralrolor.helpdesk.ui.common.customviews.FreshCustomizableBottomNavigationView) bindings[6]
            );
        // These views were located by their tags during mapBindings; the tags are cleared once the
        // views are captured.
        this.drawerLayout.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones initial flag value with the
        // invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit layout: 0x1 error type, 0x2 isShowing, 0x4 contentVisibility (nested changes), 0x8
        // progress replaced, 0x10 error state replaced, 0x20 invalidate. 0x20 lies inside every
        // mask tested in executeBindings, so the next pass recomputes everything. The include is
        // invalidated too because it keeps its own flags.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from nested observable changes; the
            // include is checked only if this binding has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns this layout has no such variable. 118 and
        // 47 are the ids the two setters notify with.
        if (118 == variableId) {
            setProgress((com.ralrolor.helpdesk.presentation.common.ProgressUiState) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable com.ralrolor.helpdesk.presentation.common.ProgressUiState Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // 0x8 makes the next pass re-read isShowing, update the shimmer, recompute both
            // visibilities and push the new progress into the include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            // 0x10 makes the next pass re-read the error type, handler and contentVisibility, then
            // recompute both visibilities and call showError again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 error type, 1 progress
        // isShowing, 2 contentVisibility. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 1 :
                return onChangeProgressIsShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        // ObservableField and ObservableBoolean report a value change with field id 0; any other
        // id is ignored and does not cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressIsShowing(androidx.databinding.ObservableBoolean ProgressIsShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.common.ProgressUiState progress = mProgress;
        com.bralelio.errors.ErrorUiState errorState = mErrorState;
        androidx.databinding.ObservableBoolean progressIsShowing = null;
        boolean progressIsShowingGet = false;
        com.bralelio.errors.ErrorUiState.RetryHandler errorStateHandler = null;
        com.bralelio.errors.FdErrorType errorStateErrorTypeGet = null;
        boolean errorStateContentVisibilityGet = false;
        boolean errorStateContentVisibilityGetBooleanNot = false;
        boolean progressIsShowingGetBooleanNot = false;
        int drawerLayoutVisibility = 0;
        int errorViewVisibility = 0;

        // 0x2a covers isShowing, progress replaced and invalidate. Re-registering slot 1 follows
        // the current progress object; a null progress registers nothing and reads as not loading.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (progress != null) {
                // read Progress.isShowing
                progressIsShowing = progress.isShowing;
            }
            updateRegistration(1, progressIsShowing);

            if (progressIsShowing != null) {
                // read Progress.isShowing.get()
                progressIsShowingGet = progressIsShowing.get();
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 covers error type changed, error state replaced and invalidate; a null
            // errorState leaves both the type and the handler null.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorType = null;
                if (errorState != null) {
                    // read ErrorState.errorType and ErrorState.handler
                    errorStateErrorType = errorState.errorType;
                    errorStateHandler = errorState.handler;
                }
                updateRegistration(0, errorStateErrorType);

                if (errorStateErrorType != null) {
                    // read ErrorState.errorType.get()
                    errorStateErrorTypeGet = errorStateErrorType.get();
                }
            }
            // 0x3e is every input that can change the two visibilities; a null errorState reads as
            // content hidden.
            if ((dirtyFlags & 0x3eL) != 0) {
                androidx.databinding.ObservableBoolean errorStateContentVisibility = null;
                if (errorState != null) {
                    // read ErrorState.contentVisibility
                    errorStateContentVisibility = errorState.contentVisibility;
                }
                updateRegistration(2, errorStateContentVisibility);

                if (errorStateContentVisibility != null) {
                    // read ErrorState.contentVisibility.get()
                    errorStateContentVisibilityGet = errorStateContentVisibility.get();
                }
                // One of 0x200 (content visible) or 0x800 (content hidden) is always set here, so
                // the 0xa00 test below passes on every pass that reaches this point.
                if ((dirtyFlags & 0x3eL) != 0) {
                    if (errorStateContentVisibilityGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read !ErrorState.contentVisibility.get()
                errorStateContentVisibilityGetBooleanNot = !errorStateContentVisibilityGet;
                if ((dirtyFlags & 0x3eL) != 0) {
                    if (errorStateContentVisibilityGetBooleanNot) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Runs whenever the 0x3e block ran, so isShowing is read even when only the error state
        // changed; its negation feeds both visibility results.
        if ((dirtyFlags & 0xa00L) != 0) {
            if (progress != null) {
                // read Progress.isShowing
                progressIsShowing = progress.isShowing;
            }
            updateRegistration(1, progressIsShowing);

            if (progressIsShowing != null) {
                // read Progress.isShowing.get()
                progressIsShowingGet = progressIsShowing.get();
            }

            // read !Progress.isShowing.get()
            progressIsShowingGetBooleanNot = !progressIsShowingGet;
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // content is shown only when visible and not loading; the error view only when hidden and not loading
            boolean drawerLayoutShown = errorStateContentVisibilityGet ? progressIsShowingGetBooleanNot : false;
            boolean errorViewShown = errorStateContentVisibilityGetBooleanNot ? progressIsShowingGetBooleanNot : false;
            if ((dirtyFlags & 0x3eL) != 0) {
                if (drawerLayoutShown) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                if (errorViewShown) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Worked case: with both state objects null, contentVisibility reads false and
            // isShowing false. The error view is then VISIBLE and the drawer GONE. Once isShowing
            // becomes true, both are GONE.
            drawerLayoutVisibility = ((drawerLayoutShown) ? (View.VISIBLE) : (View.GONE));
            errorViewVisibility = ((errorViewShown) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3eL) != 0) {
            this.drawerLayout.setVisibility(drawerLayoutVisibility);
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The asset type is always passed as null; the handler is the one read alongside the
            // error type, or null without an error state.
            ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType)null, errorStateHandler);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Animates the root shimmer while isShowing is true.
            ShimmerLayoutBindings.shimmerAnimation(this.mboundView0, progressIsShowingGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 means only a replaced progress object or invalidate re-sends progress, not a
            // bare isShowing change. The include's bindings are then executed in this same pass.
            this.mboundView01.setProgress(progress);
        }
        // batch finished
        executeBindingsOn(mboundView01);
    }
}
