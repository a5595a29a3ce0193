/*
 * Binds a customer profile screen: a progress state, an observable list of form items and an error
 * state drive a shimmer animation, a form holder, an error view and three scroll views whose
 * visibility depends on those states. Setters and observable callbacks only record bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock, reads the current values, and updates only the views whose inputs changed. Inner
 * observables are re-registered in numbered slots on each relevant pass, so replacing a state
 * object moves the listeners to its new fields.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.ui.common.bindings.FormFieldsBindings;
import com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import com.bralelio.errors.FdErrorAssetType;
import com.bralelio.errors.FdErrorType;

import java.util.List;

/**
 * Holds the root shimmer layout and three scroll views as private fields; errorView,
 * formFieldHolder and emptyView are handed to the superclass constructor.
 */
public class FragmentCustomerProfileBindingImpl extends FragmentCustomerProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only emptyView is looked up by id, at index 6 of the bindings array; mapBindings fills
        // the other indexes from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 6);
    }
    // views
    @NonNull
    private final ShimmerLayout mboundView0;
    /**
     * From executeBindings, mboundView1 shows the content, mboundView3 the few-items state and
     * mboundView4 the hidden-content state.
     */
    @NonNull
    private final NestedScrollView mboundView1;
    @NonNull
    private final NestedScrollView mboundView3;
    @NonNull
    private final NestedScrollView mboundView4;

    public FragmentCustomerProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indexes 0 to 6, which the private constructor casts
        // to fixed view types; a layout whose views have other types fails with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the registration ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[2]
            );
        this.errorView.setTag(null);
        this.formFieldHolder.setTag(null);
        this.mboundView0 = (ShimmerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first executeBindings recomputes and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing drops older bits; every mask tested against the
                // incoming flags in executeBindings includes 0x40, so the next pass recomputes all
                // views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change has been recorded but executeBindings has not yet taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The accepted ids are the same values each setter passes to notifyPropertyChanged; any
        // other id returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException.
        if (118 == variableId) {
            setProgress((ProgressUiState) variable);
        }
        else if (83 == variableId) {
            setItems((ObservableArrayList) variable);
        }
        else if (47 == variableId) {
            setErrorState((ErrorUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(@Nullable ProgressUiState Progress) {
        // Only the reference is stored here; progress.isShowing is observed in slot 1 once
        // executeBindings reads it.
        this.mProgress = Progress;
        synchronized(this) {
            // 0x10 appears in masks 0x52, 0x76 and 0x7e, so the shimmer and all three scroll views
            // are recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setItems(@Nullable ObservableArrayList Items) {
        // Registering the list in slot 3 routes later changes to its contents to onChangeItems,
        // which sets the same 0x8 bit as this setter; a null list leaves slot 3 with nothing to
        // observe.
        updateRegistration(3, Items);
        this.mItems = Items;
        synchronized(this) {
            // 0x8 is only in masks 0x48 and 0x7e, so the form holder and the few-items view are
            // redrawn but the error view and shimmer are not.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setErrorState(@Nullable ErrorUiState ErrorState) {
        // errorState itself is not observed; its errorType and contentVisibility fields are
        // registered in slots 0 and 2 during executeBindings.
        this.mErrorState = ErrorState;
        synchronized(this) {
            // 0x20 appears in masks 0x61, 0x76 and 0x7e, covering the error view and every
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slots 0 to 3 map to bits 0x1,
        // 0x2, 0x4 and 0x8; returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorStateErrorType((ObservableField<FdErrorType>) object, fieldId);
            case 1 :
                return onChangeProgressIsShowing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeErrorStateContentVisibility((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(ObservableField<FdErrorType> ErrorStateErrorType, int fieldId) {
        // Only fieldId 0 sets the bit; any other id is reported as no change, and the other three
        // callbacks below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressIsShowing(ObservableBoolean ProgressIsShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableArrayList Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressUiState progress = mProgress;
        ObservableArrayList items = mItems;
        ErrorUiState errorState = mErrorState;
        // A null state or observable leaves its boolean false, so a missing progress counts as not
        // showing and a missing error state as content not visible.
        ObservableBoolean progressIsShowing = null;
        boolean progressIsShowingGet = false;
        ObservableField<FdErrorType> errorStateErrorType1 = null;
        FdErrorType errorStateErrorType = null;
        ErrorUiState.RetryHandler errorStateHandler = null;
        ObservableBoolean errorStateContentVisibility = null;
        boolean contentVisible = false;
        boolean contentHidden = false;
        boolean progressHidden = false;
        boolean showContent = false;
        int contentViewVisibility = 0;
        int hiddenContentViewVisibility = 0;
        int fewItemsViewVisibility = 0;

        // 0x52 is invalidate-all, a new progress or a change of progress.isShowing; registering
        // slot 1 each time moves the listener to the current object, and a null progress registers
        // null in that slot.
        if ((dirtyFlags & 0x52L) != 0) {

                if (progress != null) {
                    // read progress.isShowing
                    progressIsShowing = progress.isShowing;
                }
                updateRegistration(1, progressIsShowing);


                if (progressIsShowing != null) {
                    // read progress.isShowing.get()
                    progressIsShowingGet = progressIsShowing.get();
                }
        }
        // 0x7f matches any incoming change; the nested masks below narrow which derived values are
        // recomputed.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is invalidate-all, a new errorState or an errorType change; the handler is read
            // in the same block, so showError gets both values from the same state object.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (errorState != null) {
                        // read errorState.errorType
                        errorStateErrorType1 = errorState.errorType;
                        // read errorState.handler
                        errorStateHandler = errorState.handler;
                    }
                    updateRegistration(0, errorStateErrorType1);


                    if (errorStateErrorType1 != null) {
                        // read errorState.errorType.get()
                        errorStateErrorType = errorStateErrorType1.get();
                    }
            }
            if ((dirtyFlags & 0x7eL) != 0) {

                        if (errorState != null) {
                            // read errorState.contentVisibility
                            errorStateContentVisibility = errorState.contentVisibility;
                        }
                        updateRegistration(2, errorStateContentVisibility);


                        if (errorStateContentVisibility != null) {
                            // read errorState.contentVisibility.get()
                            contentVisible = errorStateContentVisibility.get();
                        }
                    // Bits from 0x200 upward live only in the local copy: 0x4000 marks content
                    // visible and 0x2000 not visible, and they decide whether progress is read
                    // further down.
                    if(contentVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                // 0x76 leaves out items and errorType, so contentHidden is only derived when the
                // hidden-content view can change; 0x10000 marks it true and 0x8000 false.
                if ((dirtyFlags & 0x76L) != 0) {
                    // read !errorState.contentVisibility.get()
                    contentHidden = !contentVisible;
                    if(contentHidden) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // progress is only needed when one of the content views can become visible
        if ((dirtyFlags & 0x14000L) != 0) {

                // The slot 1 registration is repeated because progressHidden needs
                // progress.isShowing even when 0x52 did not match, for example when only
                // errorState changed with content visible.
                if (progress != null) {
                    progressIsShowing = progress.isShowing;
                }
                updateRegistration(1, progressIsShowing);


                if (progressIsShowing != null) {
                    progressIsShowingGet = progressIsShowing.get();
                }

            // read !progress.isShowing.get()
            progressHidden = !progressIsShowingGet;
        }
        // Example: contentVisible true and progress not showing give showContent true, bit 0x400
        // and mboundView1 VISIBLE; with progress showing, showContent is false, 0x200 is set and
        // mboundView1 is GONE.
        if ((dirtyFlags & 0x7eL) != 0) {

                // read errorState.contentVisibility.get() && !progress.isShowing.get()
                showContent = contentVisible && progressHidden;
                if(showContent) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            if ((dirtyFlags & 0x76L) != 0) {
                contentViewVisibility = showContent ? View.VISIBLE : View.GONE;
            }
        }
        // Example: contentVisible false and progress not showing make contentHidden and
        // progressHidden both true, so mboundView4 is VISIBLE while mboundView1 is GONE.
        if ((dirtyFlags & 0x76L) != 0) {

                // read !errorState.contentVisibility.get() && !progress.isShowing.get() ? View.VISIBLE : View.GONE
                hiddenContentViewVisibility = (contentHidden && progressHidden) ? View.VISIBLE : View.GONE;
        }
        // items.size() is only read while the content is shown
        boolean fewItems = (dirtyFlags & 0x400L) != 0 && (items != null ? items.size() : 0) <= 1;
        // Example: shown content with a null, empty or one-item list makes fewItems true and
        // mboundView3 VISIBLE; two items give GONE, and it is GONE whenever showContent is false.
        if ((dirtyFlags & 0x7eL) != 0) {

                // read errorState.contentVisibility.get() && !progress.isShowing.get() && items.size() <= 1 ? View.VISIBLE : View.GONE
                fewItemsViewVisibility = (showContent && fewItems) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The asset type is passed as null; errorType and the handler stay null when
            // errorState or its errorType is null.
            ErrorViewBindings.showError(this.errorView, errorStateErrorType, (FdErrorAssetType) null, errorStateHandler);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Only items varies here, as every other argument is a fixed false or null, so the
            // form holder is refreshed only on invalidate-all or an items change.
            FormFieldsBindings.setForms(this.formFieldHolder, items, false, (List) null, (TimeInputFormField.TimeChangeListener) null, (DatePickerFormField.DateChangeListener) null, false, false, (String) null, false, false, (ScrollView) null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The root shimmer follows progress.isShowing; a null progress passes false.
            ShimmerLayoutBindings.shimmerAnimation(this.mboundView0, progressIsShowingGet);
        }
        // mboundView1 and mboundView4 share mask 0x76 because they depend only on the content flag
        // and progress; mboundView3 also depends on items, so its mask 0x7e adds 0x8.
        if ((dirtyFlags & 0x76L) != 0) {
            this.mboundView1.setVisibility(contentViewVisibility);
            this.mboundView4.setVisibility(hiddenContentViewVisibility);
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            this.mboundView3.setVisibility(fewItemsViewVisibility);
        }
    }
    // dirty flag: 0x1 errorState.errorType, 0x2 progress.isShowing, 0x4 errorState.contentVisibility,
    // 0x8 items, 0x10 progress, 0x20 errorState, 0x40 invalidate all
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
