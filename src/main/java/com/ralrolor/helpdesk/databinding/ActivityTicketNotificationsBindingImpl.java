/*
 * Binds a notification-settings screen's views to three variables: a progress state, a
 * ticket-notification state and an error state. Each setter stores its variable, sets that
 * variable's dirty bit and requests a rebind. executeBindings later reads the variables and
 * registers their observable fields in slots 0 to 5, so that onFieldChange can set finer dirty
 * bits when those fields change. It then updates only the views whose bits are set. The progress
 * flag and the error state's content visibility together decide whether the scroll content or the
 * error view is shown. Every read and write of mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class ActivityTicketNotificationsBindingImpl extends ActivityTicketNotificationsBinding {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view IDs of views without binding expressions to their slots 8 to 14 in the
     * bindings array; slots 0 to 7 hold the bound views the constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_list_app_bar, 8);
        sViewsWithIds.put(R.id.activity_search_view_check, 9);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 10);
        sViewsWithIds.put(2131231254, 11);
        sViewsWithIds.put(R.id.searchtoolbar, 12);
        sViewsWithIds.put(2131231242, 13);
        sViewsWithIds.put(2131231057, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the ringtone name and carries the dropdown arrow drawable that is set only on full
     * rebinds.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated root and fills a 15-slot array, indices 0 to 14, which the
     * private constructor casts into typed view fields.
     */
    public ActivityTicketNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTicketNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange; the
        // view casts must follow the order of the parent constructor's parameters.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clears the tags on the bound views, which mapBindings read when it filled the array.
        this.errorView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.shouldVibrate.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x200 and schedules the first
        // executeBindings, so every view gets its first values.
        invalidateAll();
    }

    /**
     * 0x200 is the full-rebind bit and is part of every mask from 0x244 to 0x34c, for example
     * 0x244 = 0x200 | 0x40 | 0x4, so every block in executeBindings runs after this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. executeBindings clears the bits, so this returns
     * false right after a pass unless a setter or field change lands in between.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable ID to its typed setter; each ID is the same one that setter passes
     * to notifyPropertyChanged. An unknown ID stores nothing and returns false, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setProgress((com.ralrolor.helpdesk.presentation.common.ProgressUiState) variable);
        }
        else if (100 == variableId) {
            setNotificationState((com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40 without registering progress.isShowing; executeBindings does that in slot 2
     * when the 0x244 mask matches.
     */
    @Override
    public void setProgress(@Nullable com.ralrolor.helpdesk.presentation.common.ProgressUiState Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in masks 0x281, 0x290 and 0x2a0, so a new state rereads the ringtone name, the
     * vibration flag and the form fields.
     */
    @Override
    public void setNotificationState(@Nullable com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState NotificationState) {
        this.mNotificationState = NotificationState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in masks 0x302 and 0x34c, so a new error state rereads both the error type and
     * the content visibility.
     */
    @Override
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used in updateRegistration: 0 is the ringtone name, 1 the error
     * type, 2 progress.isShowing, 3 content visibility, 4 vibration and 5 form fields. The
     * returned flag tells the base class whether a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationStateRingtoneName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 2 :
                return onChangeProgressIsShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeNotificationStateIsVibrationOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeNotificationStateFormFields((androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.FormField>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other property ID returns false and leaves the flags
     * unchanged. The five handlers below follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and
     * 0x20.
     */
    private boolean onChangeNotificationStateRingtoneName(androidx.databinding.ObservableField<java.lang.String> NotificationStateRingtoneName, int fieldId) {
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
    private boolean onChangeNotificationStateIsVibrationOn(androidx.databinding.ObservableField<java.lang.Boolean> NotificationStateIsVibrationOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationStateFormFields(androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.FormField> NotificationStateFormFields, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.common.ProgressUiState progress = mProgress;
        com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState notificationState = mNotificationState;
        com.bralelio.errors.ErrorUiState errorState = mErrorState;
        androidx.databinding.ObservableBoolean progressIsShowing = null;
        boolean progressIsShowingBoolean = false;
        boolean progressIsShowingBooleanFalse = false;
        java.lang.String notificationStateRingtoneNameGet = null;
        boolean isVibrationOnAndroidDatabindingSafeUnbox = false;
        androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.FormField> notificationStateFormFields = null;
        com.bralelio.errors.FdErrorType errorStateErrorTypeGet = null;
        com.bralelio.errors.ErrorUiState.RetryHandler errorStateHandler = null;
        boolean errorStateContentVisibilityBoolean = false;
        boolean errorStateContentVisibilityBooleanTrueInt0 = false;
        boolean progressIsShowingBooleanFalseInt0 = false;
        int errorViewVisibility = 0;

        // Mask 0x244 matches on a full rebind, a new progress variable or a change to
        // progress.isShowing. A null progress or a null isShowing leaves progressIsShowingBoolean
        // false and its negation true.
        if ((dirtyFlags & 0x244L) != 0) {


            if (progress != null) {
                // read progress.isShowing
                progressIsShowing = progress.isShowing;
            }
            // Moves the slot 2 listener to the current progress.isShowing, or clears it when that
            // value is null.
            updateRegistration(2, progressIsShowing);


            if (progressIsShowing != null) {
                // read progress.isShowing.get()
                progressIsShowingBoolean = progressIsShowing.get();
            }


                // read !(progress.isShowing.get())
                progressIsShowingBooleanFalse = !progressIsShowingBoolean;
        }
        // Mask 0x2b1 = 0x200 | 0x80 | 0x20 | 0x10 | 0x1. The inner masks split it, so a ringtone
        // change (0x1) rereads only the ringtone and not the vibration flag or the form fields.
        if ((dirtyFlags & 0x2b1L) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> notificationStateRingtoneName = null;

                if (notificationState != null) {
                    // read notificationState.ringtoneName
                    notificationStateRingtoneName = notificationState.getRingtoneName();
                }
                updateRegistration(0, notificationStateRingtoneName);



                if (notificationStateRingtoneName != null) {
                    // read notificationState.ringtoneName.get()
                    notificationStateRingtoneNameGet = notificationStateRingtoneName.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> notificationStateIsVibrationOn = null;
                java.lang.Boolean notificationStateIsVibrationOnGet = null;

                if (notificationState != null) {
                    // read notificationState.isVibrationOn
                    notificationStateIsVibrationOn = notificationState.getIsVibrationOn();
                }
                updateRegistration(4, notificationStateIsVibrationOn);


                // A missing state, field or value leaves the Boolean null, and safeUnbox turns
                // null into false, so the vibration switch is then set unchecked.
                if (notificationStateIsVibrationOn != null) {
                    // read notificationState.isVibrationOn.get()
                    notificationStateIsVibrationOnGet = notificationStateIsVibrationOn.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(notificationState.isVibrationOn.get())
                isVibrationOnAndroidDatabindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(notificationStateIsVibrationOnGet);
            }
            // The form fields are only registered and passed on, not read. A change to the
            // ObservableArrayList in slot 5 therefore just sends the same list to setForms again.
            if ((dirtyFlags & 0x2a0L) != 0) {

                if (notificationState != null) {
                    // read notificationState.formFields
                    notificationStateFormFields = notificationState.getFormFields();
                }
                updateRegistration(5, notificationStateFormFields);
            }
        }
        // Mask 0x34e = 0x200 | 0x100 | 0x40 | 0x8 | 0x4 | 0x2. It includes the progress bits
        // because the visibility below combines content visibility with the progress flag.
        if ((dirtyFlags & 0x34eL) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorType = null;

                // The retry handler is read only in this error-type branch, so it is refreshed
                // only when bit 0x2, 0x100 or 0x200 is set.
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
            if ((dirtyFlags & 0x34cL) != 0) {
                androidx.databinding.ObservableBoolean errorStateContentVisibility = null;

                if (errorState != null) {
                    // read errorState.contentVisibility
                    errorStateContentVisibility = errorState.contentVisibility;
                }
                updateRegistration(3, errorStateContentVisibility);


                if (errorStateContentVisibility != null) {
                    // read errorState.contentVisibility.get()
                    errorStateContentVisibilityBoolean = errorStateContentVisibility.get();
                }
                // These local bits record the branch taken: 0x2000 or 0x1000 for the value, then
                // 0x8000 or 0x4000 for its negation. One of 0x2000 and 0x8000 is always set here,
                // so the 0xa000 block runs after every content-visibility evaluation.
                if(errorStateContentVisibilityBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // read !(errorState.contentVisibility.get())
                errorStateContentVisibilityBooleanTrueInt0 = !errorStateContentVisibilityBoolean;
                if(errorStateContentVisibilityBooleanTrueInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // the content and error visibility below also depend on progress.isShowing
        if ((dirtyFlags & 0xa000L) != 0) {

            // Repeats the progress read so that progressIsShowingBooleanFalse is current even when
            // only error bits such as 0x100 or 0x8 started this pass and the 0x244 block did not
            // run.
            if (progress != null) {
                // read progress.isShowing
                progressIsShowing = progress.isShowing;
            }
            updateRegistration(2, progressIsShowing);


            if (progressIsShowing != null) {
                // read progress.isShowing.get()
                progressIsShowingBoolean = progressIsShowing.get();
            }

                // read !(progress.isShowing.get())
                progressIsShowingBooleanFalse = !progressIsShowingBoolean;
        }
        // Worked case: content visibility false with progress not showing makes the error view
        // VISIBLE and passes false for mboundView1. Content visibility true with progress not
        // showing does the reverse. Progress showing makes both false, so the error view is GONE.
        if ((dirtyFlags & 0x34cL) != 0) {

                // read (errorState.contentVisibility.get()) ? (!progress.isShowing.get()) : (false)
                progressIsShowingBooleanFalseInt0 = (errorStateContentVisibilityBoolean) ? (progressIsShowingBooleanFalse) : (false);
                // read (!errorState.contentVisibility.get()) ? (!progress.isShowing.get()) : (false)
                boolean errorViewVisible = (errorStateContentVisibilityBooleanTrueInt0) ? (progressIsShowingBooleanFalse) : (false);
            if(errorViewVisible) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
                errorViewVisibility = errorViewVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x34cL) != 0) {

            this.errorView.setVisibility(errorViewVisibility);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView1, progressIsShowingBooleanFalseInt0);
        }
        // Passes the current error type and retry handler with no asset type. Because this runs
        // only on mask 0x302, a change to content visibility or progress alone does not call
        // showError again.
        if ((dirtyFlags & 0x302L) != 0) {

            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType) null, errorStateHandler);
        }
        // mboundView2 gets the inverse of the progress flag and the progress bar gets the flag
        // itself, so the two always receive opposite values.
        if ((dirtyFlags & 0x244L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView2, progressIsShowingBooleanFalse);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.progress, progressIsShowingBoolean);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // Passes the form-field list with every other setForms option fixed to null or a
            // constant. A null list reaches setForms when the state or its formFields is null.
            com.ralrolor.helpdesk.ui.common.bindings.FormFieldsBindings.setForms(this.mboundView3, notificationStateFormFields, true, (java.util.List) null, (com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField.TimeChangeListener) null, (com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField.DateChangeListener) null, false, false, (java.lang.String) null, false, false, (android.widget.ScrollView)null);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // When the state or its ringtone field is missing, null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, notificationStateRingtoneNameGet);
        }
        // Only bit 0x200 triggers this, so the dropdown arrow is set on the first pass and after
        // invalidateAll, never on single-variable changes.
        if ((dirtyFlags & 0x200L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setBoundedCompoundDrawables(this.mboundView4, 0, R.drawable.ic_dropdown_arrow_dark);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shouldVibrate, isVibrationOnAndroidDatabindingSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
