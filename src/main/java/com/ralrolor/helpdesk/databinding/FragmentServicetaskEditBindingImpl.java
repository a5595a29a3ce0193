/*
 * Connects the edit-form layout to its three state objects in two stages: setters and observable
 * callbacks only record which inputs changed, as bits in mDirtyFlags, and schedule a rebind;
 * executeBindings later reads those bits and pushes values into the views. Bits 0-6 stand for
 * observables inside the state objects, which are registered in slots 0-6 on each pass. Bits 7-9
 * stand for the three state references and bit 10 for a full refresh. Every read or write of
 * mDirtyFlags holds the instance lock. Visibility of the error view, scroll view and progress bar
 * is computed by combining error state and progress state.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState;
import com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters;
import com.ralrolor.helpdesk.ui.common.bindings.FormFieldsBindings;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import com.bralelio.errors.FdErrorAssetType;
import com.bralelio.errors.FdErrorType;
import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.dorvalin.ralrolor.backend.form.model.ValidationError;

import com.ralrolor.helpdesk.R;

public class FragmentServicetaskEditBindingImpl extends FragmentServicetaskEditBinding {

    /**
     * Nothing in this layout comes through an include, so there is no included-layout table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the two views that have ids but no bound expressions in slots 6 and 7, after the
        // six tagged views in slots 0-5. mapBindings fills an 8-slot array from these entries plus
        // the tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.task_edit_back, 7);
    }
    /**
     * Root LinearLayout in slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentServicetaskEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds every tagged or listed view in one walk of the tree, then hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentServicetaskEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 matches observed-field slots 0-6 used by onFieldChange and
        // updateRegistration. Each cast index follows the slot numbering from the tags and
        // sViewsWithIds.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // The tags only marked views for mapBindings, so each one is cleared afterwards. The
        // toolbar and the back button carry no such tag and are skipped.
        this.errorView.setTag(null);
        this.formFieldHolder.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.scrollView.setTag(null);
        this.taskSaveChanges.setTag(null);
        // Marks the root so that a later bind call on this view finds this binding.
        setRootTag(root);
        // Forces the first pass to read every input, since nothing has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 10 alone is part of every mask tested in
                // executeBindings, so it makes every block run and re-registers all observables.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, meaning a change has been recorded that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 118 to progress, 47 to error state, 52 to
        // forms. An unknown id changes nothing and returns false; a value of the wrong type fails
        // with ClassCastException.
        boolean variableSet = true;
        if (118 == variableId) {
            setProgress((com.ralrolor.helpdesk.presentation.common.ProgressUiState) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (52 == variableId) {
            setForms((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the reference, set its bit under the lock, announce
     * the property change, then schedule a rebind. Views only change later, when executeBindings
     * runs, never inside the setter.
     */
    public void setProgress(@Nullable com.ralrolor.helpdesk.presentation.common.ProgressUiState Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setForms(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState Forms) {
        this.mForms = Forms;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormsFormFields((androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.FormField>) object, fieldId);
            case 1 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 2 :
                return onChangeProgressIsShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFormsFocusedChildPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeFormsValidationErrors((androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.ValidationError>) object, fieldId);
            case 6 :
                return onChangeFormsAgentTimeZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own bit from the flag mapping only when fieldId is 0 and reports
     * true. Any other fieldId is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeFormsFormFields(androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.FormField> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressIsShowing(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsFocusedChildPosition(androidx.databinding.ObservableField<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsValidationErrors(androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.ValidationError> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsAgentTimeZone(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A change that arrives mid-pass
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressUiState progress = mProgress;
        ErrorUiState errorState = mErrorState;
        TicketEditUiState forms = mForms;
        // These defaults are what the views get when a state object is null. For example, with
        // errorState and progress both null, content visibility and isShowing both read false, so
        // the error view becomes VISIBLE and the scroll view is hidden.
        int errorViewVisibility = 0;
        ObservableBoolean progressIsShowing = null;
        boolean progressIsShowingGet = false;
        ErrorUiState.RetryHandler errorStateHandler = null;
        FdErrorType errorStateErrorTypeGet = null;
        boolean errorStateContentVisibilityGet = false;
        boolean notErrorStateContentVisibility = false;
        ObservableArrayList<FormField> formsFormFields = null;
        ObservableArrayList<ValidationError> formsValidationErrors = null;
        String formsAgentTimeZoneGet = null;
        int formsFocusedChildPositionGet = 0;
        boolean formsHasFormFields = false;
        boolean notProgressIsShowing = false;
        boolean scrollViewVisible = false;

        // 0x484 combines bit 10, bit 7 (progress replaced) and bit 2 (its isShowing changed).
        if ((dirtyFlags & 0x484L) != 0) {
            if (progress != null) {
                progressIsShowing = progress.isShowing;
            }
            // Registers slot 2 on the current isShowing, or drops the old listener when it is
            // null, so a replaced progress object no longer triggers rebinds here.
            updateRegistration(2, progressIsShowing);
            if (progressIsShowing != null) {
                progressIsShowingGet = progressIsShowing.get();
            }
        }
        // 0x58e joins the error bits (1, 3, 8) with the progress bits (2, 7) and bit 10, because
        // the visibility branch below depends on both groups.
        if ((dirtyFlags & 0x58eL) != 0) {
            // Only bit 1, bit 8 or bit 10 reach here. The handler is read without observation, so
            // a new handler takes effect only through a new errorState or a full refresh.
            if ((dirtyFlags & 0x502L) != 0) {
                ObservableField<FdErrorType> errorStateErrorType = null;
                if (errorState != null) {
                    errorStateErrorType = errorState.errorType;
                    errorStateHandler = errorState.handler;
                }
                updateRegistration(1, errorStateErrorType);
                if (errorStateErrorType != null) {
                    errorStateErrorTypeGet = errorStateErrorType.get();
                }
            }
            if ((dirtyFlags & 0x58cL) != 0) {
                ObservableBoolean errorStateContentVisibility = null;
                if (errorState != null) {
                    errorStateContentVisibility = errorState.contentVisibility;
                }
                updateRegistration(3, errorStateContentVisibility);
                if (errorStateContentVisibility != null) {
                    errorStateContentVisibilityGet = errorStateContentVisibility.get();
                }
                if ((dirtyFlags & 0x58cL) != 0) {
                    // Bits above bit 10 exist only in this local copy. They record which branch
                    // the content-visibility value took, so later blocks can test the result.
                    dirtyFlags |= errorStateContentVisibilityGet ? 0x4000L : 0x2000L;
                }
                notErrorStateContentVisibility = !errorStateContentVisibilityGet;
                if ((dirtyFlags & 0x58cL) != 0) {
                    // One of 0x4000 and 0x10000 is always set at this point: true sets 0x4000 and
                    // false sets 0x10000. The 0x14000 block below therefore runs whenever this
                    // block does.
                    dirtyFlags |= notErrorStateContentVisibility ? 0x10000L : 0x8000L;
                }
            }
        }
        // 0x671 joins every form bit (0, 4, 5, 6, 9) with bit 10. The inner checks split the
        // field-list group from the focus group.
        if ((dirtyFlags & 0x671L) != 0) {
            if ((dirtyFlags & 0x661L) != 0) {
                ObservableField<String> formsAgentTimeZone = null;
                if (forms != null) {
                    // Fields, validation errors and time zone are read together because setForms
                    // below consumes all three at once.
                    formsFormFields = forms.getFormFields();
                    formsValidationErrors = forms.getValidationErrors();
                    formsAgentTimeZone = forms.getAgentTimeZone();
                }
                updateRegistration(0, formsFormFields);
                updateRegistration(5, formsValidationErrors);
                updateRegistration(6, formsAgentTimeZone);
                if ((dirtyFlags & 0x601L) != 0) {
                    // A null list counts as size 0. So the save button is hidden when there are no
                    // fields or no forms object, while, for example, 3 fields give true.
                    int formsFormFieldsSize = (formsFormFields != null) ? formsFormFields.size() : 0;
                    formsHasFormFields = formsFormFieldsSize > 0;
                }
                if (formsAgentTimeZone != null) {
                    formsAgentTimeZoneGet = formsAgentTimeZone.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<Integer> formsFocusedChildPosition = null;
                if (forms != null) {
                    formsFocusedChildPosition = forms.getFocusedChildPosition();
                }
                updateRegistration(4, formsFocusedChildPosition);
                // safeUnbox turns a missing or null position into 0, so focus then targets
                // position 0.
                formsFocusedChildPositionGet = ViewDataBinding.safeUnbox((formsFocusedChildPosition != null) ? formsFocusedChildPosition.get() : null);
            }
        }
        // Reads isShowing again because the first progress block is skipped when only error bits
        // changed. For example, bit 3 alone (0x8) fails 0x484, yet the visibility below still
        // needs the current progress value.
        if ((dirtyFlags & 0x14000L) != 0) {
            if (progress != null) {
                progressIsShowing = progress.isShowing;
            }
            updateRegistration(2, progressIsShowing);
            if (progressIsShowing != null) {
                progressIsShowingGet = progressIsShowing.get();
            }
            notProgressIsShowing = !progressIsShowingGet;
        }
        if ((dirtyFlags & 0x58cL) != 0) {
            // content is shown while visible and not loading; the error view while content is hidden and not loading
            scrollViewVisible = errorStateContentVisibilityGet ? notProgressIsShowing : false;
            boolean errorViewVisible = notErrorStateContentVisibility ? notProgressIsShowing : false;
            if ((dirtyFlags & 0x58cL) != 0) {
                dirtyFlags |= errorViewVisible ? 0x1000L : 0x800L;
            }
            // Example: content visibility false and isShowing true gives GONE for the error view
            // and a hidden scroll view, while the progress bar is shown.
            errorViewVisibility = errorViewVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x58cL) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
            BaseAdapters.setVisibility(this.scrollView, scrollViewVisible);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // No asset type is passed. The handler is null when errorState is null.
            ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (FdErrorAssetType) null, errorStateHandler);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Runs only for bit 4, bit 9 or bit 10, so focus is not reapplied when only the field
            // list changes.
            FormFieldsBindings.setFocusOnChildView(this.formFieldHolder, formsFocusedChildPositionGet);
        }
        if ((dirtyFlags & 0x661L) != 0) {
            // Hands the field list, validation errors and time zone to the form builder whenever
            // any of them, or forms itself, changes. The scroll view is passed in as the last
            // argument.
            FormFieldsBindings.setForms(this.formFieldHolder, formsFormFields, true, formsValidationErrors,
                    (TimeInputFormField.TimeChangeListener) null, (DatePickerFormField.DateChangeListener) null,
                    false, false, formsAgentTimeZoneGet, false, false, this.scrollView);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // The progress bar follows isShowing directly, regardless of error state.
            BaseAdapters.setVisibility(this.progress, progressIsShowingGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Triggered by validation-error changes (bit 5), a new forms object or a full refresh.
            // It runs after setForms within the same pass.
            FormFieldsBindings.scrollToInvalidView(this.scrollView, formsValidationErrors);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The save button's visibility tracks only whether the field list is non-empty.
            BaseAdapters.setVisibility(this.taskSaveChanges, formsHasFormFields);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forms.formFields
        flag 1 (0x2L): errorState.errorType
        flag 2 (0x4L): progress.isShowing
        flag 3 (0x8L): errorState.contentVisibility
        flag 4 (0x10L): forms.focusedChildPosition
        flag 5 (0x20L): forms.validationErrors
        flag 6 (0x40L): forms.agentTimeZone
        flag 7 (0x80L): progress
        flag 8 (0x100L): errorState
        flag 9 (0x200L): forms
        flag 10 (0x400L): null
    flag mapping end*/
}
