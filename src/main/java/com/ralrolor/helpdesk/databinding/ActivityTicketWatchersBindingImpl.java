/*
 * Binds a watcher-list screen: it maps the layout's views, keeps a WatcherListUiState, two click
 * handlers and a read-only flag, and pushes their values into those views. Each setter and each
 * observable-change callback ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads only the parts whose bits are
 * set, and updates just the affected views. Seven observables from the state and the read-only
 * flag are tracked under local field ids 0 to 6, so their changes come back through onFieldChange.
 * The click listeners read the current handler when clicked, so swapping a handler needs no view
 * update.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

public class ActivityTicketWatchersBindingImpl extends ActivityTicketWatchersBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to a slot in the bindings array, slots
        // 9 to 14, after the tagged views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_list_app_bar, 9);
        int toolbarId = com.ralrolor.helpdesk.R.id.toolbar;
        sViewsWithIds.put(toolbarId, 10);
        sViewsWithIds.put(R.id.home, 11);
        sViewsWithIds.put(R.id.add_me_label, 12);
        sViewsWithIds.put(R.id.dividerView, 13);
        sViewsWithIds.put(R.id.bottomView, 14);
    }
    /**
     * Bit map of what needs rebinding: 0x1 to 0x40 follow local fields 0 to 6, 0x80 is
     * searchActionHandler, 0x100 is handler, 0x200 is state and 0x400 is a full invalidate; 0x800
     * and 0x1000 are set only on the local copy in executeBindings. The field starts with every
     * bit set until the constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback73;

    public ActivityTicketWatchersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 15, so slots 0 to 14 hold both the tagged views and the
        // id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityTicketWatchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the count of observable local fields, matching ids 0 to 6 in onFieldChange;
        // each cast must match the view type in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
        );
        // Clears the tags that mapBindings used to find these views.
        this.addMeButton.setTag(null);
        this.addMeGroup.setTag(null);
        this.addMePlaceHolderImage.setTag(null);
        this.addMeSeparatorView.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.noWatcherView.setTag(null);
        this.searchWatcherButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches the listeners and sets every view
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 0x400 is part of every update mask in
            // executeBindings, so this one bit makes every branch run.
            mDirtyFlags = 0x400L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter; an unknown id changes nothing and returns false.
        if (134 == variableId) {
            setSearchActionHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState.SearchActionHandler) variable);
        } else if (58 == variableId) {
            setHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState.CurrentAgentActionHandler) variable);
        } else if (151 == variableId) {
            setState((com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState) variable);
        } else if (77 == variableId) {
            setIsReadonly((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchActionHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState.SearchActionHandler SearchActionHandler) {
        this.mSearchActionHandler = SearchActionHandler;
        synchronized (this) {
            // No update mask tests 0x80 by itself, because the search click reads
            // mSearchActionHandler at click time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState.CurrentAgentActionHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // As with the search handler, 0x100 drives no view update, because the add-me click
            // reads mHandler when it fires.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState State) {
        this.mState = State;
        synchronized (this) {
            // Bit 0x200 is in every state-derived mask, so a new state re-reads all its
            // observables and moves the listeners onto them.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setIsReadonly(@Nullable androidx.databinding.ObservableBoolean IsReadonly) {
        // Moves local field 4's listener onto the new flag before storing it, so later changes to
        // that flag reach onChangeIsReadonly.
        updateRegistration(4, IsReadonly);
        this.mIsReadonly = IsReadonly;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration; each case sets that
        // field's bit and returns true, and any id outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeStateCurrentAgentColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeStateCurrentAgentAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeStateCurrentAgentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeStateItems((androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherUiState>) object, fieldId);
            case 4:
                return onChangeIsReadonly((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeStateShowCurrentAgent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeStateNumberOfWatchers((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateCurrentAgentColor(androidx.databinding.ObservableField<java.lang.String> StateCurrentAgentColor, int fieldId) {
        // Field id 0 stands for a change of the whole value, which is what a set on the observable
        // reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateCurrentAgentAvatar(androidx.databinding.ObservableField<java.lang.String> StateCurrentAgentAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateCurrentAgentName(androidx.databinding.ObservableField<java.lang.String> StateCurrentAgentName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateItems(androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherUiState> StateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsReadonly(androidx.databinding.ObservableBoolean IsReadonly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateShowCurrentAgent(androidx.databinding.ObservableBoolean StateShowCurrentAgent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateNumberOfWatchers(androidx.databinding.ObservableField<java.lang.Integer> StateNumberOfWatchers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateCurrentAgentColorGet = null;
        boolean stateShowCurrentAgentGet = false;
        androidx.databinding.ObservableField<java.lang.String> stateCurrentAgentColor = null;
        boolean isNoWatchersGet = false;
        com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState.SearchActionHandler searchActionHandler = mSearchActionHandler;
        androidx.databinding.ObservableField<java.lang.String> stateCurrentAgentName = null;
        androidx.databinding.ObservableField<java.lang.String> stateCurrentAgentAvatar = null;
        int isListCountGet = 0;
        androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherUiState> stateItems = null;
        com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState.CurrentAgentActionHandler handler = mHandler;
        boolean isReadonlyNot = false;
        int stateNumberOfWatchersGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> stateNumberOfWatchers = null;
        boolean isListCountGt0 = false;
        boolean isReadonly = false;
        java.lang.String stateCurrentAgentAvatarGet = null;
        boolean shouldShowSearch = false;
        boolean shouldShowAddMe = false;
        com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState state = mState;
        androidx.databinding.ObservableBoolean stateShowCurrentAgent = null;
        java.lang.String stateCurrentAgentNameGet = null;
        androidx.databinding.ObservableBoolean isReadonly1 = mIsReadonly;
        java.lang.Integer stateNumberOfWatchersGet1 = null;

        // 0x67f covers the full invalidate, the state and local fields 0 to 6; no state-derived
        // value is recomputed unless one of these is set.
        if ((dirtyFlags & 0x67fL) != 0) {

            if ((dirtyFlags & 0x607L) != 0) {
                // A null state leaves all three observables null, so setImageUrl receives null for
                // color, avatar and name.
                if (state != null) {
                    // read state.currentAgentColor
                    stateCurrentAgentColor = state.getCurrentAgentColor();
                    // read state.currentAgentAvatar
                    stateCurrentAgentAvatar = state.getCurrentAgentAvatar();
                    // read state.currentAgentName
                    stateCurrentAgentName = state.getCurrentAgentName();
                }
                // Registers the current observables as ids 0 to 2, so a later set on one of them
                // sets bit 0x1, 0x2 or 0x4 through onFieldChange.
                updateRegistration(0, stateCurrentAgentColor);
                updateRegistration(1, stateCurrentAgentAvatar);
                updateRegistration(2, stateCurrentAgentName);


                if (stateCurrentAgentColor != null) {
                    // read state.currentAgentColor.get()
                    stateCurrentAgentColorGet = stateCurrentAgentColor.get();
                }
                if (stateCurrentAgentAvatar != null) {
                    // read state.currentAgentAvatar.get()
                    stateCurrentAgentAvatarGet = stateCurrentAgentAvatar.get();
                }
                if (stateCurrentAgentName != null) {
                    // read state.currentAgentName.get()
                    stateCurrentAgentNameGet = stateCurrentAgentName.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (state != null) {
                    // read state.items
                    stateItems = state.getItems();
                }
                updateRegistration(3, stateItems);


                // A missing list counts as 0 items. With 3 items the list gets true and
                // noWatcherView gets false; with 0 items or no list it is the reverse.
                if (stateItems != null) {
                    // read state.items.size()
                    isListCountGet = stateItems.size();
                }

                // read state.items.size() > 0
                isListCountGt0 = (isListCountGet) > (0);
                // read state.items.size() == 0
                isNoWatchersGet = (isListCountGet) == (0);
            }
            // 0x630 includes the read-only bit 0x10 because shouldShowAddMe below depends on both
            // showCurrentAgent and the read-only flag.
            if ((dirtyFlags & 0x630L) != 0) {

                if (state != null) {
                    // read state.showCurrentAgent
                    stateShowCurrentAgent = state.getShowCurrentAgent();
                }
                updateRegistration(5, stateShowCurrentAgent);


                if (stateShowCurrentAgent != null) {
                    // read state.showCurrentAgent.get()
                    stateShowCurrentAgentGet = stateShowCurrentAgent.get();
                }
                // Records the branch on the local copy only: 0x1000 when the current agent is
                // shown and 0x800 when it is not; the 0x1000 bit later chooses how
                // shouldShowSearch is computed.
                if ((dirtyFlags & 0x630L) != 0) {
                    if (stateShowCurrentAgentGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (state != null) {
                    // read state.numberOfWatchers
                    stateNumberOfWatchers = state.getNumberOfWatchers();
                }
                updateRegistration(6, stateNumberOfWatchers);


                // A null state or a null field leaves stateNumberOfWatchersGet1 null, and
                // safeUnbox below turns that into 0 for setNumberOfWatchers.
                if (stateNumberOfWatchers != null) {
                    // read state.numberOfWatchers.get()
                    stateNumberOfWatchersGet1 = stateNumberOfWatchers.get();
                }


                // read safeUnbox(state.numberOfWatchers.get())
                stateNumberOfWatchersGet = androidx.databinding.ViewDataBinding.safeUnbox(stateNumberOfWatchersGet1);
            }
        }
        // isReadonlyNot is computed only on a full invalidate or a read-only change and stays
        // false otherwise; a null flag counts as not read-only, which gives true.
        if ((dirtyFlags & 0x410L) != 0) {

            if (isReadonly1 != null) {
                // read isReadonly.get()
                isReadonly = isReadonly1.get();
            }


            // read !isReadonly
            isReadonlyNot = !isReadonly;
        }

        // while the current agent is shown, isReadonly is read again here
        if ((dirtyFlags & 0x1000L) != 0) {
            // Example: only the state changed (0x200), showCurrentAgent is true and the flag is
            // false. isReadonlyNot was never computed, but this line reads the flag directly and
            // gives true, so shouldShowAddMe becomes true.
            shouldShowSearch = !((isReadonly1 != null) ? (isReadonly1.get()) : (isReadonly));
        } else {
            shouldShowSearch = isReadonlyNot;
        }

        if ((dirtyFlags & 0x630L) != 0) {

                // read state.showCurrentAgent.get() ? !isReadonly : false
                shouldShowAddMe = ((stateShowCurrentAgentGet) ? (shouldShowSearch) : (false));
        }

        {
            // APIs
            if ((dirtyFlags & 0x400L) != 0) {
                // Listeners are attached only on a full invalidate; changing a handler needs no
                // reattaching, because each click reads the current handler field.
                this.addMeButton.setOnClickListener(mCallback74);
                this.searchWatcherButton.setOnClickListener(mCallback73);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setNumberOfWatchers(this.mboundView1, stateNumberOfWatchersGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // setAdapter receives the same list that is registered as field 3, so adding or
                // removing items refreshes both visibilities and the adapter.
                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.list, isListCountGt0);
                com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setAdapter(this.list, stateItems);
                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.noWatcherView, isNoWatchersGet);
            }
            if ((dirtyFlags & 0x630L) != 0) {
                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.addMeGroup, shouldShowAddMe);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.addMeSeparatorView, stateShowCurrentAgentGet);
            }
            if ((dirtyFlags & 0x607L) != 0) {
                // The three agent values share one mask, so a change to any one of color, avatar
                // or name sends all three again.
                com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setImageUrl(this.addMePlaceHolderImage, stateCurrentAgentAvatarGet, stateCurrentAgentColorGet, stateCurrentAgentNameGet, 0);
            }
            if ((dirtyFlags & 0x410L) != 0) {
                // Runs only on a full invalidate or a read-only change, the same bits under which
                // isReadonlyNot is refreshed.
                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.searchWatcherButton, shouldShowSearch);
                // the button's word under its dot goes with it
                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility((View) this.searchWatcherButton.getParent(), shouldShowSearch);
            }
        }
    }

    /**
     * Handles clicks from the two listeners: sourceId 2 adds the current agent as a watcher and 1
     * opens the search page, each only if its handler is non-null at that moment, and any other id
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        switch (sourceId) {
            case 2:
                {
                    // handler
                    com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState.CurrentAgentActionHandler handler = mHandler;

                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {

                        // Handler.addCurrentAgentAsWatcher()
                        handler.addCurrentAgentAsWatcher();
                    }
                    break;
                }
            case 1:
                {
                    // searchActionHandler != null
                    boolean searchActionHandlerJavaLangObjectNull = false;
                    // searchActionHandler
                    com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState.SearchActionHandler searchActionHandler = mSearchActionHandler;


                    searchActionHandlerJavaLangObjectNull = (searchActionHandler) != (null);
                    if (searchActionHandlerJavaLangObjectNull) {



                        // SearchActionHandler.openSearchWatchersPage()
                        searchActionHandler.openSearchWatchersPage();
                    }
                    break;
                }
        }
    }
}
