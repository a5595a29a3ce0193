/*
 * Binds the service-task list screen's layout to its state objects: the toolbar avatar, the filter
 * bar, the progress shimmer, the error view, the online and offline empty views, the offline
 * caching label and the task list. Setters and observable-change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads only
 * the state those bits touch, works out derived visibility conditions and writes to just the views
 * whose inputs changed. Three included layout bindings share this binding's lifecycle owner,
 * invalidation, pending check and execution pass. All flag access is under synchronized(this), so
 * flag updates and the take-and-clear in executeBindings cannot interleave.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralelio.errors.FdErrorType;

/**
 * The views passed to the superclass become its fields; the mboundView fields below hold the
 * remaining bound views that the superclass does not expose.
 */
public class FragmentServicetaskListBindingImpl extends FragmentServicetaskListBinding  {

    /**
     * Records, for each parent slot, which layouts it includes and which bindings-array slot
     * receives each included layout's binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids of views that carry no binding expressions to fixed slots 21–30, so
     * mapBindings can place them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the size of the bindings array, slots 0 to 30, and matches the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The root view in slot 0 includes offline_layout, and that layout's binding is stored in
        // slot 20.
        sIncludes.setIncludes(0, 
            new String[] {"offline_layout"},
            new int[] {20},
            new int[] {com.ralrolor.helpdesk.R.layout.offline_layout});
        // The ShimmerLayout in slot 11 includes view_app_shimmer; its binding lands in slot 19 and
        // becomes mboundView111.
        sIncludes.setIncludes(11, 
            new String[] {"view_app_shimmer"},
            new int[] {19},
            new int[] {com.ralrolor.helpdesk.R.layout.view_app_shimmer});
        // The view in slot 13 includes the retry-button layout, whose binding is stored in slot
        // 18.
        sIncludes.setIncludes(13, 
            new String[] {"layout_button_retry"},
            new int[] {18},
            new int[] {com.ralrolor.helpdesk.R.layout.layout_button_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.serviceTaskListToolbar, 21);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.serviceTaskTitleBar, 22);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.separator, 23);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.servicetaskHeaderText, 24);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.fdAgentLabel, 25);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.userOnline, 26);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.userCap, 27);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.info_icon_offline, 28);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.swipeRefreshLayout, 29);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.servicetaskOptionsMenu, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Its shimmer animation is switched on and off from progressViewState.isShowing.
     */
    @NonNull
    private final com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout mboundView11;
    /**
     * Binding of the included shimmer layout; it receives the whole ProgressUiState object.
     */
    @Nullable
    private final com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding mboundView111;
    /**
     * This and mboundView4, mboundView6 and mboundView8 are parts of the filter bar, shown or
     * hidden together with shouldShowFilter.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;

    // one bit per observable field / variable, plus bits for derived conditions
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 31-slot array from view tags, sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view or binding type.
     */
    public FragmentServicetaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentServicetaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots (0 to 10) this binding can hold listeners on,
        // matching the cases handled in onFieldChange.
        super(bindingComponent, root, 11
            , (com.github.clans.fab.FloatingActionButton) bindings[17]
            , (com.github.clans.fab.FloatingActionButton) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ralrolor.helpdesk.databinding.LayoutButtonRetryBinding) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.github.clans.fab.FloatingActionMenu) bindings[30]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[26]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.createServiceTask.setTag(null);
        this.createServiceTaskMenuOption.setTag(null);
        this.dateFilterLayout.setTag(null);
        this.emptyView.setTag(null);
        this.emptyViewOffline.setTag(null);
        this.errorView.setTag(null);
        this.labelOfflineCachingInfo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding) bindings[19];
        // Links the included shimmer binding to this one as a contained child binding.
        setContainedBinding(this.mboundView111);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.selectedDateFilter.setTag(null);
        this.selectedStatusFilter.setTag(null);
        this.serviceTaskListRecycler.setTag(null);
        this.serviceTaskProfile.setTag(null);
        this.statusFilterLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from the view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every view, including the
        // floating button backgrounds that are only set under mask 0x4000.
        invalidateAll();
    }

    /**
     * Bit 0x4000 is part of every input mask tested in executeBindings, so this one bit makes
     * every block run. It replaces rather than ORs the flags; any other pending input bits are
     * dropped, but the full bit already covers the work they would trigger. The three included
     * bindings are invalidated too before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        emptyViewOfflineRetry.invalidateAll();
        mboundView111.invalidateAll();
        offlineHandle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the three included bindings
     * has pending bindings, checked in that order with the first true ending the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyViewOfflineRetry.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (offlineHandle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id, the same id each setter later passes to notifyPropertyChanged.
     * The cast is unchecked here, so a value of the wrong type throws ClassCastException; null
     * passes through. An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (136 == variableId) {
            setSettingData((com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState) variable);
        }
        else if (139 == variableId) {
            setShouldShowFilter((androidx.databinding.ObservableBoolean) variable);
        }
        else if (42 == variableId) {
            setEmptyListState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (68 == variableId) {
            setIsConnected((androidx.databinding.ObservableBoolean) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (120 == variableId) {
            setProgressViewState((com.ralrolor.helpdesk.presentation.common.ProgressUiState) variable);
        }
        else if (37 == variableId) {
            setDateFilterViewState((androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption>) variable);
        }
        else if (153 == variableId) {
            setStatusFilterViewState((androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.ticket.model.Status>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * settingData is a plain object, so no listener is registered here; its userSettings
     * observable gets listener slot 7 during executeBindings. Bit 0x800 forces the avatar block to
     * re-read it.
     */
    @Override
    public void setSettingData(@Nullable com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState SettingData) {
        this.mSettingData = SettingData;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the slot 3 listener from the old observable to the new one, so
     * later set() calls reach onChangeShouldShowFilter; null just drops the listener. Bit 0x8 is
     * the same bit the change callback sets, so replacing the observable and changing its value
     * cause the same work.
     */
    @Override
    public void setShouldShowFilter(@Nullable androidx.databinding.ObservableBoolean ShouldShowFilter) {
        updateRegistration(3, ShouldShowFilter);
        this.mShouldShowFilter = ShouldShowFilter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Listener slot 5 and bit 0x20; the empty-list flag feeds the task list, both empty views and
     * the offline caching label.
     */
    @Override
    public void setEmptyListState(@Nullable androidx.databinding.ObservableBoolean EmptyListState) {
        updateRegistration(5, EmptyListState);
        this.mEmptyListState = EmptyListState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Listener slot 6 and bit 0x40; connectivity chooses between the online and offline empty
     * views and drives the offline caching label.
     */
    @Override
    public void setIsConnected(@Nullable androidx.databinding.ObservableBoolean IsConnected) {
        updateRegistration(6, IsConnected);
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * errorState is a plain object; its errorType and contentVisibility observables get listener
     * slots 2 and 4 when executeBindings reads them. Bit 0x1000 makes both be re-read.
     */
    @Override
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 makes executeBindings re-read isShowing and register it in slot 1; it also
     * re-sends the object to the included shimmer binding.
     */
    @Override
    public void setProgressViewState(@Nullable com.ralrolor.helpdesk.presentation.common.ProgressUiState ProgressViewState) {
        this.mProgressViewState = ProgressViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Listener slot 8 and bit 0x100; only the selected date filter text depends on it.
     */
    @Override
    public void setDateFilterViewState(@Nullable androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption> DateFilterViewState) {
        updateRegistration(8, DateFilterViewState);
        this.mDateFilterViewState = DateFilterViewState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Listener slot 9 and bit 0x200; only the selected status filter text depends on it.
     */
    @Override
    public void setStatusFilterViewState(@Nullable androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.ticket.model.Status> StatusFilterViewState) {
        updateRegistration(9, StatusFilterViewState);
        this.mStatusFilterViewState = StatusFilterViewState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all three included bindings so they follow this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyViewOfflineRetry.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        offlineHandle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number used in updateRegistration; each case sets that slot's dirty
     * bit, 1 shifted left by the slot number. A true result tells the base class a rebind is
     * needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineHandle((com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) object, fieldId);
            case 1 :
                return onChangeProgressViewStateIsShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<FdErrorType>) object, fieldId);
            case 3 :
                return onChangeShouldShowFilter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeEmptyListState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSettingDataUserSettings((androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.bootstrap.model.Agent>) object, fieldId);
            case 8 :
                return onChangeDateFilterViewState((androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption>) object, fieldId);
            case 9 :
                return onChangeStatusFilterViewState((androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.ticket.model.Status>) object, fieldId);
            case 10 :
                return onChangeEmptyViewOfflineRetry((com.ralrolor.helpdesk.databinding.LayoutButtonRetryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler reacts only to BR._all, the id ObservableBoolean and ObservableField report
     * for a value change; any other property id returns false and schedules nothing. Here slot 0
     * sets bit 0x1.
     */
    private boolean onChangeOfflineHandle(com.ralrolor.helpdesk.databinding.OfflineLayoutBinding OfflineHandle, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which is part of the progress, error, list and shimmer masks in
     * executeBindings.
     */
    private boolean onChangeProgressViewStateIsShowing(androidx.databinding.ObservableBoolean ProgressViewStateIsShowing, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<FdErrorType> ErrorStateErrorType, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldShowFilter(androidx.databinding.ObservableBoolean ShouldShowFilter, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyListState(androidx.databinding.ObservableBoolean EmptyListState, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIsConnected(androidx.databinding.ObservableBoolean IsConnected, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingDataUserSettings(androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.bootstrap.model.Agent> SettingDataUserSettings, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeDateFilterViewState(androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption> DateFilterViewState, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusFilterViewState(androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.ticket.model.Status> StatusFilterViewState, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which is 1 shifted left by 10.
     */
    private boolean onChangeEmptyViewOfflineRetry(com.ralrolor.helpdesk.databinding.LayoutButtonRetryBinding EmptyViewOfflineRetry, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x4000 are inputs set by setters and callbacks. Higher bits are only ever set on
     * the local copy, to record which way a derived condition went, so later blocks read only the
     * values that the chosen branch needs. Blocks run in order because each derived condition uses
     * values computed in earlier blocks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one set of state
        // objects even if a setter runs meanwhile.
        com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState settingData = mSettingData;
        androidx.databinding.ObservableBoolean shouldShowFilter = mShouldShowFilter;
        androidx.databinding.ObservableBoolean emptyListState = mEmptyListState;
        androidx.databinding.ObservableBoolean isConnected = mIsConnected;
        com.bralelio.errors.ErrorUiState errorState = mErrorState;
        com.ralrolor.helpdesk.presentation.common.ProgressUiState progressViewState = mProgressViewState;
        androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption> dateFilterViewState = mDateFilterViewState;
        androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.ticket.model.Status> statusFilterViewState = mStatusFilterViewState;
        androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.bootstrap.model.Agent> settingDataUserSettings = null;
        com.dorvalin.ralrolor.backend.bootstrap.model.Agent settingDataUserSettingsGet = null;
        java.lang.String settingDataUserSettingsGetAvatar = null;
        java.lang.String settingDataUserSettingsGetColorCode = null;
        java.lang.String settingDataUserSettingsGetName = null;
        boolean shouldShowFilterBoolean = false;
        boolean isConnectedGet = false;
        boolean isConnectedNOT = false;
        androidx.databinding.ObservableField<FdErrorType> errorStateErrorType = null;
        FdErrorType errorStateErrorTypeGet = null;
        com.bralelio.errors.ErrorUiState.RetryHandler errorStateHandler = null;
        androidx.databinding.ObservableBoolean errorStateContentVisibility = null;
        boolean errorStateContentVisibilityBoolean = false;
        boolean errorStateContentVisibilityNOT = false;
        androidx.databinding.ObservableBoolean progressViewStateIsShowing = null;
        boolean progressViewStateIsShowingGet = false;
        boolean progressViewStateIsShowingNOT = false;
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption dateFilterViewStateGet = null;
        com.dorvalin.ralrolor.backend.ticket.model.Status statusFilterViewStateGet = null;
        boolean errorViewShown = false;
        int errorViewVisibility = 0;
        boolean contentShown = false;
        boolean emptyListStateBoolean = false;
        boolean emptyListStateNOT = false;
        boolean listShown = false;
        int serviceTaskListRecyclerVisibility = 0;
        boolean emptyStateShown = false;
        boolean emptyViewShown = false;
        boolean emptyViewOfflineShown = false;
        int emptyViewVisibility = 0;
        int emptyViewOfflineVisibility = 0;
        boolean offlineCachingInfoShown = false;
        int labelOfflineCachingInfoVisibility = 0;

        // Mask 0x4880 is full refresh, settingData replaced or userSettings changed. A null
        // anywhere along settingData, userSettings and the agent leaves name, color code and
        // avatar null, and those nulls are still passed to setImageUrl.
        if ((dirtyFlags & 0x4880L) != 0) {

                if (settingData != null) {
                    // read settingData.userSettings
                    settingDataUserSettings = settingData.getUserSettings();
                }
                // Registering even a null value drops the listener on a previous userSettings
                // field when settingData is replaced.
                updateRegistration(7, settingDataUserSettings);

                if (settingDataUserSettings != null) {
                    // read settingData.userSettings.get()
                    settingDataUserSettingsGet = settingDataUserSettings.get();
                }
                if (settingDataUserSettingsGet != null) {
                    settingDataUserSettingsGetName = settingDataUserSettingsGet.name;
                    settingDataUserSettingsGetColorCode = settingDataUserSettingsGet.color_code;
                    settingDataUserSettingsGetAvatar = settingDataUserSettingsGet.avatar;
                }
        }
        if ((dirtyFlags & 0x4008L) != 0) {

                if (shouldShowFilter != null) {
                    // read shouldShowFilter.get()
                    shouldShowFilterBoolean = shouldShowFilter.get();
                }
        }
        // Mask 0x4060 covers isConnected (0x40) and emptyListState (0x20), the two inputs of the
        // offline caching label. A null isConnected reads as false, meaning offline.
        if ((dirtyFlags & 0x4060L) != 0) {

                if (isConnected != null) {
                    // read isConnected.get()
                    isConnectedGet = isConnected.get();
                }

                // read !isConnected.get()
                isConnectedNOT = !isConnectedGet;
            // Bit 0x400000 records the offline case, which the block reading emptyListState for
            // the caching label checks further down.
            if((dirtyFlags & 0x4060L) != 0) {
                if(isConnectedNOT) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Union of the two error masks below, so neither error read runs when no error or progress
        // input is dirty.
        if ((dirtyFlags & 0x7036L) != 0) {

            // Mask 0x5004 is full refresh, errorState replaced or errorType changed; it fetches
            // the error type value and the retry handler for showError.
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (errorState != null) {
                        // read errorState.errorType
                        errorStateErrorType = errorState.errorType;
                        // read errorState.handler
                        errorStateHandler = errorState.handler;
                    }
                    // Null when errorState is null, which removes the slot 2 listener from a
                    // previous errorType field.
                    updateRegistration(2, errorStateErrorType);

                    if (errorStateErrorType != null) {
                        // read errorState.errorType.get()
                        errorStateErrorTypeGet = errorStateErrorType.get();
                    }
            }
            // Mask 0x7032 adds the progress and empty-list bits because contentVisibility feeds
            // contentShown and listShown, which also depend on those inputs.
            if ((dirtyFlags & 0x7032L) != 0) {

                    if (errorState != null) {
                        // read errorState.contentVisibility
                        errorStateContentVisibility = errorState.contentVisibility;
                    }
                    // Slot 4 follows the current errorState's contentVisibility; a null errorState
                    // leaves it unregistered and the flag false.
                    updateRegistration(4, errorStateContentVisibility);

                    if (errorStateContentVisibility != null) {
                        // read errorState.contentVisibility.get()
                        errorStateContentVisibilityBoolean = errorStateContentVisibility.get();
                    }
                // Bit 0x400000000 marks contentVisibility true and later pulls in the progress
                // state for contentShown.
                if((dirtyFlags & 0x7032L) != 0) {
                    if(errorStateContentVisibilityBoolean) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // With a null errorState the visibility flag is false, so its negation is true and
                // the error view can show.
                if ((dirtyFlags & 0x7012L) != 0) {

                        // read !errorState.contentVisibility.get()
                        errorStateContentVisibilityNOT = !errorStateContentVisibilityBoolean;
                    // Bit 0x100000 marks the negation true, which likewise pulls in the progress
                    // state for errorViewShown.
                    if((dirtyFlags & 0x7012L) != 0) {
                        if(errorStateContentVisibilityNOT) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
            }
        }
        // Mask 0x6062 is full refresh, progressViewState replaced, isShowing, isConnected or
        // emptyListState changed; all of these feed the empty-state decision. A null
        // progressViewState or isShowing reads as not loading, so the negation is true.
        if ((dirtyFlags & 0x6062L) != 0) {

                if (progressViewState != null) {
                    // read progressViewState.isShowing
                    progressViewStateIsShowing = progressViewState.isShowing;
                }
                updateRegistration(1, progressViewStateIsShowing);

                if (progressViewStateIsShowing != null) {
                    // read progressViewState.isShowing.get()
                    progressViewStateIsShowingGet = progressViewStateIsShowing.get();
                }

                // read !progressViewState.isShowing.get()
                progressViewStateIsShowingNOT = !progressViewStateIsShowingGet;
            // Bit 0x10000000 records "not loading" and later triggers the emptyListState read;
            // 0x8000000 records "loading".
            if((dirtyFlags & 0x6062L) != 0) {
                if(progressViewStateIsShowingNOT) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // The date filter value is null when its observable is null, and that null is still passed
        // to dateFilter.
        if ((dirtyFlags & 0x4100L) != 0) {

                if (dateFilterViewState != null) {
                    // read dateFilterViewState.get()
                    dateFilterViewStateGet = dateFilterViewState.get();
                }
        }
        // The status filter value is null when its observable is null, and that null is still
        // passed to statusFilter.
        if ((dirtyFlags & 0x4200L) != 0) {

                if (statusFilterViewState != null) {
                    // read statusFilterViewState.get()
                    statusFilterViewStateGet = statusFilterViewState.get();
                }
        }
        // the progress state is also needed when the error content visibility decides the error and list views
        if ((dirtyFlags & 0x400100000L) != 0) {

                // Example: setErrorState alone dirties only 0x1000, which is outside 0x6062, so
                // without this re-read the not-loading flag would stay false and errorViewShown
                // and contentShown could never become true.
                if (progressViewState != null) {
                    // read progressViewState.isShowing
                    progressViewStateIsShowing = progressViewState.isShowing;
                }
                updateRegistration(1, progressViewStateIsShowing);

                if (progressViewStateIsShowing != null) {
                    // read progressViewState.isShowing.get()
                    progressViewStateIsShowingGet = progressViewStateIsShowing.get();
                }

                // read !progressViewState.isShowing.get()
                progressViewStateIsShowingNOT = !progressViewStateIsShowingGet;
            // Records the same loading bits as the first progress read; they are only set when a
            // 0x6062 input is dirty.
            if((dirtyFlags & 0x6062L) != 0) {
                if(progressViewStateIsShowingNOT) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Example: contentVisibility false and not loading gives errorViewShown true and the error
        // view VISIBLE; while loading it is GONE.
        if ((dirtyFlags & 0x7012L) != 0) {

                // read !errorState.contentVisibility.get() ? !progressViewState.isShowing.get() : false
                errorViewShown = errorStateContentVisibilityNOT ? progressViewStateIsShowingNOT : false;
            if((dirtyFlags & 0x7012L) != 0) {
                if(errorViewShown) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                errorViewVisibility = errorViewShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // contentShown is true only when contentVisibility is true and nothing is loading; bit
        // 0x4000000 then asks for the empty-list value.
        if ((dirtyFlags & 0x7032L) != 0) {

                // read errorState.contentVisibility.get() ? !progressViewState.isShowing.get() : false
                contentShown = errorStateContentVisibilityBoolean ? progressViewStateIsShowingNOT : false;
            if((dirtyFlags & 0x7032L) != 0) {
                if(contentShown) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // emptyListState is read only when not loading or content is shown. Otherwise its value
        // stays false, which cannot matter, since every condition using it is already false
        // through its other operand.
        if ((dirtyFlags & 0x14000000L) != 0) {

                if (emptyListState != null) {
                    // read emptyListState.get()
                    emptyListStateBoolean = emptyListState.get();
                }
            // The negated value is only needed for listShown, which is evaluated only when content
            // is shown.
            if ((dirtyFlags & 0x4000000L) != 0) {

                    // read !emptyListState.get()
                    emptyListStateNOT = !emptyListStateBoolean;
            }
        }
        if ((dirtyFlags & 0x7032L) != 0) {

                // Example: content shown with a non-empty list gives VISIBLE; an empty list, or
                // content not shown, gives GONE.
                listShown = contentShown ? emptyListStateNOT : false;
            if((dirtyFlags & 0x7032L) != 0) {
                if(listShown) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                serviceTaskListRecyclerVisibility = listShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Not loading with an empty list means an empty state; bits 0x10000 and 0x40000 then call
        // for the connectivity value below.
        if ((dirtyFlags & 0x6062L) != 0) {

                // read !progressViewState.isShowing.get() ? emptyListState.get() : false
                emptyStateShown = progressViewStateIsShowingNOT ? emptyListStateBoolean : false;
            if((dirtyFlags & 0x6062L) != 0) {
                if(emptyStateShown) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Connectivity is read again because only a progress bit such as 0x2 may be dirty, leaving
        // isConnectedGet unread, while the empty views still need it.
        if ((dirtyFlags & 0x50000L) != 0) {

                if (isConnected != null) {
                    // read isConnected.get()
                    isConnectedGet = isConnected.get();
                }
            if ((dirtyFlags & 0x40000L) != 0) {

                    // read !isConnected.get()
                    isConnectedNOT = !isConnectedGet;
                if((dirtyFlags & 0x4060L) != 0) {
                    if(isConnectedNOT) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        // Example: empty list, not loading and connected shows emptyView and hides
        // emptyViewOffline; offline reverses them; while loading both are GONE.
        if ((dirtyFlags & 0x6062L) != 0) {

                emptyViewShown = emptyStateShown ? isConnectedGet : false;
                emptyViewOfflineShown = emptyStateShown ? isConnectedNOT : false;
            if((dirtyFlags & 0x6062L) != 0) {
                if(emptyViewShown) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x6062L) != 0) {
                if(emptyViewOfflineShown) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                emptyViewVisibility = emptyViewShown ? android.view.View.VISIBLE : android.view.View.GONE;
                emptyViewOfflineVisibility = emptyViewOfflineShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reached only when offline (bit 0x400000), since the caching label needs the negated
        // empty-list value in that case alone.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (emptyListState != null) {
                    // read emptyListState.get()
                    emptyListStateBoolean = emptyListState.get();
                }

                // read !emptyListState.get()
                emptyListStateNOT = !emptyListStateBoolean;
        }
        // Example: offline with a non-empty list shows the caching label; offline with an empty
        // list, or any online state, hides it.
        if ((dirtyFlags & 0x4060L) != 0) {

                // read !isConnected.get() ? !emptyListState.get() : false
                offlineCachingInfoShown = isConnectedNOT ? emptyListStateNOT : false;
            if((dirtyFlags & 0x4060L) != 0) {
                if(offlineCachingInfoShown) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                labelOfflineCachingInfoVisibility = offlineCachingInfoShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The floating button backgrounds depend on no variable, so they are set only under the
        // full-refresh bit, which is set by the constructor and by invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.FloatingActionButtonBindings.setBackground(this.createServiceTask, com.ralrolor.helpdesk.R.drawable.ic_create_independent_service_tasks);
            com.ralrolor.helpdesk.ui.common.bindings.FloatingActionButtonBindings.setBackground(this.createServiceTaskMenuOption, com.ralrolor.helpdesk.R.drawable.ic_create_ticket);
        }
        // One boolean toggles all eight filter-bar views; a null shouldShowFilter reads as false.
        if ((dirtyFlags & 0x4008L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.dateFilterLayout, shouldShowFilterBoolean);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView2, shouldShowFilterBoolean);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView4, shouldShowFilterBoolean);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView6, shouldShowFilterBoolean);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView8, shouldShowFilterBoolean);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.selectedDateFilter, shouldShowFilterBoolean);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.selectedStatusFilter, shouldShowFilterBoolean);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.statusFilterLayout, shouldShowFilterBoolean);
        }
        // Both empty views share mask 0x6062 because they come from the same emptyStateShown and
        // connectivity values.
        if ((dirtyFlags & 0x6062L) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
            this.emptyViewOffline.setVisibility(emptyViewOfflineVisibility);
        }
        if ((dirtyFlags & 0x7012L) != 0) {

            this.errorView.setVisibility(errorViewVisibility);
        }
        // showError runs when errorType or errorState changes, separately from the error view's
        // visibility; it gets a null asset type and the handler read with the error type.
        if ((dirtyFlags & 0x5004L) != 0) {

            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType) null, errorStateHandler);
        }
        if ((dirtyFlags & 0x4060L) != 0) {

            this.labelOfflineCachingInfo.setVisibility(labelOfflineCachingInfoVisibility);
        }
        // Mask 0x6002 restarts or stops the shimmer when progressViewState is replaced or its
        // isShowing flag changes.
        if ((dirtyFlags & 0x6002L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings.shimmerAnimation(this.mboundView11, progressViewStateIsShowingGet);
        }
        // The whole progress object goes to the included shimmer binding only on full refresh or
        // replacement; a change of isShowing alone (0x2) does not re-send it.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.mboundView111.setProgress(progressViewState);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.ServiceTaskBindingsKt.dateFilter(this.selectedDateFilter, dateFilterViewStateGet);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.ServiceTaskBindingsKt.statusFilter(this.selectedStatusFilter, statusFilterViewStateGet);
        }
        // Written with the same mask under which listShown was computed, so a stale visibility is
        // never applied.
        if ((dirtyFlags & 0x7032L) != 0) {

            this.serviceTaskListRecycler.setVisibility(serviceTaskListRecyclerVisibility);
        }
        if ((dirtyFlags & 0x4880L) != 0) {

            // Avatar, color code and name may each be null when settings are missing; the final
            // argument is passed as 0.
            com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setImageUrl(this.serviceTaskProfile, settingDataUserSettingsGetAvatar, settingDataUserSettingsGetColorCode, settingDataUserSettingsGetName, 0);
        }
        // After this binding's own views are written, the three included bindings run whatever
        // bindings they have pending.
        executeBindingsOn(this.emptyViewOfflineRetry);
        executeBindingsOn(this.mboundView111);
        executeBindingsOn(this.offlineHandle);
    }
}
