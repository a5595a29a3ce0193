/*
 * Binds the add or edit time entry screen to an AddTimeEntryUiState: the title text, the delete
 * button's visibility, the submit button's look and the form fields container all follow
 * observables held by that state. Setters and observable change handlers set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose bits are set. Bits 0x1 to 0x80 track the state's eight
 * observables, 0x100 and 0x200 the two listeners, 0x2000 a new state object and 0x4000 a full
 * refresh. Time and date events from the form fields come back through two callback objects and go
 * to whichever listener is set at that moment.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

/**
 * Implements both callback Listener interfaces so the callback objects built in the constructor
 * can route form field events back into _internalCallbackOnEventStateChanged and
 * _internalCallbackOnDateChanged.
 */
public class ActivityTicketAddTimeEntryBindingImpl extends ActivityTicketAddTimeEntryBinding implements com.ralrolor.helpdesk.generated.callback.StateChangeListener.Listener, com.ralrolor.helpdesk.generated.callback.DateChangeEventListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id and carry no bound expression, mapped to slots 5 to 10 of the
        // 11-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_list_app_bar, 5);
        sViewsWithIds.put(R.id.activity_search_view_check, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_open_drawer, 8);
        sViewsWithIds.put(R.id.relativeLayout, 9);
        sViewsWithIds.put(R.id.switcher, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // callbacks
    @Nullable
    private final com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField.StateChangeListener mCallback1;
    @Nullable
    private final com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField.DateChangeEventListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTicketAddTimeEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 11 view slots, which the private
        // constructor casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTicketAddTimeEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching localFieldId 0 to 7 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.addTimeButton.setTag(null);
        this.deleteTimeLog.setTag(null);
        this.formFieldHolder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrolor.helpdesk.generated.callback.StateChangeListener(this, 1);
        // Source ids 1 and 2 come back as sourceId in the callback methods below. Both objects are
        // built once and handed to every setForms call, so a listener change needs no rebind of
        // the form fields.
        mCallback2 = new com.ralrolor.helpdesk.generated.callback.DateChangeEventListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x4000 is in every mask tested in
                // executeBindings, so it alone refreshes every view, and no view binding reads the
                // listener bits 0x100 and 0x200.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the listener bits that update no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setDateChangeListener((com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField.DateChangeEventListener) variable);
        }
        else if (86 == variableId) {
            setListener((com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField.StateChangeListener) variable);
        }
        else if (137 == variableId) {
            setShouldEnableSubmit((java.lang.Boolean) variable);
        }
        else if (174 == variableId) {
            setUpdateSubmitEnabler((boolean) variable);
        }
        else if (69 == variableId) {
            setIsCurrentDateSelected((Boolean) variable);
        }
        else if (52 == variableId) {
            setForms((com.ralrolor.helpdesk.presentation.ticket.uistate.AddTimeEntryUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateChangeListener(@Nullable com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField.DateChangeEventListener DateChangeListener) {
        // The stored listener is read at event time by _internalCallbackOnDateChanged. Bit 0x100
        // falls outside the 0x60ff gate in executeBindings, so the rebind that follows changes no
        // view.
        this.mDateChangeListener = DateChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField.StateChangeListener Listener) {
        // Read at event time by _internalCallbackOnEventStateChanged. Like 0x100, bit 0x200 causes
        // no view update.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setShouldEnableSubmit(boolean ShouldEnableSubmit) {
        this.mShouldEnableSubmit = ShouldEnableSubmit;
    }
    @Override
    public void setUpdateSubmitEnabler(boolean UpdateSubmitEnabler) {
        this.mUpdateSubmitEnabler = UpdateSubmitEnabler;
    }
    @Override
    public void setIsCurrentDateSelected(@Nullable java.lang.Boolean IsCurrentDateSelected) {
        this.mIsCurrentDateSelected = IsCurrentDateSelected;
    }
    @Override
    public void setForms(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.AddTimeEntryUiState Forms) {
        // A new state sets 0x2000, which is in every view mask. executeBindings therefore re-reads
        // all eight observables, registers the new ones and refreshes every view.
        this.mForms = Forms;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // maps back to one observable and its dirty bit. For example, slot 4,
        // focusedChildPosition, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeFormsAgentTimezone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormsFormFields((androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.FormField>) object, fieldId);
            case 2 :
                return onChangeFormsShouldAllowToggle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFormsShouldShowEditTimeEntry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFormsFocusedChildPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeFormsValidationErrors((androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.ValidationError>) object, fieldId);
            case 6 :
                return onChangeFormsShouldShowManualTimerEntryState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFormsShouldEnableSubmit((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormsAgentTimezone(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only a change reported with field id 0, the whole value, sets the bit. Returning true
        // lets the base class schedule a rebind, and false drops the event. The seven handlers
        // below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsFormFields(androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.FormField> ObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsShouldAllowToggle(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsShouldShowEditTimeEntry(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsFocusedChildPosition(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsValidationErrors(androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.ValidationError> ObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsShouldShowManualTimerEntryState(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormsShouldEnableSubmit(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them under the lock, so a change that arrives while
            // views are updating sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField.DateChangeEventListener dateChangeListener = mDateChangeListener;
        com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField.StateChangeListener listener = mListener;
        androidx.databinding.ObservableField<java.lang.String> forms$agentTimezone = null;
        com.ralrolor.helpdesk.presentation.ticket.uistate.AddTimeEntryUiState forms = mForms;
        java.lang.String titleAddTimeLog = null;
        java.lang.String stringValueOfFormsAgentTimezoneGet = null;
        androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.FormField> formsFormFields = null;
        androidx.databinding.ObservableBoolean formsShouldAllowToggle = null;
        boolean formsShouldAllowToggleGet = false;
        int viewVISIBLEViewGONE = 0;
        java.lang.Integer formsFocusedChildPositionGet = null;
        int formsFocusedChildPositionGetViewDataBindingSafeUnboxFormsFocusedChild = 0;
        boolean formsShouldShowEditTimeEntry = false;
        androidx.databinding.ObservableBoolean formsShouldShowEditTimeEntry1 = null;
        androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.form.model.ValidationError> formsValidationErrors = null;
        androidx.databinding.ObservableField<java.lang.Integer> formsFocusedChildPosition = null;
        androidx.databinding.ObservableBoolean formsShouldShowManualTimerEntryState = null;
        boolean formsShouldShowManualTimerEntryState1 = false;
        androidx.databinding.ObservableBoolean formsShouldEnableSubmit = null;
        boolean formsShouldEnableSubmit1 = false;

        // 0x60ff is the union of every observable bit with 0x2000 and 0x4000. When only listener
        // bits are set, nothing is read and no view changes.
        if ((dirtyFlags & 0x60ffL) != 0) {
        // 0x6048 is 0x4000, 0x2000, 0x40 and 0x8. shouldShowEditTimeEntry is also re-read when the
        // manual timer state changes, because setToggleToSaveLog below needs both values.
        if ((dirtyFlags & 0x6048L) != 0) {

                if (forms != null) {
                    // read forms.shouldShowEditTimeEntry
                    formsShouldShowEditTimeEntry1 = forms.getShouldShowEditTimeEntry();
                }
                // Registering under slot 3 routes later changes of this observable to
                // onChangeFormsShouldShowEditTimeEntry.
                updateRegistration(3, formsShouldShowEditTimeEntry1);


                // With no state or no observable the value stays false, which gives the add_time
                // title and a GONE delete button.
                if (formsShouldShowEditTimeEntry1 != null) {
                    // read forms.shouldShowEditTimeEntry.get()
                    formsShouldShowEditTimeEntry = formsShouldShowEditTimeEntry1.get();
                }
            if((dirtyFlags & 0x6008L) != 0) {
                if(formsShouldShowEditTimeEntry) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // The title and the delete visibility depend only on shouldShowEditTimeEntry, so
                // they are recomputed only for 0x8, a new state or a full refresh.
                if((dirtyFlags & 0x6008L) != 0) {

                        // read forms.shouldShowEditTimeEntry ? @string/edit_time : @string/add_time
                        titleAddTimeLog = ((formsShouldShowEditTimeEntry) ? (mboundView1.getResources().getString(R.string.edit_time)) : (mboundView1.getResources().getString(R.string.add_time)));
                    // read forms.shouldShowEditTimeEntry ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((formsShouldShowEditTimeEntry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
            // A missing state, observable or value becomes 0 through safeUnbox, so
            // setFocusOnChildView always receives an int.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (forms != null) {
                        // read forms.focusedChildPosition
                        formsFocusedChildPosition = forms.getFocusedChildPosition();
                    }
                    updateRegistration(4, formsFocusedChildPosition);


                    if (formsFocusedChildPosition != null) {
                        // read forms.focusedChildPosition.get()
                        formsFocusedChildPositionGet = formsFocusedChildPosition.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(forms.focusedChildPosition.get())
                formsFocusedChildPositionGetViewDataBindingSafeUnboxFormsFocusedChild = androidx.databinding.ViewDataBinding.safeUnbox(formsFocusedChildPositionGet);
            }
            // 0x6067 covers every input of FormFieldsBindings.setForms below: agentTimezone 0x1,
            // formFields 0x2, shouldAllowToggle 0x4, validationErrors 0x20 and the manual timer
            // state 0x40.
            if ((dirtyFlags & 0x6067L) != 0) {


                if (forms != null) {
                    // read forms.agentTimezone
                    forms$agentTimezone = forms.getAgentTimezone();
                }
                updateRegistration(0, forms$agentTimezone);


                // When the timezone or its observable is missing, String.valueOf turns the null
                // reference into the text "null", and that text is what reaches setForms.
                if (forms$agentTimezone != null) {
                    // read forms.agentTimezone.get()
                    stringValueOfFormsAgentTimezoneGet = forms$agentTimezone.get();
                }


                // read String.valueOf(forms.agentTimezone.get())
                stringValueOfFormsAgentTimezoneGet = java.lang.String.valueOf(stringValueOfFormsAgentTimezoneGet);
            }
            // 0x606f is the union of the two masks that use the manual timer state, 0x6048 for
            // setToggleToSaveLog and 0x6067 for setForms. The value is therefore read whenever
            // either of those calls will run.
            if ((dirtyFlags & 0x606fL) != 0) {

                    if (forms != null) {
                        // read forms.shouldShowManualTimerEntryState
                        formsShouldShowManualTimerEntryState = forms.getShouldShowManualTimerEntryState();
                    }
                    updateRegistration(6, formsShouldShowManualTimerEntryState);


                    if (formsShouldShowManualTimerEntryState != null) {
                        // read forms.shouldShowManualTimerEntryState.get()
                        formsShouldShowManualTimerEntryState1 = formsShouldShowManualTimerEntryState.get();
                    }
            }
            // Submit enablement feeds only setBackground. For example, flags of 0x80 alone pass
            // the 0x60ff gate, but only this block and the setBackground call match.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (forms != null) {
                        // read forms.shouldEnableSubmit
                        formsShouldEnableSubmit = forms.getShouldEnableSubmit();
                    }
                    updateRegistration(7, formsShouldEnableSubmit);


                    if (formsShouldEnableSubmit != null) {
                        // read forms.shouldEnableSubmit.get()
                        formsShouldEnableSubmit1 = formsShouldEnableSubmit.get();
                    }
            }
            // The three observables are fetched together, but each keeps its own slot (1, 2 and
            // 5), so a later change to any one sets only its own bit.
            if ((dirtyFlags & 0x6067L) != 0) {

                    if (forms != null) {
                        // read forms.formFields
                        formsFormFields = forms.getFormFields();
                        // read forms.shouldAllowToggle
                        formsShouldAllowToggle = forms.getShouldAllowToggle();
                        // read forms.validationErrors
                        formsValidationErrors = forms.getValidationErrors();
                    }
                    updateRegistration(1, formsFormFields);
                    updateRegistration(2, formsShouldAllowToggle);
                    updateRegistration(5, formsValidationErrors);


                    if (formsShouldAllowToggle != null) {
                        // read forms.shouldAllowToggle.get()
                        formsShouldAllowToggleGet = formsShouldAllowToggle.get();
                    }
            }
        }
        // View updates run after all reads and use the same masks as the reads, so each view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x6080L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setBackground(this.addTimeButton, formsShouldEnableSubmit1);
        }
        if ((dirtyFlags & 0x6048L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setToggleToSaveLog(this.addTimeButton, formsShouldShowManualTimerEntryState1, formsShouldShowEditTimeEntry);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.deleteTimeLog.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleAddTimeLog);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.FormFieldsBindings.setFocusOnChildView(this.formFieldHolder, formsFocusedChildPositionGetViewDataBindingSafeUnboxFormsFocusedChild);
        }
        if ((dirtyFlags & 0x6067L) != 0) {

            // The callback objects are passed instead of the raw listeners, so setting a new
            // listener needs no new setForms call. The literal true, false, false and null
            // ScrollView arguments are the same on every call.
            com.ralrolor.helpdesk.ui.common.bindings.FormFieldsBindings.setForms(this.formFieldHolder, formsFormFields, true, formsValidationErrors, (com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField.StateChangeListener) mCallback1, (com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField.DateChangeEventListener) mCallback2, formsShouldAllowToggleGet, formsShouldShowManualTimerEntryState1, stringValueOfFormsAgentTimezoneGet, false, false, (android.widget.ScrollView) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnEventStateChanged(int sourceId , boolean isTimelogStarted, boolean isUserChanged) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // Copies the field into a local so the null check and the call use the same listener even
        // if setListener runs in between. An event that arrives with no listener set is dropped.
        com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField.StateChangeListener listener = mListener;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onEventStateChanged(isTimelogStarted, isUserChanged);
        }
    }
    @Override
    public final void _internalCallbackOnDateChanged(int sourceId , boolean isSetDate) {
        // localize variables for thread safety
        // dateChangeListener != null
        boolean dateChangeListenerJavaLangObjectNull = false;
        // Date events follow the same pattern. sourceId is unused because each callback kind has a
        // single source.
        com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField.DateChangeEventListener dateChangeListener = mDateChangeListener;


        dateChangeListenerJavaLangObjectNull = (dateChangeListener) != (null);
        if (dateChangeListenerJavaLangObjectNull) {


            dateChangeListener.onDateChanged(isSetDate);
        }
    }
}
