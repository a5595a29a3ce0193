/*
 * Binds a time-entry form layout to a FormState held in mDropdownField and to two listener
 * variables. Each setter or observable change ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, rereads only the FormState
 * observables whose masks match, re-registers them under local ids 0 to 7 so later changes return
 * through onFieldChange, and pushes the values to the title, icon, heading and form container.
 * Toggles and time picks from the rendered fields come back through onToggled and onTimeSelected,
 * which forward them to mField and mTimeField as those stand at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.FormRenderer;
import app.bindings.TicketTextBindings;
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings;
import app.callback.TimeChangeListeners;
import app.callback.ToggleListeners;
import app.settings.FormState;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField;
import com.dorvalin.ralrolor.backend.FormField;
import com.dorvalin.ralrolor.backend.ValidationError;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implementing both handler interfaces lets the listener objects built in the constructor call
 * back into this binding, which then reads mField and mTimeField at call time, not at bind time.
 */
public class TimeFieldFormBinding extends FormFieldBinding4 implements ToggleListeners.ToggleHandler,
        TimeChangeListeners.TimeChangeHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 5 to 10; slots 0 to 4 are found by layout tags, and no layout
     * is included, so sIncludes is null.
     */
    @Nullable
    private static final SparseIntArray sIncludes2 = new SparseIntArray();

    static {
        sIncludes2.put(R.id.ticket_list_app_bar, 5);
        sIncludes2.put(R.id.activity_search_view_check, 6);
        sIncludes2.put(R.id.toolbar, 7);
        sIncludes2.put(R.id.iv_open_drawer, 8);
        sIncludes2.put(R.id.relativeLayout, 9);
        sIncludes2.put(R.id.switcher, 10);
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView heading;
    // listeners
    @Nullable
    private final DatePickerFormField.DateChangeListener clickListener;
    /**
     * Both listeners are created once in the constructor and passed to FormRenderer.populateForm
     * on every form render, so replacing mField or mTimeField needs no new listener objects.
     */
    @Nullable
    private final TimeInputFormField.TimeChangeListener changeListener;

    public TimeFieldFormBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is the total slot count: five tagged views plus six id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sIncludes2));
    }

    private TimeFieldFormBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // 0 : container
        // 1 : heading
        // 2 : iconView
        // 3 : inputLayout
        // 4 : title
        super(bindingComponent, root, 8, (RelativeLayout) bindings[6], (TextView) bindings[4], (ImageView) bindings[2],
                (LinearLayout) bindings[3], (ImageView) bindings[8], (RelativeLayout) bindings[9],
                (LinearLayout) bindings[10], (AppBarLayout) bindings[5], (Toolbar) bindings[7]);
        // titleView, iconView and containerLayout are base fields assigned by super; the 8 passed
        // there reserves one observable slot for each FormState value registered in
        // executeBindings.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.containerLayout.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.heading = (TextView) bindings[1];
        this.heading.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new ToggleListeners(this, 2);
        // The source ids 1 and 2 are passed to the listener objects; onToggled and onTimeSelected
        // do not inspect sourceId.
        changeListener = new TimeChangeListeners(this, 1);
        // This sets 0x4000, so the first executeBindings passes every mask and registers all eight
        // observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 is part of every mask in executeBindings, as is 0x2000 for a new FormState,
            // so either one forces a complete pass.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Forwards a toggle to whatever mField holds at that moment; while no listener is set the
     * toggle is dropped.
     */
    @Override
    public final void onToggled(int sourceId, boolean checked) {
        // dateChangeListener
        DatePickerFormField.DateChangeListener dateChangeListener = mField;
        // dateChangeListener != null
        boolean dateChangeListenerJavaLangObjectNull = (dateChangeListener) != (null);

        if (dateChangeListenerJavaLangObjectNull) {
            dateChangeListener.onDateMatched(checked);
        }
    }

    /**
     * Time picks follow the same pattern: isFrom and isTo go unchanged to mTimeField, and nothing
     * happens while it is null.
     */
    @Override
    public final void onTimeSelected(int sourceId, boolean isFrom, boolean isTo) {
        // timeChangeListener
        TimeInputFormField.TimeChangeListener timeChangeListener = mTimeField;
        // timeChangeListener != null
        boolean timeChangeListenerJavaLangObjectNull = (timeChangeListener) != (null);

        if (timeChangeListenerJavaLangObjectNull) {
            timeChangeListener.onTimeChanged(isFrom, isTo);
        }
    }

    /**
     * Local ids match the updateRegistration calls in executeBindings: 0 text, 1 formFields, 2
     * errorsVisible, 3 editMode, 4 intField, 5 errors, 6 enable, 7 dirty. The bit each handler
     * sets is 1 shifted left by its id, so id 5 (errors) sets 0x20.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onFormFieldsChanged((ObservableArrayList<FormField>) object, fieldId);
            case 2 :
                return onErrorsVisibleChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onEditModeChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onIntFieldChanged((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onErrorsChanged((ObservableArrayList<ValidationError>) object, fieldId);
            case 6 :
                return onEnableChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onDirtyChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the change the observable reports for its whole value; any other id leaves the
     * bits alone and returns false, so no rebind is requested.
     */
    private boolean onTextChanged(ObservableField<String> FormState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onFormFieldsChanged(ObservableArrayList<FormField> FormState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onEditModeChanged(ObservableBoolean FormState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onErrorsVisibleChanged(ObservableBoolean FormState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onIntFieldChanged(ObservableField<Integer> FormState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onErrorsChanged(ObservableArrayList<ValidationError> FormState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onEnableChanged(ObservableBoolean FormState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onDirtyChanged(ObservableBoolean FormState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * No mask tests 0x100: onToggled reads mField when a toggle happens, so a new listener needs
     * no view update.
     */
    @Override
    public void setFormField(@Nullable DatePickerFormField.DateChangeListener FormField) {
        this.mField = FormField;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Because 0x2000 is in every mask, a new FormState, or null, makes executeBindings reread and
     * re-register all eight observables; with null, each registration is removed and defaults are
     * bound.
     */
    @Override
    public void setDropdownField(@Nullable FormState DropdownField) {
        this.mDropdownField = DropdownField;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * This setter and the next two store nothing and set no dirty bit, so their values never reach
     * the layout.
     */
    public void setEditable(@Nullable Boolean Editable) {
        // no binding expression depends on this variable
    }
    public void setShowHint(boolean ShowHint) {
        // no binding expression depends on this variable
    }
    public void setRequired(boolean Required) {
        // no binding expression depends on this variable
    }
    /**
     * No mask tests 0x200 either, because onTimeSelected reads mTimeField directly.
     */
    @Override
    public void setTimeField(@Nullable TimeInputFormField.TimeChangeListener TimeField) {
        this.mTimeField = TimeField;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Ids 139 and 177 unbox the value to boolean, so a null there throws NullPointerException; a
     * value of the wrong type throws ClassCastException, and unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setFormField((DatePickerFormField.DateChangeListener) variable);
        }
        else if (84 == variableId) {
            setTimeField((TimeInputFormField.TimeChangeListener) variable);
        }
        else if (139 == variableId) {
            setShowHint((Boolean) variable);
        }
        else if (177 == variableId) {
            setRequired((Boolean) variable);
        }
        else if (68 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (51 == variableId) {
            setDropdownField((FormState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, then the pass works on the local copy, so a
        // change arriving meanwhile sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // formState
        FormState formState = mDropdownField;
        // formState.editMode
        boolean editMode;
        // formState.intField
        int intValueInt0;
        // String.valueOf(formState.text)
        String formStateText;
        // formState.enable
        boolean enable;
        // formState.errorsVisible
        boolean errorsVisible;
        // formState.errors
        ObservableArrayList<ValidationError> formStateErrors;
        // formState.formFields
        ObservableArrayList<FormField> formStateFormFields;
        // editMode ? @string/edit_time : @string/add_time
        String editModeEditTimeAddTime;
        // formState.dirty
        boolean dirty;
        // editMode ? View.VISIBLE : View.GONE
        int editModeViewVISIBLEViewGONE;

        // The outer mask 0x60ff holds all eight observable bits plus both full-refresh bits, and
        // every inner mask is a subset of it, so when none is set every value keeps its default
        // and no view code below runs.
        if ((dirtyFlags & 0x60ffL) != 0) {
            // 0x6067 covers the inputs of populateForm that are read in this block: text
            // 0x1, formFields 0x2, errorsVisible 0x4 and errors 0x20. It also includes enable
            // 0x40, so a change in enable alone republishes the layout.
            if ((dirtyFlags & 0x6067L) != 0) {
                ObservableField<String> formStateTextField;
                ObservableBoolean formStateErrorsVisible;
                // A null FormState yields null observables, which the updateRegistration calls
                // below turn into removed registrations.
                if (formState != null) {
                    formStateTextField = formState.getTitle();
                    formStateFormFields = formState.getFields();
                    formStateErrorsVisible = formState.getSubmitting(); // the activity feeds the time toggle's flag (getIsEditing) here
                    formStateErrors = formState.getValidationErrors();
                } else {
                    formStateTextField = null;
                    formStateErrorsVisible = null;
                    formStateErrors = null;
                    formStateFormFields = null;
                }
                // Registering again on each pass follows a FormState whose observables were
                // replaced; each id here must match its case in onFieldChange.
                updateRegistration(0, formStateTextField);
                updateRegistration(1, formStateFormFields);
                updateRegistration(2, formStateErrorsVisible);
                updateRegistration(5, formStateErrors);
                // Missing observables fall back to null text and false for errorsVisible.
                String text = formStateTextField != null ? formStateTextField.get() : null;
                if (formStateErrorsVisible != null) {
                    errorsVisible = formStateErrorsVisible.get();
                } else {
                    errorsVisible = false;
                }
                // String.valueOf on a null String gives the four-character text "null", not null.
                // So a missing text is passed to the layout as an empty string instead.
                formStateText = text != null ? text : "";
            } else {
                // These defaults are never used, because populateForm runs only under the same
                // 0x6067 mask.
                formStateText = null;
                errorsVisible = false;
                formStateErrors = null;
                formStateFormFields = null;
            }
            // 0x6048 rereads editMode for its own change (0x8) and for an enable change (0x40),
            // because setToggleToSaveLog below needs both values together.
            if ((dirtyFlags & 0x6048L) != 0) {
                ObservableBoolean formStateEditMode;
                if (formState != null) {
                    formStateEditMode = formState.getShowErrors(); // and an existing entry's (getTimerRunning) here
                } else {
                    formStateEditMode = null;
                }
                // Registration id 3 pairs with the editMode case in onFieldChange, which sets 0x8.
                updateRegistration(3, formStateEditMode);
                if (formStateEditMode != null) {
                    editMode = formStateEditMode.get();
                } else {
                    editMode = false;
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                    // record which branch of the edit-mode conditionals was taken
                    if (editMode) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    }
                }
                // Only an editMode change or a full refresh (0x6008) recomputes the heading and
                // icon visibility; an enable change alone enters the outer block but skips this
                // one, and the matching view update skips too.
                if ((dirtyFlags & 0x6008L) != 0) {
                    // Example: editMode true picks R.string.edit_time and VISIBLE; false picks
                    // R.string.add_time and GONE.
                    editModeEditTimeAddTime = heading.getResources()
                            .getString(editMode ? R.string.edit_time : R.string.add_time);
                    editModeViewVISIBLEViewGONE = editMode ? View.VISIBLE : View.GONE;
                } else {
                    editModeEditTimeAddTime = null;
                    editModeViewVISIBLEViewGONE = 0;
                }
            } else {
                editMode = false;
                editModeEditTimeAddTime = null;
                editModeViewVISIBLEViewGONE = 0;
            }
            // selectedIndex is reread only for its own bit (0x10) or a full refresh.
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<Integer> formStateIntField;
                if (formState != null) {
                    formStateIntField = formState.getSelectedIndex();
                } else {
                    formStateIntField = null;
                }
                updateRegistration(4, formStateIntField);
                // safeUnbox turns a null Integer into 0, so a missing index asks focusField for
                // position 0.
                intValueInt0 = safeUnbox(formStateIntField != null ? formStateIntField.get() : null);
            } else {
                intValueInt0 = 0;
            }
            // 0x606f rereads enable for every bit whose view code needs it: 0x1, 0x2, 0x4 and 0x20
            // for populateForm, 0x8 and 0x40 for setToggleToSaveLog. Example: an errors change
            // (0x20) enters this block and the populateForm block but skips the editMode, index
            // and dirty blocks.
            if ((dirtyFlags & 0x606fL) != 0) {
                ObservableBoolean formStateEnable;
                if (formState != null) {
                    formStateEnable = formState.getEditable();
                } else {
                    formStateEnable = null;
                }
                updateRegistration(6, formStateEnable);
                if (formStateEnable != null) {
                    enable = formStateEnable.get();
                } else {
                    enable = false;
                }
            } else {
                enable = false;
            }
            // dirty only drives the title alpha, so it is reread for 0x80 or a full refresh.
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableBoolean formStateDirty;
                if (formState != null) {
                    formStateDirty = formState.getDirty();
                } else {
                    formStateDirty = null;
                }
                updateRegistration(7, formStateDirty);
                if (formStateDirty != null) {
                    dirty = formStateDirty.get();
                } else {
                    dirty = false;
                }
            } else {
                dirty = false;
            }
        } else {
            editModeViewVISIBLEViewGONE = 0;
            intValueInt0 = 0;
            editMode = false;
            dirty = false;
            editModeEditTimeAddTime = null;
            formStateFormFields = null;
            formStateErrors = null;
            errorsVisible = false;
            enable = false;
            formStateText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6080L) != 0) {
            // Each view update below is guarded by the same mask as the block that computed its
            // values, or by a subset of a wider one, so a default from an untaken branch is never
            // pushed to a view.
            TicketTextBindings.setEnabledAlpha(this.titleView, dirty);
        }
        if ((dirtyFlags & 0x6048L) != 0) {
            // enable and editMode are both fresh here, because 0x6048 is contained in the 0x606f
            // mask that reread enable.
            TextViewBindings.setToggleToSaveLog(this.titleView, enable, editMode);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // Hiding the parent also hides every sibling inside it, and the cast requires
            // iconView's parent to be a View.
            this.iconView.setVisibility(editModeViewVISIBLEViewGONE);
            // the delete's word under its icon goes with it
            ((View) this.iconView.getParent()).setVisibility(editModeViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.heading, editModeEditTimeAddTime);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // focusField is not called when only other bits change; on a full refresh it runs
            // before populateForm.
            FormRenderer.focusField(this.containerLayout, intValueInt0);
        }
        if ((dirtyFlags & 0x6067L) != 0) {
            // The two listeners handed over here are the ones built in the constructor with this
            // binding as handler.
            FormRenderer.populateForm(this.containerLayout, formStateFormFields, true, formStateErrors,
                    changeListener, clickListener, errorsVisible, enable, formStateText, false, false, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
