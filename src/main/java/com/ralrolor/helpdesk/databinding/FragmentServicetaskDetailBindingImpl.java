/*
 * Binds the service-task detail screen's views to five variables: bottom-bar state, action-bar
 * state, an error state, a response navigator and an observable loading flag. Setters and observed
 * field changes OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits and updates only the views whose inputs are dirty. Visibility of the content
 * area, the error view and the menu comes from the error state's content visibility combined with
 * the loading flag. The included offline layout binding is invalidated, checked and executed
 * together with this one. Reply, note and forward clicks reach the navigator through
 * _internalCallbackOnClick.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralelio.errors.FdErrorAssetType;

/**
 * Implements the click-callback listener so the three view listeners built in the constructor can
 * route clicks back here by source id.
 */
public class FragmentServicetaskDetailBindingImpl extends FragmentServicetaskDetailBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0, the root, contains offline_layout, whose binding
     * lands in slot 16 of the 25-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"offline_layout"},
            new int[] {16},
            new int[] {com.ralrolor.helpdesk.R.layout.offline_layout});
        // Maps views that have ids but no binding expressions to slots 17 through 24, so
        // mapBindings can place them in the array handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.detail_parent_layout, 17);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 18);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.taskDetailBack, 19);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.task_edit_properties, 20);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.textView2, 21);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.more_option, 22);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.serviceTaskDetailRefresh, 23);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.serviceTaskDetailRv, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views are bound here but not exposed by the base type: mboundView14 and mboundView2
     * follow the loading flag, mboundView3 follows the content decision, and mboundView6 and
     * mboundView8 follow the reply and forward permissions.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback23, mCallback24 and mCallback25 are created with source ids 1, 2 and 3, and each
     * click arrives in _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;

    /**
     * Maps the inflated hierarchy into 25 slots using the include and id tables, then hands the
     * slots to the private constructor.
     */
    public FragmentServicetaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentServicetaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the count of observed local fields, matching local ids 0 to 3 in
        // onFieldChange; each cast picks a view's slot in the order the base constructor declares
        // its fields.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.github.clans.fab.FloatingActionMenu) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (com.github.clans.fab.FloatingActionButton) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (com.github.clans.fab.FloatingActionButton) bindings[13]
            , (com.github.clans.fab.FloatingActionButton) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            );
        // Clears the tag on each bound view once mapBindings has used it to find the view.
        this.errorView.setTag(null);
        this.forwardView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.noteView.setTag(null);
        this.replyView.setTag(null);
        this.responseLayout.setTag(null);
        this.serviceTaskDetailMenu.setTag(null);
        this.taskAddNote.setTag(null);
        this.taskId.setTag(null);
        this.taskStatusChange.setTag(null);
        this.timeloger.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial mDirtyFlags with just the invalidate-all bit and schedules
        // the first full bind.
        invalidateAll();
    }

    /**
     * Setting only 0x100 forces a full bind because that bit is part of each gate on variable
     * inputs in executeBindings; the offline include is invalidated as well, so both bind in the
     * same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        offlineHandleStDetail.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or when the offline include has pending work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (offlineHandleStDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by binding variable id to the matching setter; an unlisted id returns false, and
     * a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setBottomBarData((app.taskdetail.TaskDetailBottomBarUiState) variable);
        }
        else if (2 == variableId) {
            setActionBarData((app.taskdetail.TaskDetailActionBarUiState) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (129 == variableId) {
            setResponseNavigatorHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseNavigator) variable);
        }
        else if (87 == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x10, notifies the property and requests a rebind; bottomBarData
     * is read only during a bind, so changes inside it are seen only after this setter is called
     * again.
     */
    public void setBottomBarData(@Nullable app.taskdetail.TaskDetailBottomBarUiState BottomBarData) {
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setActionBarData(@Nullable app.taskdetail.TaskDetailActionBarUiState ActionBarData) {
        this.mActionBarData = ActionBarData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * The navigator only feeds the click callbacks, which read it at click time; its bit 0x80 is
     * in no gate in executeBindings, so setting it changes no view.
     */
    public void setResponseNavigatorHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseNavigator ResponseNavigatorHandler) {
        this.mResponseNavigatorHandler = ResponseNavigatorHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one observes the value: updateRegistration(3, ...) moves the
     * listener to the new ObservableBoolean, so later set() calls reach onFieldChange as local id
     * 3 and mark 0x8.
     */
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        updateRegistration(3, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the offline include so the included binding uses the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        offlineHandleStDetail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids match the updateRegistration slots: 0 is the error type field, 1 is the content
     * visibility flag, 2 is the offline include and 3 is the loading flag; unknown ids report no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 1 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOfflineHandleStDetail((com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all; any other field id is ignored, and returning
     * false means no rebind is scheduled.
     */
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineHandleStDetail(com.ralrolor.helpdesk.databinding.OfflineLayoutBinding OfflineHandleStDetail, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == com.ralrolor.helpdesk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies of the variables, so a setter called mid-pass cannot swap a value
        // between two reads.
        app.taskdetail.TaskDetailBottomBarUiState bottomBarData = mBottomBarData;
        java.lang.String actionBarDataDisplayTaskId = null;
        app.taskdetail.TaskDetailActionBarUiState actionBarData = mActionBarData;
        com.bralelio.errors.ErrorUiState errorState = mErrorState;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        boolean bottomBarDataCanReply = false;
        boolean bottomBarDataCanForward = false;
        boolean bottomBarDataHasResponseActionsPrivilege = false;
        boolean loadingStateGet = false;
        boolean notLoadingStateGet = false;
        androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorType = null;
        com.bralelio.errors.FdErrorType errorStateErrorTypeGet = null;
        com.bralelio.errors.ErrorUiState.RetryHandler errorStateHandler = null;
        androidx.databinding.ObservableBoolean errorStateContentVisibility = null;
        boolean errorStateContentVisibilityGet = false;
        boolean notErrorStateContentVisibilityGet = false;
        boolean showContent = false;
        boolean showErrorView = false;
        boolean notBottomBarDataHasResponseActionsPrivilege = false;
        boolean showMenu = false;
        int mboundView3Visibility = 0;
        int errorViewVisibility = 0;
        int serviceTaskDetailMenuVisibility = 0;

        // 0x118 covers bottomBarData, loadingState and full invalidation; canReply and canForward
        // are read only under the narrower 0x110 because the loading flag does not affect them.
        if ((dirtyFlags & 0x118L) != 0) {
            if ((dirtyFlags & 0x110L) != 0) {
                if (bottomBarData != null) {
                    // read bottomBarData.canReply
                    bottomBarDataCanReply = bottomBarData.getCanReply();
                    // read bottomBarData.canForward
                    bottomBarDataCanForward = bottomBarData.getCanForward();
                }
            }
            // A null bottomBarData leaves each permission false.
            if (bottomBarData != null) {
                // read bottomBarData.hasResponseActionsPrivilege
                bottomBarDataHasResponseActionsPrivilege = bottomBarData.getHasResponseActionsPrivilege();
            }
            if (loadingState != null) {
                // read loadingState.get()
                loadingStateGet = loadingState.get();
            }
        }
        // 0x120 is actionBarData or full invalidation; a null actionBarData leaves the task id
        // text null.
        if ((dirtyFlags & 0x120L) != 0) {
            if (actionBarData != null) {
                // read actionBarData.getDisplayTaskId()
                actionBarDataDisplayTaskId = actionBarData.getDisplayTaskId();
            }
        }
        // 0x15b gathers the inputs of the error and visibility logic: the error type and content
        // visibility fields, errorState, loadingState, bottomBarData and full invalidation.
        if ((dirtyFlags & 0x15bL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                if (errorState != null) {
                    // read errorState.errorType
                    errorStateErrorType = errorState.errorType;
                    // read errorState.handler
                    errorStateHandler = errorState.handler;
                }
                // Re-registers slot 0 on the current error type field on each pass, so replacing
                // errorState moves the observation to the new object; a null field drops it.
                updateRegistration(0, errorStateErrorType);
                if (errorStateErrorType != null) {
                    // read errorState.errorType.get()
                    errorStateErrorTypeGet = errorStateErrorType.get();
                }
            }
            // 0x15a adds bottomBarData and loadingState to the content visibility inputs because
            // the menu and content decisions below depend on them.
            if ((dirtyFlags & 0x15aL) != 0) {
                if (errorState != null) {
                    // read errorState.contentVisibility
                    errorStateContentVisibility = errorState.contentVisibility;
                }
                updateRegistration(1, errorStateContentVisibility);
                if (errorStateContentVisibility != null) {
                    // read errorState.contentVisibility.get()
                    errorStateContentVisibilityGet = errorStateContentVisibility.get();
                }
                // Records the value read as a branch bit, 0x400 for true and 0x200 for false;
                // later gates test these bits instead of the raw boolean.
                dirtyFlags |= errorStateContentVisibilityGet ? 0x400L : 0x200L;
                if ((dirtyFlags & 0x14aL) != 0) {
                    // read !errorState.contentVisibility.get()
                    notErrorStateContentVisibilityGet = !errorStateContentVisibilityGet;
                    // Does the same for the negation: 0x10000 when the error state hides content,
                    // and 0x8000 otherwise.
                    dirtyFlags |= notErrorStateContentVisibilityGet ? 0x10000L : 0x8000L;
                }
            }
        }
        // the loading state is only needed when one of the content visibility branches is taken
        if ((dirtyFlags & 0x10400L) != 0) {
            // The loading flag is read again here because the first read happens only under 0x118;
            // a null loadingState gives loadingStateGet false and notLoadingStateGet true.
            if (loadingState != null) {
                // read loadingState.get()
                loadingStateGet = loadingState.get();
            }
            // read !loadingState.get()
            notLoadingStateGet = !loadingStateGet;
        }
        // showContent is contentVisibility && !loading: visibility true with loading false gives
        // true, while loading true gives false whatever the error state says.
        if ((dirtyFlags & 0x15aL) != 0) {
            // read errorState.contentVisibility.get() ? !loadingState.get() : false
            showContent = errorStateContentVisibilityGet ? notLoadingStateGet : false;
            if ((dirtyFlags & 0x14aL) != 0) {
                // Sets branch bits for showContent: 0x4000 or 0x2000 only when a visibility gate
                // fired, and 0x40000 or 0x20000 always, the latter gating the privilege read
                // below.
                dirtyFlags |= showContent ? 0x4000L : 0x2000L;
            }
            dirtyFlags |= showContent ? 0x40000L : 0x20000L;
            if ((dirtyFlags & 0x14aL) != 0) {
                mboundView3Visibility = ((showContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // showErrorView is !contentVisibility && !loading, so content and error view are never
        // both VISIBLE in one pass; contentVisibility false with loading false shows the error
        // view and sets the content area to GONE.
        if ((dirtyFlags & 0x14aL) != 0) {
            // read !errorState.contentVisibility.get() ? !loadingState.get() : false
            showErrorView = notErrorStateContentVisibilityGet ? notLoadingStateGet : false;
            dirtyFlags |= showErrorView ? 0x100000L : 0x80000L;
            errorViewVisibility = ((showErrorView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when showContent is true (bit 0x40000); otherwise the negated privilege
        // stays false.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (bottomBarData != null) {
                // read bottomBarData.hasResponseActionsPrivilege
                bottomBarDataHasResponseActionsPrivilege = bottomBarData.getHasResponseActionsPrivilege();
            }
            // read !bottomBarData.hasResponseActionsPrivilege
            notBottomBarDataHasResponseActionsPrivilege = !bottomBarDataHasResponseActionsPrivilege;
        }
        if ((dirtyFlags & 0x15aL) != 0) {
            // The menu shows only when content is shown and the response-actions privilege is
            // absent; content shown with the privilege true gives GONE.
            showMenu = showContent ? notBottomBarDataHasResponseActionsPrivilege : false;
            dirtyFlags |= showMenu ? 0x1000L : 0x800L;
            serviceTaskDetailMenuVisibility = ((showMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views outside every dirty gate keep the values set by the previous pass.
        if ((dirtyFlags & 0x15aL) != 0) {
            this.serviceTaskDetailMenu.setVisibility(serviceTaskDetailMenuVisibility);
        }
        if ((dirtyFlags & 0x14aL) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Passes the error type, the SERVICE_TASK asset type and the retry handler to
            // showError when the error type field, errorState or everything is dirty; both values
            // are null when errorState is null.
            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, FdErrorAssetType.SERVICE_TASK, errorStateHandler);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.forwardView, bottomBarDataCanForward);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView6, bottomBarDataCanReply);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView8, bottomBarDataCanForward);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.replyView, bottomBarDataCanReply);
        }
        // The listeners and icons depend on no variable, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            this.forwardView.setOnClickListener(mCallback25);
            this.noteView.setOnClickListener(mCallback24);
            this.replyView.setOnClickListener(mCallback23);
            com.ralrolor.helpdesk.ui.common.bindings.FloatingActionButtonBindings.setBackground(this.taskAddNote, com.ralrolor.helpdesk.R.drawable.ic_reply_white);
            com.ralrolor.helpdesk.ui.common.bindings.FloatingActionButtonBindings.setBackground(this.taskStatusChange, com.ralrolor.helpdesk.R.drawable.ic_status_filter_icon);
            com.ralrolor.helpdesk.ui.common.bindings.FloatingActionButtonBindings.setBackground(this.timeloger, com.ralrolor.helpdesk.R.drawable.ic_time_icon);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The loading layout and the shimmer animation follow loadingStateGet, which is false
            // when loadingState is null.
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView14, loadingStateGet);
            com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings.shimmerAnimation(this.mboundView2, loadingStateGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // responseLayout depends on both the loading flag and the response-actions privilege,
            // hence the combined 0x118 gate.
            com.ralrolor.helpdesk.ui.common.bindings.ConstraintLayoutBindings.setVisibility(this.responseLayout, loadingStateGet, bottomBarDataHasResponseActionsPrivilege);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskId, actionBarDataDisplayTaskId);
        }
        // Runs the offline include's pending bindings within this same pass.
        executeBindingsOn(offlineHandleStDetail);
    }
    /**
     * Receives clicks by source id: 1 from replyView, 2 from noteView and 3 from forwardView; each
     * case reads the navigator once into a local and ignores the click when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // responseNavigatorHandler
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseNavigator responseNavigatorHandler = mResponseNavigatorHandler;
                // responseNavigatorHandler != null
                boolean responseNavigatorHandlerJavaLangObjectNull = false;



                responseNavigatorHandlerJavaLangObjectNull = (responseNavigatorHandler) != (null);
                if (responseNavigatorHandlerJavaLangObjectNull) {




                    responseNavigatorHandler.responseFieldClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // responseNavigatorHandler
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseNavigator responseNavigatorHandler = mResponseNavigatorHandler;
                // responseNavigatorHandler != null
                boolean responseNavigatorHandlerJavaLangObjectNull = false;



                responseNavigatorHandlerJavaLangObjectNull = (responseNavigatorHandler) != (null);
                if (responseNavigatorHandlerJavaLangObjectNull) {




                    responseNavigatorHandler.goToAddNoteScreen();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // responseNavigatorHandler
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseNavigator responseNavigatorHandler = mResponseNavigatorHandler;
                // responseNavigatorHandler != null
                boolean responseNavigatorHandlerJavaLangObjectNull = false;



                responseNavigatorHandlerJavaLangObjectNull = (responseNavigatorHandler) != (null);
                if (responseNavigatorHandlerJavaLangObjectNull) {




                    responseNavigatorHandler.goToForwardScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorState.errorType
        flag 1 (0x2L): errorState.contentVisibility
        flag 2 (0x4L): offlineHandleStDetail
        flag 3 (0x8L): loadingState
        flag 4 (0x10L): bottomBarData
        flag 5 (0x20L): actionBarData
        flag 6 (0x40L): errorState
        flag 7 (0x80L): responseNavigatorHandler
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): errorState.contentVisibility.get() is false
        flag 10 (0x400L): errorState.contentVisibility.get() is true
        flag 11 (0x800L): menu hidden
        flag 12 (0x1000L): menu shown
        flag 13 (0x2000L): content hidden
        flag 14 (0x4000L): content shown
        flag 15 (0x8000L): !errorState.contentVisibility.get() is false
        flag 16 (0x10000L): !errorState.contentVisibility.get() is true
        flag 17 (0x20000L): content hidden
        flag 18 (0x40000L): content shown
        flag 19 (0x80000L): error view hidden
        flag 20 (0x100000L): error view shown
    flag mapping end*/
}
