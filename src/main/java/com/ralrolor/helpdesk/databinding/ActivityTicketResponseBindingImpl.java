/*
 * Binds the ticket-response toolbar to three variables: a title held in an ObservableField, a
 * hasCompleteRespondActionState flag and a read-only flag. The two observable setters register
 * their objects in slots 0 and 1 before storing them. Later changes to those objects therefore
 * reach onFieldChange and set the same dirty bits as the setters. The read-only flag is a plain
 * boolean. executeBindings writes the title text and uses the other two flags to set an icon's
 * visibility and whether the dropdown field is clickable.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class ActivityTicketResponseBindingImpl extends ActivityTicketResponseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 9 hold views found by ID alone; slots 0 to 3 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 4);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.response_toolbar_back, 5);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.agent_collision_text_field, 6);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.agentCollisionView, 7);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.response_fragment_container, 8);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.reply_options_container, 9);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityTicketResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9. 2 below is the number of
        // observable slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityTicketResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // root, toolbarDropdownField and toolbarDropdownHeaderText take slots 0 to 2, and
        // mboundView3 is taken from slot 3 below.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[6]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
        );
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // Clears the tags on the bound views, which mapBindings read when it filled the array.
        this.mboundView3.setTag(null);
        this.root.setTag(null);
        this.toolbarDropdownField.setTag(null);
        this.toolbarDropdownHeaderText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * 0x8 is the full-rebind bit and is part of both masks 0x9 and 0xe, so a full rebind refreshes
     * the title, the icon and the clickability.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For ID 75 the variable is unboxed, so a null value throws NullPointerException. An unknown
     * ID changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setIsReadOnly((boolean) variable);
        } else if (168 == variableId) {
            setTitleViewState((androidx.databinding.ObservableField) variable);
        } else if (59 == variableId) {
            setHasCompleteRespondActionState((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is only in mask 0xe, so changing the read-only flag recomputes the icon and the
     * clickability but not the title.
     */
    @Override
    public void setIsReadOnly(boolean IsReadOnly) {
        this.mIsReadOnly = IsReadOnly;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Registers first so the slot 0 listener moves to the new field, or is dropped for null,
     * before the rebind is requested.
     */
    @Override
    public void setTitleViewState(@Nullable androidx.databinding.ObservableField TitleViewState) {
        updateRegistration(0, TitleViewState);
        this.mTitleViewState = TitleViewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setHasCompleteRespondActionState(@Nullable androidx.databinding.ObservableBoolean HasCompleteRespondActionState) {
        updateRegistration(1, HasCompleteRespondActionState);
        this.mHasCompleteRespondActionState = HasCompleteRespondActionState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Slot 0 is the title field and slot 1 the respond-action flag. Only fieldId 0 sets the
     * matching bit, 0x1 or 0x2; any other ID returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleViewState((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeHasCompleteRespondActionState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleViewState(androidx.databinding.ObservableField TitleViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasCompleteRespondActionState(androidx.databinding.ObservableBoolean HasCompleteRespondActionState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change made during this pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleViewStateGetJavaLangObjectNull = null;
        boolean isReadOnly = false;
        androidx.databinding.ObservableField titleViewState = null;
        androidx.databinding.ObservableBoolean hasCompleteRespondActionState = null;
        java.lang.Object titleViewStateGet = null;
        boolean hasCompleteRespondActionStateBoolean = false;
        boolean isReadOnlyBooleanFalse = false;

        isReadOnly = mIsReadOnly;
        titleViewState = mTitleViewState;
        hasCompleteRespondActionState = mHasCompleteRespondActionState;

        // A null field or null value goes through String.valueOf(Object) and becomes the text
        // "null", which is what setTitleText then receives.
        if ((dirtyFlags & 0x9L) != 0) {


            if (titleViewState != null) {
                // read titleViewState.get()
                titleViewStateGet = titleViewState.get();
            }

            // read java.lang.String.valueOf(titleViewState.get())
            titleViewStateGetJavaLangObjectNull = java.lang.String.valueOf(titleViewStateGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {


            if (hasCompleteRespondActionState != null) {
                // read hasCompleteRespondActionState.get()
                hasCompleteRespondActionStateBoolean = hasCompleteRespondActionState.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // 0x80 marks a true flag and 0x40 a false one; only 0x80 lets the !isReadOnly read
                // below happen.
                if (hasCompleteRespondActionStateBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // When the flag is false, isReadOnlyBooleanFalse stays false, but the ternary below does
        // not use it in that case.
        if ((dirtyFlags & 0x80L) != 0) {

            // read !isReadOnly
            isReadOnlyBooleanFalse = !isReadOnly;
        }
        // The result overwrites hasCompleteRespondActionStateBoolean. Worked case: flag true and
        // isReadOnly false give true, so the icon is VISIBLE and the dropdown is clickable. Flag
        // true with read-only true, or flag false, give false, so the icon is GONE and the
        // dropdown is not clickable. A null ObservableBoolean counts as false.
        if ((dirtyFlags & 0xeL) != 0) {

            // read hasCompleteRespondActionState.get() ? !isReadOnly : false
            hasCompleteRespondActionStateBoolean = hasCompleteRespondActionStateBoolean ? isReadOnlyBooleanFalse : false;
            if (hasCompleteRespondActionStateBoolean) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(hasCompleteRespondActionStateBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
            this.toolbarDropdownField.setClickable(hasCompleteRespondActionStateBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setTitleText(this.toolbarDropdownHeaderText, titleViewStateGetJavaLangObjectNull);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
