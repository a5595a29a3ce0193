/*
 * Shows one ticket watcher and, for the current agent, an unwatch button. executeBindings reads
 * the name, avatar URL and avatar colour from WatcherUiState for the avatar image and name text,
 * and shows one of two text views depending on isCurrentAgent. The unwatch button is visible only
 * when the watcher is the current agent and isReadOnly is not true. Each setter sets its own dirty
 * bit and queues a rebind. A click on the button calls the handler's removeCurrentAgentAsWatcher
 * when a handler is set, reading mHandler at click time.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTicketWatcherBindingImpl extends ItemTicketWatcherBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a binding expression or a listener, so none is located by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback34;

    public ItemTicketWatcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: the root at 0, the avatar at 1, two text views at 2 and 3, and the unwatch
        // button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTicketWatcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots; none of the inputs is observed for inner changes, only replaced
        // through setters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.unwatchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        // Called after the listener exists, because the first pass attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. None of the setters sets it, so it alone causes the
                // click listener to be attached.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58: handler, 151: state, 75: isReadOnly
        if (58 == variableId) {
            setHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState.CurrentAgentActionHandler) variable);
        }
        else if (151 == variableId) {
            setState((com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherUiState) variable);
        }
        else if (75 == variableId) {
            setIsReadOnly((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState.CurrentAgentActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so a handler change by itself updates no
            // view; clicks read mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherUiState State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 falls under both 0xa (avatar and names) and 0xe (button visibility).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setIsReadOnly(@Nullable java.lang.Boolean IsReadOnly) {
        this.mIsReadOnly = IsReadOnly;
        synchronized(this) {
            // 0x4 falls under 0xe but not 0xa, so a read-only change recomputes only the button's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setter that runs during the pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState.CurrentAgentActionHandler handler = mHandler;
        com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherUiState state = mState;
        java.lang.Boolean isReadOnly = mIsReadOnly;
        boolean isCurrentAgent = false;
        java.lang.String stateName = null;
        java.lang.String stateAvatarUrl = null;
        java.lang.String stateAvatarColor = null;
        boolean notIsCurrentAgent = false;
        boolean unwatchButtonVisible = false;

        // Entered for a state change, a read-only change or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {


                    // Text and avatar values are fetched only when the state changed or a full
                    // refresh is pending.
                    if ((dirtyFlags & 0xaL) != 0 && state != null) {
                        // read state.getName()
                        stateName = state.getName();
                        // read state.getAvatarColor()
                        stateAvatarColor = state.getAvatarColor();
                        // read state.getAvatarUrl()
                        stateAvatarUrl = state.getAvatarUrl();
                    }

                    // isCurrentAgent is needed for the button even when only isReadOnly changed,
                    // so it is read outside the 0xa check. A null state counts as not the current
                    // agent.
                    if (state != null) {
                        // read state.isCurrentAgent
                        isCurrentAgent = state.isCurrentAgent();
                    }


                    if((dirtyFlags & 0xeL) != 0) {
                        // Records 0x20 for the current agent and 0x10 otherwise; 0x20 then gates
                        // the read-only check below.
                        if(isCurrentAgent) {

                                dirtyFlags |= 0x20L;
                        }
                        else {

                                dirtyFlags |= 0x10L;
                        }
                    }
                    if ((dirtyFlags & 0xaL) != 0) {
                            // read !state.isCurrentAgent
                            notIsCurrentAgent = !isCurrentAgent;
                    }
                }


        // read !androidx.databinding.ViewDataBinding.safeUnbox(isReadOnly), only needed for the current agent
        if ((dirtyFlags & 0x20L) != 0) {
                // safeUnbox maps null to false, so a null flag counts as editable. Example: for
                // the current agent, isReadOnly null gives !false, so the button is shown; TRUE
                // gives false, so it is hidden.
                unwatchButtonVisible = !androidx.databinding.ViewDataBinding.safeUnbox(isReadOnly);
        }
        // Forces the button hidden when the 0xe branch did not run or the watcher is someone else.
        // Example: a watcher who is not the current agent, with isReadOnly false, sets 0x10 rather
        // than 0x20, so the value stays false.
        if ((dirtyFlags & 0xeL) == 0 || !isCurrentAgent) {
                unwatchButtonVisible = false;
        }

        // The avatar helper gets the URL, colour and name. mboundView2 is shown for the current
        // agent, and mboundView3, holding the name, for anyone else.
        if ((dirtyFlags & 0xaL) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setImageUrl(this.mboundView1, stateAvatarUrl, stateAvatarColor, stateName, 0);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView2, isCurrentAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateName);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView3, notIsCurrentAgent);
        }
        // Attached on a full refresh only; the listener stays on the button across later passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.unwatchButton.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs whenever state or isReadOnly changed, using the value settled above.
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.unwatchButton, unwatchButtonVisible);
        }
    }
    /**
     * A null handler makes the click do nothing; copying mHandler first keeps the null check and
     * the call on the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState.CurrentAgentActionHandler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.removeCurrentAgentAsWatcher();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: handler
        0x2L: state
        0x4L: isReadOnly
        0x8L: null
        0x10L: state.isCurrentAgent ? !androidx.databinding.ViewDataBinding.safeUnbox(isReadOnly) : false
        0x20L: state.isCurrentAgent ? !androidx.databinding.ViewDataBinding.safeUnbox(isReadOnly) : false
    flag mapping end*/
}
