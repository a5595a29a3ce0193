/*
 * Fills one row of watcher search results with an avatar image and a name taken from the bound
 * state, and makes the whole row call the handler's addWatcher with that state when clicked.
 * Setting the state or the handler stores the value, sets a dirty bit under the lock and requests
 * a rebind. executeBindings then reads the bits once and updates only the affected views. The
 * handler bit (0x1) updates no view, because the handler is read at click time.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchTicketWatcherBindingImpl extends ItemSearchTicketWatcherBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSearchTicketWatcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 mapped views are the root row, the avatar image at index 1 and the name text at
        // index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchTicketWatcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable is registered and onFieldChange never reacts.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and 0x4 masks, so a full invalidation fills the row
                // and attaches the listener.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 58 and 151 are the ids that setHandler and setState pass to notifyPropertyChanged; any
        // other id returns false.
        if (58 == variableId) {
            setHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherListUiState.AddWatcherHandler) variable);
        }
        else if (151 == variableId) {
            setState((com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherListUiState.AddWatcherHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No block in executeBindings tests 0x1, so a new handler triggers a pass that changes
            // no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherUiState State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask that drives the avatar and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear together under the lock, so bits set by a concurrent setter are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherListUiState.AddWatcherHandler handler = mHandler;
        com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherUiState state = mState;
        java.lang.String stateName = null;
        java.lang.String stateAvatarUrl = null;
        java.lang.String stateAvatarColor = null;

        // 0x6 means a new state or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null state, name, URL and color stay null and are passed on as null.
                if (state != null) {
                    // read state.name
                    stateName = state.getName();
                    // read state.avatarUrl
                    stateAvatarUrl = state.getAvatarUrl();
                    // read state.avatarColor
                    stateAvatarColor = state.getAvatarColor();
                }
        }
        // Attached only on a full invalidation, because the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same stateName feeds both the image call and the text view, so both update
            // together.
            com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setImageUrl(this.mboundView1, stateAvatarUrl, stateAvatarColor, stateName, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherListUiState.AddWatcherHandler handler = mHandler;
        // state
        com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherUiState state = mState;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // Clicks are ignored without a handler; state is passed even when it is null.
        if (handlerJavaLangObjectNull) {


            handler.addWatcher(state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
