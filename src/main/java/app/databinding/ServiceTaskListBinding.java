/*
 * Keeps a service-task list screen's views in step with observable state: loading, refreshing and
 * empty flags, online and error state from an ErrorUiState, an ObservableFlag whose enabled field
 * drives shimmer, a date filter, a status and the current agent. Setters and observable callbacks
 * only record work as bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object lock, derives visibilities (0 shown, 8 gone) only for the parts
 * whose bits are set, and pushes them through binding adapters. It then runs the three included
 * bindings, and the constructor's invalidateAll makes the first pass apply everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.bralelio.errors.FdErrorType;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilterOption;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ui.AlertBanner;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.imageview.ShapeableImageView;

import agent.CurrentAgentViewModel;
import app.bindings.FabBindings;
import app.bindings.IconBindings;
import app.bindings.ShimmerBindings;
import app.bindings.TicketBindings;
import app.bindings.ViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;

/**
 * Dirty bit layout: 0x1 to 0x400 follow local observable ids 0 to 10, 0x800 is the view model,
 * 0x1000 the navigator, 0x2000 the listener and 0x4000 a full invalidate. Bits from 0x8000 upward
 * are set inside executeBindings to record which side of a derived condition was taken, so later
 * steps know which values they still need to read.
 */
public class ServiceTaskListBinding extends TicketListScreenBinding  {

