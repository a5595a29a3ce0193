/*
 * Binds an attachment row to an AttachmentItemUIState. It shows the type icon, name and size,
 * shows or hides the remove icon, and sends clicks on the row and on that icon back to the state
 * object. setVariable or setAttachmentItemUIState sets bit 0x1 in mDirtyFlags and asks for a
 * rebind, and invalidateAll replaces the flags with 0x2. executeBindings then takes and clears the
 * flags under the lock and writes the values into the views. Bit 0x2 also attaches the two click
 * listeners. Those listeners call _internalCallbackOnClick with ids 1 and 2, and it reads whatever
 * state is current when the click happens.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewAttachmentBindingImpl extends ViewAttachmentBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are null because the layout includes no other layouts and maps no
        // views by id, so mapBindings finds all five views from their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    /**
     * mCallback44 (source id 1) goes on the root row and mCallback45 (source id 2) goes on the
     * remove icon; these ids are the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback44;

    public ViewAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of exactly five views: index 0 is the root LinearLayout, and
        // indexes 1 to 4 are cast and handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Once each view is held in a field, the lookup tag that mapBindings matched on is
        // cleared.
        this.attachmentIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.removeAttachmentIcon.setTag(null);
        this.size.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback45 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view field and both listeners exist before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. After this call the flags are 0x2, which
                // passes both the 0x3 check (state views) and the 0x2 check (listeners) in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, whether it is a state change, a full
            // refresh, or both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id the setter passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false, so the caller knows the variable was not accepted
        // here.
        if (13 == variableId) {
            setAttachmentItemUIState((com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachmentItemUIState(@Nullable com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState AttachmentItemUIState) {
        this.mAttachmentItemUIState = AttachmentItemUIState;
        synchronized(this) {
            // ORing keeps any 0x2 refresh that is still pending, so setting the state does not
            // cancel a queued listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside one synchronized block means that a change
        // arriving during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean attachmentItemUIStateHasDetachableProperty = false;
        java.lang.String attachmentItemUIStateAttachmentSize = null;
        com.dorvalin.ralrolor.backend.ticket.model.ContentType attachmentItemUIStateAttachmentType = null;
        int removeAttachmentIconVisibleGone = 0;
        com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState attachmentItemUIState = mAttachmentItemUIState;
        java.lang.String attachmentItemUIStateAttachmentName = null;

        // 0x3 covers either a new state (0x1) or a full refresh (0x2). In both cases every
        // state-derived value is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state all values keep their defaults: name and size are null, type
                // is null, and the detachable flag is false, so the remove icon ends up GONE.
                if (attachmentItemUIState != null) {
                    // read attachmentItemUIState.attachmentSize
                    attachmentItemUIStateAttachmentSize = attachmentItemUIState.getAttachmentSize();
                    // read attachmentItemUIState.hasDetachableProperty
                    attachmentItemUIStateHasDetachableProperty = attachmentItemUIState.isHasDetachableProperty();
                    // read attachmentItemUIState.attachmentType
                    attachmentItemUIStateAttachmentType = attachmentItemUIState.getAttachmentType();
                    // read attachmentItemUIState.attachmentName
                    attachmentItemUIStateAttachmentName = attachmentItemUIState.getAttachmentName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentItemUIStateHasDetachableProperty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read attachmentItemUIState.hasDetachableProperty ? View.VISIBLE : View.GONE
                removeAttachmentIconVisibleGone = ((attachmentItemUIStateHasDetachableProperty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and size adapters receive the raw type and size string, including null when
            // no state is set.
            com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setIcon(this.attachmentIcon, attachmentItemUIStateAttachmentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, attachmentItemUIStateAttachmentName);
            this.removeAttachmentIcon.setVisibility(removeAttachmentIconVisibleGone);
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setAttachmentSize(this.size, attachmentItemUIStateAttachmentSize);
        }
        // Listeners are attached only on a full refresh and not on each state change. They read
        // mAttachmentItemUIState at click time, so they never need to be replaced.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback44);
            this.removeAttachmentIcon.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // attachmentItemUIState != null
        boolean attachmentItemUIStateJavaLangObjectNull = false;
        // attachmentItemUIState != null
        boolean attachmentItemUIStateJavaLangObjectNull1 = false;
        // When no state is set, a click on either view does nothing.
        com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState attachmentItemUIState = mAttachmentItemUIState;


        // Source id 1 is the whole row and calls onAddAttachmentClick; id 2 is the remove icon and
        // calls onRemoveAttachmentClick. Any other id is ignored. Both calls pass the clicked view
        // and the state itself.
        switch(sourceId) {
            case 1: {
                attachmentItemUIStateJavaLangObjectNull1 = (attachmentItemUIState) != (null);
                if (attachmentItemUIStateJavaLangObjectNull1) {

                    attachmentItemUIState.onAddAttachmentClick(callbackArg_0, attachmentItemUIState);
                }
                break;
            }
            case 2: {
                attachmentItemUIStateJavaLangObjectNull = (attachmentItemUIState) != (null);
                if (attachmentItemUIStateJavaLangObjectNull) {

                    attachmentItemUIState.onRemoveAttachmentClick(callbackArg_0, attachmentItemUIState);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachmentItemUIState
        flag 1 (0x2L): null
        flag 2 (0x4L): attachmentItemUIState.hasDetachableProperty ? View.VISIBLE : View.GONE
        flag 3 (0x8L): attachmentItemUIState.hasDetachableProperty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
