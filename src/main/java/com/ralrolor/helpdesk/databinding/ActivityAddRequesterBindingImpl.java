/*
 * Binds the add-requester screen's three variables (progress, error state and requester form
 * state) to its views. Each setter and each observed field change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose mask overlaps them. Progress and error state are combined, so the form's
 * scroll view appears only while content is visible and no progress shows, and the error view only
 * while content is hidden and no progress shows. Form fields, validation errors and the focused
 * position are pushed into the field holder through FormFieldsBindings.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.uistate.RequesterFormUiState;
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

public class ActivityAddRequesterBindingImpl extends ActivityAddRequesterBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar's view id to slot 6 of the bindings array. The constructor reads slots 0 to
     * 5 directly, which is why mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    private final LinearLayout mboundView0;
    private final ScrollView mboundView1;
    /**
     * Bit set of pending changes: 0x1 form fields, 0x2 error type, 0x4 progress showing, 0x8
     * content visibility, 0x10 focused position, 0x20 validation errors, 0x40 progress, 0x80 error
     * state, 0x100 forms, and 0x200 for a full rebind. It starts with every bit set until
     * invalidateAll in the constructor narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddRequesterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddRequesterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the count of observable slots, matching registration ids 0 to 5 used in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (TextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[5]
            , (Toolbar) bindings[6]
            );
        this.contactSaveChanges.setTag(null);
        this.errorView.setTag(null);
        this.formFieldHolder.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is part of every mask tested in executeBindings except the internal 0xa000,
            // which that pass sets itself, so this forces every view update on the next pass.
            mDirtyFlags = 0x200L;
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
        // Any id other than 118, 47 or 52 changes no state and returns false.
        boolean variableSet = true;
        if (118 == variableId) {
            setProgress((com.ralrolor.helpdesk.presentation.common.ProgressUiState) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (52 == variableId) {
            setForms((com.ralrolor.helpdesk.presentation.customer.uistate.RequesterFormUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable com.ralrolor.helpdesk.presentation.common.ProgressUiState Progress) {
        // The field is swapped before the flag is set, so a rebind already queued reads the new
        // object. The observable isShowing inside it is only registered later, during
        // executeBindings.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setForms(@Nullable com.ralrolor.helpdesk.presentation.customer.uistate.RequesterFormUiState Forms) {
        this.mForms = Forms;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 form fields,
        // 1 error type, 2 progress showing, 3 content visibility, 4 focused position, 5 validation
        // errors.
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
        }
        return false;
    }
    private boolean onChangeFormsFormFields(androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.FormField> FormsFormFields, int fieldId) {
        // Only fieldId 0 marks the form-fields bit and returns true, which asks the base class for
        // a rebind; any other property id is ignored. The five handlers below follow the same
        // pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressIsShowing(androidx.databinding.ObservableBoolean ProgressIsShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsFocusedChildPosition(androidx.databinding.ObservableField<java.lang.Integer> FormsFocusedChildPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsValidationErrors(androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.ValidationError> FormsValidationErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving while views are updated
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressUiState progress = mProgress;
        ErrorUiState errorState = mErrorState;
        RequesterFormUiState forms = mForms;
        ObservableBoolean progressIsShowing = null;
        boolean progressIsShowingGet = false;
        ErrorUiState.RetryHandler errorStateHandler = null;
        FdErrorType errorStateErrorTypeGet = null;
        boolean errorStateContentVisibilityGet = false;
        boolean errorStateContentHidden = false;
        ObservableArrayList<FormField> formsFormFields = null;
        ObservableArrayList<ValidationError> formsValidationErrors = null;
        boolean formsFormFieldsNotEmpty = false;
        int formsFocusedChildPositionGet = 0;
        boolean progressNotShowing = false;
        boolean scrollViewVisible = false;
        int errorViewVisibility = 0;

        // 0x244 is full rebind, progress replaced or isShowing changed. A null progress registers
        // null in slot 2 and leaves progressIsShowingGet false.
        if ((dirtyFlags & 0x244L) != 0) {
            // read progress.isShowing.get()
            if (progress != null) {
                progressIsShowing = progress.isShowing;
            }
            updateRegistration(2, progressIsShowing);
            if (progressIsShowing != null) {
                progressIsShowingGet = progressIsShowing.get();
            }
        }
        // 0x2ce joins the error-state bits with the progress bits because the visibility result
        // computed below depends on both.
        if ((dirtyFlags & 0x2ceL) != 0) {
            if ((dirtyFlags & 0x282L) != 0) {
                // read errorState.errorType.get() and errorState.handler
                ObservableField<FdErrorType> errorStateErrorType = null;
                if (errorState != null) {
                    errorStateErrorType = errorState.errorType;
                    errorStateHandler = errorState.handler;
                }
                // Registering slot 1, even with null, replaces any earlier listener in that slot,
                // so only the current errorType drives bit 0x2.
                updateRegistration(1, errorStateErrorType);
                errorStateErrorTypeGet = (errorStateErrorType != null) ? errorStateErrorType.get() : null;
            }
            if ((dirtyFlags & 0x2ccL) != 0) {
                // read errorState.contentVisibility.get()
                ObservableBoolean errorStateContentVisibility = null;
                if (errorState != null) {
                    errorStateContentVisibility = errorState.contentVisibility;
                }
                updateRegistration(3, errorStateContentVisibility);
                if (errorStateContentVisibility != null) {
                    errorStateContentVisibilityGet = errorStateContentVisibility.get();
                }
                // Sets internal bit 0x2000 when content is visible and 0x8000 when it is hidden.
                // Exactly one of the two is set whenever this block runs, so the 0xa000 block
                // below always computes progressNotShowing in the same pass.
                dirtyFlags |= errorStateContentVisibilityGet ? 0x2000L : 0x1000L;
                errorStateContentHidden = !errorStateContentVisibilityGet;
                dirtyFlags |= errorStateContentHidden ? 0x8000L : 0x4000L;
            }
        }
        if ((dirtyFlags & 0x331L) != 0) {
            // 0x321 covers the form-fields and validation-error slots; both lists are read
            // together because setForms needs both.
            if ((dirtyFlags & 0x321L) != 0) {
                // read forms.formFields and forms.validationErrors
                if (forms != null) {
                    formsFormFields = forms.getFormFields();
                    formsValidationErrors = forms.getValidationErrors();
                }
                updateRegistration(0, formsFormFields);
                updateRegistration(5, formsValidationErrors);
                // A null forms object or null list counts as size 0, so the save button is hidden.
                if ((dirtyFlags & 0x301L) != 0) {
                    // read forms.formFields.size() > 0
                    formsFormFieldsNotEmpty = ((formsFormFields != null) ? formsFormFields.size() : 0) > 0;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read forms.focusedChildPosition.get()
                ObservableField<Integer> formsFocusedChildPosition = null;
                if (forms != null) {
                    formsFocusedChildPosition = forms.getFocusedChildPosition();
                }
                updateRegistration(4, formsFocusedChildPosition);
                // safeUnbox turns a null position into 0.
                formsFocusedChildPositionGet = ViewDataBinding.safeUnbox((formsFocusedChildPosition != null) ? formsFocusedChildPosition.get() : null);
            }
        }
        // 0xa000 is set only by the visibility block above, so progress is re-read here even if
        // the 0x244 block already did. With no progress object, progressNotShowing becomes true.
        if ((dirtyFlags & 0xa000L) != 0) {
            // read !progress.isShowing.get()
            if (progress != null) {
                progressIsShowing = progress.isShowing;
            }
            updateRegistration(2, progressIsShowing);
            if (progressIsShowing != null) {
                progressIsShowingGet = progressIsShowing.get();
            }
            progressNotShowing = !progressIsShowingGet;
        }
        if ((dirtyFlags & 0x2ccL) != 0) {
            // content is shown only when it is visible and no progress is showing; the error view only when it is hidden
            scrollViewVisible = errorStateContentVisibilityGet ? progressNotShowing : false;
            // Example: contentVisibility false and isShowing false give errorViewVisible true, so
            // the error view is VISIBLE and the scroll view hidden. With isShowing true, both are
            // hidden and only the progress bar shows.
            boolean errorViewVisible = errorStateContentHidden ? progressNotShowing : false;
            dirtyFlags |= errorViewVisible ? 0x800L : 0x400L;
            errorViewVisibility = errorViewVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Shows the save-changes button only when at least one form field exists.
            BaseAdapters.setVisibility(this.contactSaveChanges, formsFormFieldsNotEmpty);
        }
        if ((dirtyFlags & 0x2ccL) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
            BaseAdapters.setVisibility(this.mboundView1, scrollViewVisible);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Passes a null asset type and the error state's retry handler. With no error state,
            // both type and handler are null.
            ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (FdErrorAssetType) null, errorStateHandler);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Reapplies focus whenever the position object, the forms object or a full rebind
            // changes it.
            FormFieldsBindings.setFocusOnChildView(this.formFieldHolder, formsFocusedChildPositionGet);
        }
        if ((dirtyFlags & 0x321L) != 0) {
            // Rebuilds the field holder from the current fields and validation errors, passing
            // null for the time and date listeners and for the scroll view argument.
            FormFieldsBindings.setForms(this.formFieldHolder, formsFormFields, true, formsValidationErrors, (TimeInputFormField.TimeChangeListener) null, (DatePickerFormField.DateChangeListener) null, false, false, (java.lang.String) null, false, false, (ScrollView) null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // 0x320 fires on validation-error changes, a new forms object or a full rebind, but
            // not on form-field changes alone. The scroll view therefore moves to an invalid field
            // only when errors change.
            FormFieldsBindings.scrollToInvalidView(this.mboundView1, formsValidationErrors);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // Progress bar visibility follows isShowing directly, so it stays hidden when progress
            // is null.
            BaseAdapters.setVisibility(this.progress, progressIsShowingGet);
        }
    }
}
