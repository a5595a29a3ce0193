/*
 * Binds a customer create or edit screen to four variables (progress, screen type, error state and
 * form state) and pushes their values into the title, the save button, the form holder, the scroll
 * view, the error view and the progress bar. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. Each observable that executeBindings registers reports
 * changes through onFieldChange, which sets a bit of its own. executeBindings then takes and
 * clears the bits under the lock and recomputes only the views whose masks overlap them. The
 * invalidateAll bit 0x400 is in every view-update mask, so a full invalidation refreshes every
 * view.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

public class ActivityCustomerEditBindingImpl extends ActivityCustomerEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has no binding expressions, but this entry makes mapBindings put it in
        // bindings[7] so it can be handed to the base class. sIncludes being null means no
        // included layouts are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView2;

    public ActivityCustomerEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots. Slots 0 to 6 are the views
        // that carry binding expressions, and slot 7 is the toolbar found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 6 matches the six registration slots, 0 to 5, that onFieldChange
        // dispatches on. Slots 3 to 7 become the public view fields of the base class.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // setTag(null) clears the layout tags that were used to find each view during mapping,
        // which frees the tags for other use.
        this.contactSaveChanges.setTag(null);
        this.errorView.setTag(null);
        this.formFieldHolder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        // setRootTag links the root to this binding. invalidateAll then schedules the first full
        // bind, so the views are filled even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing loses nothing, because 0x400 is in every view-update mask
        // that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is true while any bit is pending, including one set by an observable callback.
        // executeBindings clears all bits in one step.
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
        if (118 == variableId) {
            setProgress((com.ralrolor.helpdesk.presentation.common.ProgressUiState) variable);
        }
        else if (133 == variableId) {
            setScreenType((com.ralrolor.helpdesk.ui.customer.activity.CustomerFormActivity.ScreenType) variable);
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
     * All four setters follow one pattern. Each stores its value, sets its own bit (0x40 progress,
     * 0x80 screen type, 0x100 error state, 0x200 forms), notifies listeners with the same id that
     * setVariable matches, and schedules a rebind. Subscriptions to the new object's observables
     * are swapped later, by updateRegistration in executeBindings.
     */
    public void setProgress(@Nullable com.ralrolor.helpdesk.presentation.common.ProgressUiState Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setScreenType(@Nullable com.ralrolor.helpdesk.ui.customer.activity.CustomerFormActivity.ScreenType ScreenType) {
        this.mScreenType = ScreenType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(133);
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
        }
        return false;
    }
    /**
     * Observable fields and lists report their changes with fieldId 0. Each handler sets the bit
     * that matches its slot (0x1 to 0x20) and ignores any other fieldId.
     */
    private boolean onChangeFormsFormFields(androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.FormField> FormsFormFields, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are taken and cleared atomically, so a change that arrives during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values even if a setter runs on another thread.
        com.ralrolor.helpdesk.ui.customer.activity.CustomerFormActivity.ScreenType screenType = mScreenType;
        boolean progressProgressIsShowingGet = false;
        com.bralelio.errors.FdErrorType errorStateErrorTypeGet = null;
        com.bralelio.errors.ErrorUiState errorState = mErrorState;
        androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.FormField> formsFormFields = null;
        boolean formsFormFieldsNotEmpty = false;
        boolean screenTypeCustomerCreate = false;
        java.lang.String saveChangesText = null;
        java.lang.String titleText = null;
        com.ralrolor.helpdesk.presentation.common.ProgressUiState progress = mProgress;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState forms = mForms;
        com.bralelio.errors.ErrorUiState.RetryHandler errorStateHandler = null;
        androidx.databinding.ObservableBoolean progressIsShowing = null;
        androidx.databinding.ObservableBoolean errorStateContentVisibility = null;
        androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorType = null;
        androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.ValidationError> formsValidationErrors = null;
        androidx.databinding.ObservableField<java.lang.Integer> formsFocusedChildPosition = null;
        int safeUnboxFormsFocusedChildPositionGet = 0;
        boolean errorStateContentVisibilityGet = false;
        boolean errorStateContentHidden = false;
        boolean progressNotShowing = false;
        boolean contentVisible = false;
        boolean errorVisible = false;
        int errorViewVisibility = 0;

        // The mask 0x444 covers a change to isShowing (0x4), a new progress object (0x40) and a
        // full rebind (0x400). updateRegistration re-subscribes slot 2 to the current isShowing,
        // or drops the subscription when progress is null, which leaves the flag false and the bar
        // hidden.
        if ((dirtyFlags & 0x444L) != 0) {
                if (progress != null) {
                    // read progress.isShowing
                    progressIsShowing = progress.isShowing;
                }
                updateRegistration(2, progressIsShowing);
                if (progressIsShowing != null) {
                    // read progress.isShowing.get()
                    progressProgressIsShowingGet = progressIsShowing.get();
                }
        }
        // Only CUSTOMER_CREATE picks the create strings. Any other value, null included, picks the
        // edit strings. For example, CUSTOMER_CREATE gives the button R.string.create_contact and
        // the title R.string.new_contact.
        if ((dirtyFlags & 0x480L) != 0) {
                // read screenType == com.ralrolor.helpdesk.ui.customer.activity.CustomerFormActivity.ScreenType.CUSTOMER_CREATE
                screenTypeCustomerCreate = (screenType) == (com.ralrolor.helpdesk.ui.customer.activity.CustomerFormActivity.ScreenType.CUSTOMER_CREATE);
            if((dirtyFlags & 0x480L) != 0) {
                if(screenTypeCustomerCreate) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // read screenType == CUSTOMER_CREATE ? R.string.create_contact : R.string.edit_ticket_caps
                saveChangesText = contactSaveChanges.getResources().getString(screenTypeCustomerCreate ? com.ralrolor.helpdesk.R.string.create_contact : com.ralrolor.helpdesk.R.string.edit_ticket_caps);
                // read screenType == CUSTOMER_CREATE ? R.string.new_contact : R.string.title_edit_contact
                titleText = mboundView1.getResources().getString(screenTypeCustomerCreate ? com.ralrolor.helpdesk.R.string.new_contact : com.ralrolor.helpdesk.R.string.title_edit_contact);
        }
        // The mask 0x54e adds the error type (0x2), content visibility (0x8) and error state
        // (0x100) to the progress bits. Progress is included because the content and error
        // visibility below also depend on it.
        if ((dirtyFlags & 0x54eL) != 0) {
            // The error type and retry handler are reread only when the error type, the error
            // state or the full rebind bit changed. A null errorState leaves both null.
            if ((dirtyFlags & 0x502L) != 0) {
                if (errorState != null) {
                    // read errorState.errorType
                    errorStateErrorType = errorState.errorType;
                    // read errorState.handler
                    errorStateHandler = errorState.handler;
                }
                updateRegistration(1, errorStateErrorType);
                if (errorStateErrorType != null) {
                    // read errorState.errorType.get()
                    errorStateErrorTypeGet = errorStateErrorType.get();
                }
            }
            // Exactly one of 0x10000 (visible) and 0x100000 (hidden) is set below, so the 0x110000
            // block always runs after this one and supplies progressNotShowing. A null errorState
            // counts as content hidden.
            if ((dirtyFlags & 0x54cL) != 0) {
                if (errorState != null) {
                    // read errorState.contentVisibility
                    errorStateContentVisibility = errorState.contentVisibility;
                }
                updateRegistration(3, errorStateContentVisibility);
                if (errorStateContentVisibility != null) {
                    // read errorState.contentVisibility.get()
                    errorStateContentVisibilityGet = errorStateContentVisibility.get();
                }
                if(errorStateContentVisibilityGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read !errorState.contentVisibility.get()
                errorStateContentHidden = !errorStateContentVisibilityGet;
                if(errorStateContentHidden) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // The mask 0x631 covers form fields (0x1), focus (0x10), validation errors (0x20), forms
        // (0x200) and a full rebind. The inner 0x621 rereads both lists and re-subscribes slots 0
        // and 5.
        if ((dirtyFlags & 0x631L) != 0) {
            if ((dirtyFlags & 0x621L) != 0) {
                if (forms != null) {
                    // read forms.getFormFields()
                    formsFormFields = forms.getFormFields();
                    // read forms.getValidationErrors()
                    formsValidationErrors = forms.getValidationErrors();
                }
                updateRegistration(0, formsFormFields);
                updateRegistration(5, formsValidationErrors);
                // A null forms object or a null field list counts as size 0, so the save button is
                // hidden.
                if ((dirtyFlags & 0x601L) != 0) {
                    // read forms.getFormFields().size() > 0
                    formsFormFieldsNotEmpty = (formsFormFields != null ? formsFormFields.size() : 0) > 0;
                }
            }
            // The focus position is reread only when the focus field, the forms object or the full
            // rebind bit changed.
            if ((dirtyFlags & 0x610L) != 0) {
                if (forms != null) {
                    // read forms.getFocusedChildPosition()
                    formsFocusedChildPosition = forms.getFocusedChildPosition();
                }
                updateRegistration(4, formsFocusedChildPosition);
                // read safeUnbox(forms.getFocusedChildPosition().get())
                safeUnboxFormsFocusedChildPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(formsFocusedChildPosition != null ? formsFocusedChildPosition.get() : null);
            }
        }
        // Progress is read again here because the 0x444 block may not have run in this pass. For
        // example, when only the error state changed (0x100), isShowing is still needed to compute
        // progressNotShowing.
        if ((dirtyFlags & 0x110000L) != 0) {
                if (progress != null) {
                    // read progress.isShowing
                    progressIsShowing = progress.isShowing;
                }
                updateRegistration(2, progressIsShowing);
                if (progressIsShowing != null) {
                    // read progress.isShowing.get()
                    progressProgressIsShowingGet = progressIsShowing.get();
                }
                progressNotShowing = !progressProgressIsShowingGet;
        }
        // For example, content visible and progress not showing gives a visible scroll view and an
        // error view that is GONE. Content hidden and progress not showing gives the reverse.
        // Progress showing hides both.
        if ((dirtyFlags & 0x54cL) != 0) {
                // content and error view are each shown only while no progress is showing
                contentVisible = errorStateContentVisibilityGet ? progressNotShowing : false;
                errorVisible = errorStateContentHidden ? progressNotShowing : false;
                if(errorVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                errorViewVisibility = (errorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The button and title texts change only with the screen type or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactSaveChanges, saveChangesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The save button shows only when at least one form field exists.
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.contactSaveChanges, formsFormFieldsNotEmpty);
        }
        if ((dirtyFlags & 0x54cL) != 0) {
            // The scroll view and the error view are updated together, because both come from the
            // same content and progress inputs.
            this.errorView.setVisibility(errorViewVisibility);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView2, contentVisible);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // The asset type is always null here, and the handler is null when there is no error
            // state.
            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType) null, errorStateHandler);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.FormFieldsBindings.setFocusOnChildView(this.formFieldHolder, safeUnboxFormsFocusedChildPositionGet);
        }
        if ((dirtyFlags & 0x621L) != 0) {
            // Form fields and validation errors are passed together, so a change to either
            // re-renders the holder. The change listeners and the scroll view argument are null
            // here. Scrolling to invalid fields is handled separately below.
            com.ralrolor.helpdesk.ui.common.bindings.FormFieldsBindings.setForms(this.formFieldHolder, formsFormFields, true, formsValidationErrors, (com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField.TimeChangeListener) null, (com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField.DateChangeListener) null, false, false, (java.lang.String) null, false, false, (android.widget.ScrollView) null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The mask 0x620 excludes the form-field bit, so scrolling to an invalid view runs on
            // validation error changes, new forms or a full rebind, but not when only the fields
            // change.
            com.ralrolor.helpdesk.ui.common.bindings.FormFieldsBindings.scrollToInvalidView(this.mboundView2, formsValidationErrors);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            // The progress bar follows isShowing directly, whatever the error state.
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.progress, progressProgressIsShowingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