    /**
     * Describes, by index in the bindings array, which views host included layouts; mapBindings
     * reads it in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to bindings-array slots 22 to 34 for views that have an id but no bound
     * expressions, so mapBindings can still hand them to the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    // bit set of pending changes; each bit marks a variable or a derived expression to rebind
    private long dirtyFlags = -1L;
    /**
     * These six members are bound here but not passed to the parent constructor, so this class
     * keeps them itself; each is filled from the bindings array in the private constructor.
     */
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.ImageView infoIcon;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ViewAppShimmerBinding shimmerBinding;
    @NonNull
    private final com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout shimmerLayout;
    @NonNull
    private final android.widget.ImageView ticketIcon;
    static {
        // 35 is the bindings-array length, matching the count passed to mapBindings; slots 19 to
        // 21 hold the three included bindings and 22 to 34 the id-only views below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(35);
        // Slot 0, the root layout, contains offline_layout, whose binding lands in slot 21;
        // likewise slot 12 hosts view_app_shimmer at 20 and slot 14 hosts layout_button_retry at
        // 19.
        includedLayouts.setIncludes(0, new String[]{"offline_layout"}, new int[]{21}, new int[]{com.ralrolor.helpdesk.R.layout.offline_layout});
        includedLayouts.setIncludes(12, new String[]{"view_app_shimmer"}, new int[]{20}, new int[]{com.ralrolor.helpdesk.R.layout.view_app_shimmer});
        includedLayouts.setIncludes(14, new String[]{"layout_button_retry"}, new int[]{19}, new int[]{com.ralrolor.helpdesk.R.layout.layout_button_retry});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.mainContent, 22);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.serviceTaskListToolbar, 23);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.serviceTaskTitleBar, 24);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.serviceTaskNotifications, 25);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.serviceTaskListTitle, 26);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.searchIcon, 27);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.userOnline, 28);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.userCap, 29);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.divider, 30);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.info_icon_offline, 31);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.serviceTaskListSwipeRefresh, 32);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.serviceTaskListMenu, 33);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.alert_banner, 34);
    }

    /**
     * Walks the inflated view tree once with mapBindings to fill a 35-slot array of views and
     * included bindings, then hands it to the private constructor.
     */
    public ServiceTaskListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includedLayouts, viewsWithIds));
    }
    /**
     * 11 tells the parent how many local observable ids (0 to 10) this binding can register. The
     * cast positions must match the parent constructor's parameter order; an index mismatch would
     * throw ClassCastException or bind the wrong view.
     */
    private ServiceTaskListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.dorvalin.ui.AlertBanner) bindings[34]
            , (com.github.clans.fab.FloatingActionButton) bindings[18]
            , (com.github.clans.fab.FloatingActionButton) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (LayoutButtonRetryBinding) bindings[19]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (OfflineLayoutBinding) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.github.clans.fab.FloatingActionMenu) bindings[33]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (com.ralrolor.helpdesk.ui.common.ProfileView) bindings[1]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those tag values do
        // not stay on the views.
        this.addButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.filterLayout.setTag(null);
        this.divider.setTag(null);
        this.footer.setTag(null);
        this.assignLayout.setTag(null);
        // Included bindings are registered with this binding as their container, which lets
        // executeBindingsOn at the end of each pass drive them.
        setContainedBinding(this.sectionHeader);
        this.emptyState.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[12];
        this.shimmerLayout.setTag(null);
        this.shimmerBinding = (ViewAppShimmerBinding) bindings[20];
        setContainedBinding(this.shimmerBinding);
        this.ticketIcon = (android.widget.ImageView) bindings[4];
        this.ticketIcon.setTag(null);
        this.dividerView = (android.view.View) bindings[6];
        this.dividerView.setTag(null);
        this.infoIcon = (android.widget.ImageView) bindings[8];
        this.infoIcon.setTag(null);
        setContainedBinding(this.toolbarSection);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.headerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.profileView.setTag(null);
        this.assignFooter.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass; without it nothing would be bound until some variable was
        // set.
        invalidateAll();
    }

    /**
     * Reports pending work if any own dirty bit is set or any of the three included bindings still
     * has work; the lock covers only the read of dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4000 is part of every
                // top-level mask tested in executeBindings, so this single bit forces every view
                // to be rebound.
                dirtyFlags = 16384L;
        }
            sectionHeader.invalidateAll();
            this.shimmerBinding.invalidateAll();
            toolbarSection.invalidateAll();
        // Schedules a pass rather than running one, so several invalidations in a row can be
        // handled by a single executeBindings call.
        requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration, and returning true marks the binding dirty so a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 10 map to the included offline and retry bindings. Ids 1, 2, 4 and 7 map to
        // observables reached through listener, navigator and the view model, while 3, 5, 6, 8 and
        // 9 map to observables passed straight to setters.
        switch (localFieldId) {
            case 0 :
                return onOfflineLayoutChanged((OfflineLayoutBinding) object, fieldId);
            case 1 :
                return onListenerEnabledChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onErrorTypeChanged((ObservableField<FdErrorType>) object, fieldId);
            case 3 :
                return onIsLoadingChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onIsOnlineChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onIsRefreshingChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onIsEmptyChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onAgentChanged((ObservableField<Agent>) object, fieldId);
            case 8 :
                return onDateFilterChanged((ObservableField<ServiceTaskDateFilterOption>) object, fieldId);
            case 9 :
                return onStatusChanged((ObservableField<Status>) object, fieldId);
            case 10 :
                return onRetryLayoutChanged((LayoutButtonRetryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onOfflineLayoutChanged(OfflineLayoutBinding OfflineLayout, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean and ObservableField send
        // from set; other property ids return false. Every handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListenerEnabledChanged(ObservableBoolean ListenerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorTypeChanged(ObservableField<FdErrorType> ErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLoadingChanged(ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsOnlineChanged(ObservableBoolean IsOnline, int fieldId) {
        // Bit 0x10 is in masks 0x7032 and 0x7012, so an online flip re-derives the listener,
        // empty-state and recycler steps.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsRefreshingChanged(ObservableBoolean IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in masks 0x4060 and 0x6062, so an empty change reaches the content, footer and
     * assign visibilities.
     */
    private boolean onIsEmptyChanged(ObservableBoolean IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 shares mask 0x4880 with the view-model bit, so a new agent value reruns the profile
     * step.
     */
    private boolean onAgentChanged(ObservableField<com.dorvalin.ralrolor.backend.Agent> Agent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateFilterChanged(ObservableField<ServiceTaskDateFilterOption> DateFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(ObservableField<com.dorvalin.ralrolor.backend.Status> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onRetryLayoutChanged(LayoutButtonRetryBinding RetryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The view model itself is not observed; only its agent field is registered, inside
     * executeBindings. Setting bit 0x800 reruns that step and moves the registration to the new
     * model's field.
     */
    @Override
    public void setViewModel(@Nullable CurrentAgentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        // 138 is this variable's id, and setVariable uses the same id to route here.
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setDateFilter(@Nullable ObservableField<ServiceTaskDateFilterOption> DateFilter) {
        // updateRegistration moves the change listener for local id 8 from the previous field to
        // this one, or drops it on null. Later set calls on the field then raise bit 0x100 through
        // onDateFilterChanged.
        updateRegistration(8, DateFilter);
        this.dateFilter = DateFilter;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setEmpty(@Nullable ObservableBoolean Empty) {
        updateRegistration(6, Empty);
        this.empty = Empty;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * The listener is observed only through its enabled field, which executeBindings registers as
     * id 1. Bit 0x2000 alone reruns the shimmer, presenter, footer and assign steps.
     */
    @Override
    public void setListener(@Nullable ObservableFlag Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        updateRegistration(3, Loading);
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    /**
     * The navigator's errorType and isOnline fields are registered in executeBindings as ids 2 and
     * 4. Bit 0x1000 reruns the error, online, empty-state and recycler steps.
     */
    @Override
    public void setNavigator(@Nullable ErrorUiState Navigator) {
        this.navigator = Navigator;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(@Nullable ObservableBoolean Refreshing) {
        updateRegistration(5, Refreshing);
        this.refreshing = Refreshing;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable ObservableField<Status> Status) {
        updateRegistration(9, Status);
        this.status = Status;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A wrong object type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
                if (138 == variableId) {
                    setViewModel((CurrentAgentViewModel) object);
        }
        else if (142 == variableId) {
                    setLoading((ObservableBoolean) object);
        }
        else if (41 == variableId) {
                    setRefreshing((ObservableBoolean) object);
        }
        else if (66 == variableId) {
                    setEmpty((ObservableBoolean) object);
        }
        else if (46 == variableId) {
                    setNavigator((ErrorUiState) object);
        }
        else if (123 == variableId) {
                    setListener((ObservableFlag) object);
        }
        else if (35 == variableId) {
                    setDateFilter((ObservableField<ServiceTaskDateFilterOption>) object);
        }
        else if (157 == variableId) {
                    setStatus((ObservableField<Status>) object);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means changes arriving during the pass set
        // fresh bits and cause another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied to locals once, so the whole pass works on one set of references.
        CurrentAgentViewModel viewModel = this.viewModel;
        ObservableBoolean loading = this.loading;
        ObservableBoolean refreshing = this.refreshing;
        ObservableBoolean empty = this.empty;
        ErrorUiState navigator = this.navigator;
        ObservableFlag listener = this.listener;
        ObservableField<ServiceTaskDateFilterOption> dateFilter = this.dateFilter;
        ObservableField<Status> status = this.status;
        String agentAvatar;
        String agentColorCode;
        String agentName;
        // Runs on a full invalidate, a new view model or an agent change. Re-registering id 7 each
        // time moves the listener to whichever agent field the current model exposes. A null
        // model, field or agent leaves all three strings null.
        if ((dirtyFlags & 0x4880L) != 0L) {
            ObservableField<Agent> viewModelAgent;
            if (viewModel != null) {
                viewModelAgent = viewModel.getAgent();
            } else {
                viewModelAgent = null;
            }
            updateRegistration(7, viewModelAgent);
            Agent agent;
            if (viewModelAgent != null) {
                agent = viewModelAgent.get();
            } else {
                agent = null;
            }
            if (agent != null) {
                agentColorCode = agent.getColorCode();
                agentName = agent.getName();
                agentAvatar = agent.getAvatar();
            } else {
                agentAvatar = null;
                agentColorCode = null;
                agentName = null;
            }
        } else {
            agentAvatar = null;
            agentColorCode = null;
            agentName = null;
        }
        // Stays 0 (shown) unless the content-layout step below finds the list empty or refreshing.
        int contentLayoutVisibility = 0;
        boolean isLoading;
        // A null flag reads as false; the value is applied only under the same mask 0x4008.
        if ((dirtyFlags & 0x4008L) != 0L && loading != null) {
            isLoading = loading.get();
        } else {
            isLoading = false;
        }
        // Mask 0x4060 covers full invalidate, refreshing and empty. Branch bits 0x400000 (list not
        // empty) and 0x200000 (empty) record the outcome for the later refreshing read.
        long emptyDirty = dirtyFlags & 0x4060L;
        boolean isEmpty;
        boolean notEmpty;
        if (emptyDirty != 0L) {
            if (empty != null) {
                isEmpty = empty.get();
            } else {
                isEmpty = false;
            }
            notEmpty = !isEmpty;
            if (emptyDirty != 0L) {
                if (notEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            isEmpty = false;
            notEmpty = false;
        }
        boolean isOnline;
        boolean notOnline;
        FdErrorType errorType;
        ErrorUiState.ErrorAction errorAction;
        // 0x7036 gathers every input of the error and online steps: invalidate, listener,
        // navigator, refreshing, online, error type and listener.enabled. If none is set, the four
        // values keep their null or false defaults.
        if ((dirtyFlags & 0x7036L) != 0L) {
            if ((dirtyFlags & 0x5004L) != 0L) {
                ObservableField<FdErrorType> errorTypeField;
                if (navigator != null) {
                    errorTypeField = navigator.errorType;
                    errorAction = navigator.errorAction;
                } else {
                    errorAction = null;
                    errorTypeField = null;
                }
                // Registering id 2 on the current navigator's errorType field keeps error changes
                // flowing to onErrorTypeChanged; a null navigator unregisters it and errorType
                // becomes null.
                updateRegistration(2, errorTypeField);
                if (errorTypeField != null) {
                    errorType = errorTypeField.get();
                } else {
                    errorType = null;
                }
            } else {
                errorAction = null;
                errorType = null;
            }
            // Branch bit 0x400000000 marks online and 0x200000000 offline, while 0x100000 marks
            // notOnline true and 0x80000 false. A null navigator or field counts as offline.
            long onlineDirty = dirtyFlags & 0x7032L;
            if (onlineDirty != 0L) {
                ObservableBoolean isOnlineField;
                if (navigator != null) {
                    isOnlineField = navigator.isOnline;
                } else {
                    isOnlineField = null;
                }
                updateRegistration(4, isOnlineField);
                if (isOnlineField != null) {
                    isOnline = isOnlineField.get();
                } else {
                    isOnline = false;
                }
                if (onlineDirty != 0L) {
                    dirtyFlags |= isOnline ? 17179869184L : 8589934592L;
                }
                long notOnlineDirty = dirtyFlags & 0x7012L;
                if (notOnlineDirty != 0L) {
                    notOnline = !isOnline;
                    if (notOnlineDirty != 0L) {
                        dirtyFlags |= notOnline ? 1048576L : 524288L;
                    }
                } else {
                    notOnline = false;
                }
            } else {
                isOnline = false;
                notOnline = false;
            }
        } else {
            isOnline = false;
            notOnline = false;
            errorAction = null;
            errorType = null;
        }
        // A null listener or enabled field counts as disabled. Bits 0x10000000 (disabled) and
        // 0x8000000 (enabled) record the result for later steps.
        long listenerDirty = dirtyFlags & 0x6062L;
        ObservableBoolean listenerEnabledField;
        boolean listenerDisabled;
        boolean listenerEnabled;
        if (listenerDirty != 0L) {
            if (listener != null) {
                listenerEnabledField = listener.enabled;
            } else {
                listenerEnabledField = null;
            }
            updateRegistration(1, listenerEnabledField);
            if (listenerEnabledField != null) {
                listenerEnabled = listenerEnabledField.get();
            } else {
                listenerEnabled = false;
            }
            listenerDisabled = !listenerEnabled;
            if (listenerDirty != 0L) {
                if (listenerDisabled) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            listenerEnabled = false;
            listenerDisabled = false;
            listenerEnabledField = null;
        }
        // Date filter and status are read only when their own bit or the invalidate bit is set,
        // and they are applied under the same masks.
        ServiceTaskDateFilterOption dateFilterOption = (dirtyFlags & 0x4100L) != 0L && dateFilter != null ? dateFilter.get() : null;
        Status statusValue = (dirtyFlags & 0x4200L) != 0L && status != null ? status.get() : null;
        // When only the navigator or online state changed, the listener block above was skipped,
        // because its mask 0x6062 lacks 0x1000 and 0x10. Yet both online branches need
        // listenerDisabled. Example: isOnline goes true with the listener unchanged; 0x400000000
        // is set, this block reads enabled as false, and listenerDisabled becomes true.
        if ((dirtyFlags & 0x400100000L) != 0L) {
            if (listener != null) {
                listenerEnabledField = listener.enabled;
            }
            updateRegistration(1, listenerEnabledField);
            if (listenerEnabledField != null) {
                listenerEnabled = listenerEnabledField.get();
            }
            listenerDisabled = !listenerEnabled;
            if ((dirtyFlags & 0x6062L) != 0L) {
                if (listenerDisabled) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // The empty state is shown only when offline and the listener is disabled. Example:
        // isOnline false and enabled false give showEmptyState true and visibility 0; going online
        // gives 8.
        long emptyStateDirty = dirtyFlags & 0x7012L;
        int emptyStateVisibility;
        if (emptyStateDirty != 0L) {
            boolean showEmptyState;
            if (notOnline) {
                showEmptyState = listenerDisabled;
            } else {
                showEmptyState = false;
            }
            if (emptyStateDirty != 0L) {
                dirtyFlags |= showEmptyState ? 4294967296L : 2147483648L;
            }
            if (!showEmptyState) {
                emptyStateVisibility = 8;
            } else {
                emptyStateVisibility = 0;
            }
        } else {
            emptyStateVisibility = 0;
        }
        // True only when online and the listener is disabled. A true result sets 0x4000000, which
        // lets the next block derive notRefreshing for the recycler step.
        long onlineListenerDirty = dirtyFlags & 0x7032L;
        boolean onlineAndListenerDisabled;
        if (onlineListenerDirty != 0L) {
            if (isOnline) {
                onlineAndListenerDisabled = listenerDisabled;
            } else {
                onlineAndListenerDisabled = false;
            }
            if (onlineListenerDirty != 0L) {
                if (onlineAndListenerDisabled) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            onlineAndListenerDisabled = false;
        }
        boolean notRefreshing;
        boolean isRefreshing;
        // Refreshing is read only if 0x10000000 (listener disabled) or 0x4000000 (online and
        // disabled) was set, the only cases where it affects a visibility. notRefreshing is
        // derived only in the second case.
        if ((dirtyFlags & 0x14000000L) != 0L) {
            if (refreshing != null) {
                isRefreshing = refreshing.get();
            } else {
                isRefreshing = false;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                notRefreshing = !isRefreshing;
            } else {
                notRefreshing = false;
            }
        } else {
            isRefreshing = false;
            notRefreshing = false;
        }
        // The recycler view is shown only when online, the listener is disabled and the list is
        // not refreshing. Example: online, enabled false and refreshing true give notRefreshing
        // false, so visibility is 8.
        long recyclerViewDirty = dirtyFlags & 0x7032L;
        int recyclerViewVisibility;
        if (recyclerViewDirty != 0L) {
            boolean showRecyclerView;
            if (onlineAndListenerDisabled) {
                showRecyclerView = notRefreshing;
            } else {
                showRecyclerView = false;
            }
            if (recyclerViewDirty != 0L) {
                dirtyFlags |= showRecyclerView ? 16777216L : 8388608L;
            }
            if (!showRecyclerView) {
                recyclerViewVisibility = 8;
            } else {
                recyclerViewVisibility = 0;
            }
        } else {
            recyclerViewVisibility = 0;
        }
        // True when the listener is disabled and the list is refreshing. A true result sets
        // 0x10000 and 0x40000, a false one sets 0x8000 and 0x20000, and the next block uses the
        // true bits to re-read empty.
        long refreshingDirty = dirtyFlags & 0x6062L;
        boolean refreshingAndListenerDisabled;
        if (refreshingDirty != 0L) {
            if (listenerDisabled) {
                refreshingAndListenerDisabled = isRefreshing;
            } else {
                refreshingAndListenerDisabled = false;
            }
            if (refreshingDirty != 0L) {
                if (refreshingAndListenerDisabled) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                }
            }
        } else {
            refreshingAndListenerDisabled = false;
        }
        // With 0x10000 or 0x40000 set, empty is read again so the footer step sees its current
        // value even when only the listener or refreshing changed. A null empty keeps the earlier
        // value.
        if ((dirtyFlags & 0x50000L) != 0L) {
            if (empty != null) {
                isEmpty = empty.get();
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                notEmpty = !isEmpty;
                if ((dirtyFlags & 0x4060L) != 0L) {
                    if (notEmpty) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        // The footer shows only when the listener is disabled, the list is refreshing and it is
        // empty. The assign layout shows in the same case when the list is not empty. Example:
        // enabled false, refreshing true and empty true give footer 0 and assign layout 8.
        long footerDirty = dirtyFlags & 0x6062L;
        int footerVisibility;
        int assignLayoutVisibility;
        if (footerDirty != 0L) {
            // Forcing isEmpty false here folds the refreshing-and-disabled condition into the
            // footer result.
            if (!refreshingAndListenerDisabled) {
                isEmpty = false;
            }
            boolean showAssignLayout;
            if (refreshingAndListenerDisabled) {
                showAssignLayout = notEmpty;
            } else {
                showAssignLayout = false;
            }
            if (footerDirty != 0L) {
                dirtyFlags |= isEmpty ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x6062L) != 0L) {
                dirtyFlags |= showAssignLayout ? 274877906944L : 137438953472L;
            }
            footerVisibility = isEmpty ? 0 : 8;
            assignLayoutVisibility = showAssignLayout ? 0 : 8;
        } else {
            footerVisibility = 0;
            assignLayoutVisibility = 0;
        }
        // Bit 0x400000 means the list is not empty, so refreshing is read now for the content
        // step; a null refreshing falls back to the earlier isRefreshing value.
        if ((dirtyFlags & 0x400000L) != 0L) {
            notRefreshing = !(refreshing != null ? refreshing.get() : isRefreshing);
        }
        // Content shows only when the list is not empty and not refreshing. Example: empty false
        // and refreshing true give notRefreshing false and visibility 8; empty true forces 8
        // regardless.
        long contentLayoutDirty = dirtyFlags & 0x4060L;
        if (contentLayoutDirty != 0L) {
            if (!notEmpty) {
                notRefreshing = false;
            }
            if (contentLayoutDirty != 0L) {
                dirtyFlags |= notRefreshing ? 1073741824L : 536870912L;
            }
            if (!notRefreshing) {
                contentLayoutVisibility = 8;
            }
        }
        // The two button icons depend on no variable, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x4000L) != 0L) {
            FabBindings.setIconResource(addButton, com.ralrolor.helpdesk.R.drawable.ic_create_independent_service_tasks);
            FabBindings.setIconResource(secondaryButton, com.ralrolor.helpdesk.R.drawable.ic_create_ticket);
        }
        // Applies the loading state to the header, filter and footer views together, with
        // containers and single views going through separate ViewBindings adapters.
        if ((dirtyFlags & 0x4008L) != 0L) {
            ViewBindings.setLoadingContainer(filterLayout, isLoading);
            ViewBindings.setLoadingView(divider, isLoading);
            ViewBindings.setLoadingView(ticketIcon, isLoading);
            ViewBindings.setLoadingView(dividerView, isLoading);
            ViewBindings.setLoadingView(infoIcon, isLoading);
            ViewBindings.setLoadingView(title, isLoading);
            ViewBindings.setLoadingView(subtitle, isLoading);
            ViewBindings.setLoadingContainer(headerLayout, isLoading);
            ViewBindings.setLoadingContainer(assignFooter, isLoading);
        }
        // Each view is written only under the mask that produced its value, so a view whose inputs
        // are clean keeps its last state instead of taking the local defaults.
        if ((dirtyFlags & 0x6062L) != 0L) {
            footer.setVisibility(footerVisibility);
            assignLayout.setVisibility(assignLayoutVisibility);
        }
        if ((dirtyFlags & 0x7012L) != 0L) {
            emptyState.setVisibility(emptyStateVisibility);
        }
        // The error goes to the emptyState view with the current error type and action; both are
        // null when the navigator is null.
        if ((dirtyFlags & 0x5004L) != 0L) {
            ErrorViewBindings.showError(emptyState, errorType, null, errorAction);
        }
        if ((dirtyFlags & 0x4060L) != 0L) {
            contentLayout.setVisibility(contentLayoutVisibility);
        }
        // Shimmer follows listener.enabled, and a null listener or field counts as false.
        if ((0x6002L & dirtyFlags) != 0L) {
            ShimmerBindings.setShimmering(shimmerLayout, listenerEnabled);
        }
        // The included shimmer binding receives the listener itself, and executeBindingsOn at the
        // end lets it apply that in this same pass.
        if ((0x6000L & dirtyFlags) != 0L) {
            this.shimmerBinding.setPresenter(listener);
        }
        if ((dirtyFlags & 0x4100L) != 0L) {
            TicketBindings.setDateFilterLabel(title, dateFilterOption);
        }
        if ((dirtyFlags & 0x4200L) != 0L) {
            TicketBindings.setStatusLabel(subtitle, statusValue);
        }
        if ((dirtyFlags & 0x7032L) != 0L) {
            recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Null strings are passed on when no view model, agent field or agent is available.
        if ((dirtyFlags & 0x4880L) != 0L) {
            IconBindings.setProfileData(profileView, agentAvatar, agentColorCode, agentName);
        }
        // Runs pending work in the three included bindings after this binding's own views, so one
        // pass updates the whole screen.
        executeBindingsOn(sectionHeader);
        executeBindingsOn(this.shimmerBinding);
        executeBindingsOn(toolbarSection);
    }

}
