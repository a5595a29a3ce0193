/*
 * Keeps the ticket draft row's views in step with three variables by using a bit mask of dirty
 * flags. Each setter stores its value, sets its own bit and requests a rebind; executeBindings
 * later takes the mask, clears it under the object lock, and updates only the views whose bits are
 * set. Bit 0x1 is the offline flag, 0x2 the delete listener, 0x4 the state, and 0x8 a full refresh
 * set by invalidateAll, so masks 0xc, 0x9 and 0xa each pair one variable with the full refresh.
 * Changes inside the registered ObservableBoolean reach the same path through onFieldChange.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

@SuppressWarnings("unused")
public class EpoxyLayoutTicketDraftBindingImpl extends EpoxyLayoutTicketDraftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, so they are found by id and placed at
        // slots 5 and 6 of the seven-entry array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview_holder, 5);
        sViewsWithIds.put(R.id.attachment_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public EpoxyLayoutTicketDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns seven views, indexed 0 through 6 to match the
        // casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutTicketDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which setOfflineAction fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralrolor.helpdesk.ui.common.customviews.TouchyWebView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Once each bound view has been located, the tag that mapBindings used to find it is
        // cleared.
        this.conversationDescriptionExpanded.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.requesterImage.setTag(null);
        setRootTag(root);
        // Setting the full refresh bit here makes the first executeBindings write every view, even
        // before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits, because 0x8 alone
                // already selects all three update blocks.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a variable id to its setter: 107 goes to the delete listener, 151 to the state and
     * 101 to the offline flag. Any other id leaves everything untouched and returns false, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setOnDeleteDraftClicked((android.view.View.OnClickListener) variable);
        }
        else if (151 == variableId) {
            setState((app.ticketdetail.TicketDraftState) variable);
        }
        else if (101 == variableId) {
            setOfflineAction((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnDeleteDraftClicked(@Nullable android.view.View.OnClickListener OnDeleteDraftClicked) {
        this.mOnDeleteDraftClicked = OnDeleteDraftClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setState(@Nullable app.ticketdetail.TicketDraftState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public void setOfflineAction(@Nullable androidx.databinding.ObservableBoolean OfflineAction) {
        // Moves the listener from any previous observable to this one in slot 0, so later set()
        // calls on it mark 0x1 dirty through onFieldChange; passing null just unregisters.
        updateRegistration(0, OfflineAction);
        this.mOfflineAction = OfflineAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineAction((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfflineAction(androidx.databinding.ObservableBoolean OfflineAction, int fieldId) {
        // Only field id 0 marks the row dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs while views are being
            // written sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnDeleteDraftClicked = mOnDeleteDraftClicked;
        app.ticketdetail.TicketDraftState state = mState;
        float androidxDatabindingViewDataBindingSafeUnboxOfflineActionFloat0 = 0.0f;
        java.lang.String stateAgentAvatar = null;
        java.lang.String stateAgentName = null;
        java.lang.String stateBody = null;
        androidx.databinding.ObservableBoolean OfflineAction = mOfflineAction;
        boolean offlineActionGet = false;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null state leaves all three strings null, and those nulls are still passed on
                // to the web view, the name text and the avatar.
                if (state != null) {
                    // read state.agentAvatar
                    stateAgentAvatar = state.getAgentAvatar();
                    // read state.agentName
                    stateAgentName = state.getAgentName();
                    // read state.body
                    stateBody = state.getBody();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                if (OfflineAction != null) {
                    // read offlineAction.get()
                    offlineActionGet = OfflineAction.get();
                }

            if((dirtyFlags & 0x9L) != 0) {
                if(offlineActionGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read offlineAction.get() ? 1.0f : 0.38f
                androidxDatabindingViewDataBindingSafeUnboxOfflineActionFloat0 = ((offlineActionGet) ? (1.0f) : (0.38f));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.WebViewBindings.populateWebview(this.conversationDescriptionExpanded, stateBody, true, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateAgentName);
            com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setImageUrl(this.requesterImage, stateAgentAvatar, (java.lang.String) null, stateAgentName, 0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // View.setAlpha exists only from API level 11, so on older builds only the enabled
            // state changes.
            if (getBuildSdkInt() >= 11) {
                this.delete.setAlpha(androidxDatabindingViewDataBindingSafeUnboxOfflineActionFloat0);
            }
            this.delete.setEnabled(offlineActionGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // This runs whenever bit 0x2 or 0x8 is set, so passing a null listener also clears any
            // earlier one.
            this.delete.setOnClickListener(OnDeleteDraftClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offlineAction
        flag 1 (0x2L): onDeleteDraftClicked
        flag 2 (0x4L): state
        flag 3 (0x8L): null
        flag 4 (0x10L): offlineAction.get() ? 1.0f : 0.38f
        flag 5 (0x20L): offlineAction.get() ? 1.0f : 0.38f
    flag mapping end*/
}
