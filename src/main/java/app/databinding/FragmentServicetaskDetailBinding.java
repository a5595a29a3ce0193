/*
 * Binds the service task detail screen's views to five variables: a bottom-bar state, an
 * action-bar state, an error/content state, a click listener and a refresh flag. Each setter and
 * each observed-field callback ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the instance lock and pushes into views only the values
 * whose bits are set. Clicks on three labels reach onClick through ClickHandler instances, and
 * onClick routes them to the listener. The included title layout is run at the end of every pass
 * and is counted by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.bralelio.errors.FdErrorAssetType;
import com.bralelio.errors.FdErrorType;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import app.bindings.FabBindings;
import app.bindings.LayoutBindings;
import app.bindings.ShimmerBindings;
import app.bindings.ViewBindings;
import app.callback.ClickHandler;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import app.settings.TicketActionListener;
import app.taskdetail.TaskDetailActionBarUiState;
import app.taskdetail.TaskDetailBottomBarUiState;

public class FragmentServicetaskDetailBinding extends ListFabBinding implements ClickHandler.Listener {

    /**
     * Describes the one included layout: offline_layout sits inside the root view (slot 0), and
     * its binding lands in slot 16 of the 25-slot bindings array, which the constructor passes to
     * the superclass as a TitleBinding.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Gives array slots 17 to 24 to views that carry an id but no binding expression, so
     * mapBindings can place them; the other slots are filled from the layout's own binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View bottomDivider;
    // views
    @NonNull
    private final ConstraintLayout constraintContainer;
    @NonNull
    private final LinearLayout detailContainer;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ShimmerLayout shimmerLayout;
    @NonNull
    private final View topDivider;
    /**
     * Set on headerLabel during a full rebind; its source id 2 makes onClick call onEdit.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Set on footerLabel during a full rebind; its source id 1 makes onClick call onDismiss.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Set on emptyLabel during a full rebind; its source id 3 makes onClick call onShare.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // state
    private long dirtyFlags;

    static {
        // 25 slots cover every view the layout hands back: 0 is the root frame, 1 to 15 are tagged
        // views, 16 is the include and 17 to 24 are the id-only views listed below.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"offline_layout"}, new int[]{16},
                new int[]{R.layout.offline_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_parent_layout, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.taskDetailBack, 19);
        sViewsWithIds.put(R.id.task_edit_properties, 20);
        sViewsWithIds.put(R.id.open_marketplace, 21);
        sViewsWithIds.put(R.id.more_option, 22);
        sViewsWithIds.put(R.id.serviceTaskDetailSwipeContainer, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
    }

    /**
     * mapBindings walks contentView once and fills a 25-element array using the two static tables;
     * the private constructor then picks typed views out of it by slot.
     */
    public FragmentServicetaskDetailBinding(@Nullable DataBindingComponent component, @NonNull View contentView) {
        this(component, contentView, mapBindings(component, contentView, 25, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed to the superclass is the number of locally observed slots, which matches the
     * four cases in onFieldChange; the remaining arguments are the views the superclass exposes,
     * cast by slot.
     */
    private FragmentServicetaskDetailBinding(@Nullable DataBindingComponent component, @NonNull View root, @Nullable Object[] bindings) {
        super(component, root, 4, (LinearLayout) bindings[17], (FrameLayout) bindings[15], (TextView) bindings[9], (ImageView) bindings[22], (TextView) bindings[7], (TitleBinding) bindings[16], (ImageView) bindings[21], (EpoxyRecyclerView) bindings[24], (TextView) bindings[5], (ConstraintLayout) bindings[4], (FloatingActionMenu) bindings[10], (SwipeRefreshLayout) bindings[23], (FloatingActionButton) bindings[12], (ImageView) bindings[19], (ImageView) bindings[20], (TextView) bindings[1], (FloatingActionButton) bindings[13], (FloatingActionButton) bindings[11], (Toolbar) bindings[18]
        );
        // initialize
        dirtyFlags = 0xffffffffffffffffL;
        // Each bound view's tag is cleared once it has been mapped, because the tag was only
        // needed to locate the view.
        listContainer.setTag(null);
        emptyLabel.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        detailContainer = (LinearLayout) bindings[14];
        detailContainer.setTag(null);
        shimmerLayout = (ShimmerLayout) bindings[2];
        shimmerLayout.setTag(null);
        constraintContainer = (ConstraintLayout) bindings[3];
        constraintContainer.setTag(null);
        topDivider = (View) bindings[6];
        topDivider.setTag(null);
        bottomDivider = (View) bindings[8];
        bottomDivider.setTag(null);
        headerLabel.setTag(null);
        // Makes the included binding send its rebind requests to this binding, which then runs it
        // through executeBindingsOn at the end of each pass.
        setContainedBinding(includedToolbar);
        footerLabel.setTag(null);
        rootContainer.setTag(null);
        fabMenu.setTag(null);
        fabPrimary.setTag(null);
        countLabel.setTag(null);
        fabSecondary.setTag(null);
        fabTertiary.setTag(null);
        // bind listeners to bound views
        setRootTag(root);
        // The integer is the source id that onClick switches on. Each handler calls back into this
        // binding rather than into the listener, so a listener set after construction is still
        // reached.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        // Replaces the all-ones value set above with only the full-rebind bit, then schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Called through onFieldChange for slot 1, the content-visibility flag of the error/content
     * state. fieldId 0 means the observable's value changed; any other property id returns false,
     * so no rebind is queued.
     */
    private boolean onChangeLoading(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 0, the error type; bit 0x1 reaches only the error display (mask 0x141).
     */
    private boolean onChangeError(final ObservableField<FdErrorType> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 3, the refresh flag. It sets bit 0x8, the same bit setIsRefreshing uses, so toggling
     * the flag and replacing it are handled alike.
     */
    private boolean onChangeBusy(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x4 is tested by no mask in executeBindings; the pass it triggers still ends by running
     * the included binding.
     */
    private boolean onChangeOfflineLayout(final TitleBinding offlineLayout, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    /**
     * The listener is read at click time in onClick rather than pushed into views, so bit 0x80
     * matches no mask in executeBindings. The 132 sent to notifyPropertyChanged is the same id
     * setVariable dispatches here.
     */
    @Override
    public void setFormPresenter(@Nullable final TicketActionListener FormPresenter) {
        this.mFormPresenter = FormPresenter;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included layout has pending bindings
     * of its own; the included binding is checked outside this lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every mask that executeBindings tests contains 0x100, so the next pass recomputes and
     * applies every value. 0x100 is also the only bit that installs the click listeners and fab
     * icons. The included binding is invalidated as well, so both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot number: 0 is the error type, 1 the content visibility, 2 the
     * included title binding and 3 the refresh flag. The cast matches the object held in that
     * slot, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeError((ObservableField<FdErrorType>) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeOfflineLayout((TitleBinding) object, fieldId);
            case 3:
                return onChangeBusy((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Source 1 calls onDismiss, 2 calls onEdit and 3 calls onShare. If no listener has been set,
     * the click is dropped without any effect.
     */
    @Override
    public final void onClick(final int sourceId, final View callbackArg0) {
        TicketActionListener formPresenter;
        boolean formPresenterOnDismissJavaLangObjectNull = false;
        TicketActionListener formPresenter1;
        boolean formPresenterOnEditJavaLangObjectNull = false;
        TicketActionListener formPresenter2;
        boolean formPresenterOnShareJavaLangObjectNull = false;
        switch (sourceId) {
            case 1:
                // localize variables for thread safety
                // formPresenter
                formPresenter = mFormPresenter;

                formPresenterOnDismissJavaLangObjectNull = (formPresenter) != (null);
                if (formPresenterOnDismissJavaLangObjectNull) {


                    formPresenter.onDismiss();
                }
                break;
            case 2:
                // localize variables for thread safety
                // formPresenter
                formPresenter1 = mFormPresenter;

                formPresenterOnEditJavaLangObjectNull = (formPresenter1) != (null);
                if (formPresenterOnEditJavaLangObjectNull) {


                    formPresenter1.onEdit();
                }
                break;
            case 3:
                // localize variables for thread safety
                // formPresenter
                formPresenter2 = mFormPresenter;

                formPresenterOnShareJavaLangObjectNull = (formPresenter2) != (null);
                if (formPresenterOnShareJavaLangObjectNull) {


                    formPresenter2.onShare();
                }
                break;
        }
    }

    /**
     * Maps a generated variable id to its typed setter. A non-null object of the wrong type for
     * its id throws ClassCastException at the cast. Unknown ids return false so the caller can
     * tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setSortPresenter((TaskDetailBottomBarUiState) variable);
        } else if (3 == variableId) {
            setFilterPresenter((TaskDetailActionBarUiState) variable);
        } else if (46 == variableId) {
            setListViewModel((ErrorUiState) variable);
        } else if (132 == variableId) {
            setFormPresenter((TicketActionListener) variable);
        } else if (85 == variableId) {
            setIsRefreshing((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits: 0x1 error type, 0x2 content visibility, 0x4 included layout, 0x8 refresh flag, 0x10
     * bottom-bar state, 0x20 action-bar state, 0x40 error/content state, 0x80 listener, 0x100 full
     * rebind. Each value is computed only when a bit it depends on is set. Bits 0x200 and higher
     * are added only to the local copy, to record which side of a condition was taken so later
     * steps know whether a value must be read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a change that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskDetailBottomBarUiState sortPresenter = mSortPresenter;
        TaskDetailActionBarUiState filterPresenter = mFilterPresenter;
        ErrorUiState listViewModel = mListViewModel;
        ObservableBoolean isRefreshing = mIsRefreshing;
        int fabTertiaryVisibility;
        int fabSecondaryVisibility;
        int fabPrimaryVisibility;
        boolean isRefreshingValue;
        boolean hasResponseActionsPrivilege;
        boolean canForward;
        boolean canReply;
        // Runs when the refresh flag, the bottom-bar state or a full rebind is dirty. With a null
        // bottom-bar state every action flag falls back to false.
        if ((dirtyFlags & 0x118L) != 0L) {
            if ((dirtyFlags & 0x110L) != 0L) {
                boolean hasEditPropertiesAction;
                boolean hasAddPublicNoteAction;
                boolean hasTimesheetAction;
                if (sortPresenter != null) {
                    hasEditPropertiesAction = sortPresenter.getHasEditPropertiesAction();
                    hasAddPublicNoteAction = sortPresenter.getHasAddPublicNoteAction();
                    hasTimesheetAction = sortPresenter.getHasTimesheetAction();
                    canReply = sortPresenter.getCanReply();
                    canForward = sortPresenter.getCanForward();
                } else {
                    hasEditPropertiesAction = false;
                    hasAddPublicNoteAction = false;
                    hasTimesheetAction = false;
                    canReply = false;
                    canForward = false;
                }
                if ((dirtyFlags & 0x110L) != 0L) {
                    dirtyFlags |= hasEditPropertiesAction ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x110L) != 0L) {
                    dirtyFlags |= hasAddPublicNoteAction ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x110L) != 0L) {
                    dirtyFlags |= hasTimesheetAction ? 0x1000L : 0x800L;
                }
                fabSecondaryVisibility = hasEditPropertiesAction ? View.INVISIBLE : View.GONE;
                fabPrimaryVisibility = hasAddPublicNoteAction ? View.INVISIBLE : View.GONE;
                fabTertiaryVisibility = hasTimesheetAction ? View.INVISIBLE : View.GONE;
            } else {
                fabTertiaryVisibility = 0;
                fabSecondaryVisibility = 0;
                fabPrimaryVisibility = 0;
                canReply = false;
                canForward = false;
            }
            hasResponseActionsPrivilege = sortPresenter != null ? sortPresenter.getHasResponseActionsPrivilege() : false;
            if (isRefreshing != null) {
                isRefreshingValue = isRefreshing.get();
            } else {
                isRefreshingValue = false;
            }
        } else {
            fabPrimaryVisibility = 0;
            hasResponseActionsPrivilege = false;
            fabTertiaryVisibility = 0;
            fabSecondaryVisibility = 0;
            isRefreshingValue = false;
            canReply = false;
            canForward = false;
        }

        String filterPresenterDisplayTask;
        // Text for countLabel; with no action-bar state the label receives null.
        if ((dirtyFlags & 0x120L) != 0L && filterPresenter != null) {
            filterPresenterDisplayTask = filterPresenter.getDisplayTaskId();
        } else {
            filterPresenterDisplayTask = null;
        }

        ErrorUiState.RetryHandler activityComponentActions;
        FdErrorType activityComponentErrorGetVal;
        boolean listViewModelLoadingIsLoad;
        boolean listViewModelNotLoading;
        // Reads the error/content state's two observables. updateRegistration points slots 0 and 1
        // at the current objects and drops any listener left on a replaced state; a null state
        // registers null, so that slot then receives no change events.
        if ((dirtyFlags & 0x15bL) != 0L) {
            if ((dirtyFlags & 0x141L) != 0L) {
                ObservableField<FdErrorType> activityComponentError;
                if (listViewModel != null) {
                    activityComponentError = listViewModel.errorType;
                    activityComponentActions = listViewModel.handler;
                } else {
                    activityComponentError = null;
                    activityComponentActions = null;
                }
                updateRegistration(0, activityComponentError);
                activityComponentErrorGetVal = activityComponentError != null ? activityComponentError.get() : null;
            } else {
                activityComponentErrorGetVal = null;
                activityComponentActions = null;
            }
            if ((dirtyFlags & 0x15aL) != 0L) {
                ObservableBoolean listViewModelLoading;
                if (listViewModel != null) {
                    listViewModelLoading = listViewModel.contentVisibility;
                } else {
                    listViewModelLoading = null;
                }
                updateRegistration(1, listViewModelLoading);
                if (listViewModelLoading != null) {
                    listViewModelLoadingIsLoad = listViewModelLoading.get();
                } else {
                    listViewModelLoadingIsLoad = false;
                }
                if ((dirtyFlags & 0x15aL) != 0L) {
                    // 0x10000 marks the content flag as true and 0x8000 as false. Either 0x10000
                    // or the 0x100000 bit set below tells the next step to compute the refresh
                    // negation, and whenever 0x14a is dirty one of the two is set.
                    dirtyFlags |= listViewModelLoadingIsLoad ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x14aL) != 0L) {
                    listViewModelNotLoading = !listViewModelLoadingIsLoad;
                    if ((dirtyFlags & 0x14aL) != 0L) {
                        dirtyFlags |= listViewModelNotLoading ? 0x100000L : 0x80000L;
                    }
                } else {
                    listViewModelNotLoading = false;
                }
            } else {
                listViewModelLoadingIsLoad = false;
                listViewModelNotLoading = false;
            }
        } else {
            activityComponentErrorGetVal = null;
            activityComponentActions = null;
            listViewModelLoadingIsLoad = false;
            listViewModelNotLoading = false;
        }

        boolean notRefreshing;
        // Re-reads the refresh flag because the 0x118 block may not have run. For example, a
        // content-visibility change alone (bit 0x2) leaves isRefreshingValue false from the
        // default branch, and this read restores the real value.
        if ((dirtyFlags & 0x110000L) != 0L) {
            if (isRefreshing != null) {
                isRefreshingValue = isRefreshing.get();
            }
            notRefreshing = !isRefreshingValue;
        } else {
            notRefreshing = false;
        }

        // loading while no refresh is running
        boolean loadingNotRefreshing;
        int constraintContainerVisibility;
        if ((dirtyFlags & 0x15aL) != 0L) {
            if (listViewModelLoadingIsLoad) {
                loadingNotRefreshing = notRefreshing;
            } else {
                loadingNotRefreshing = false;
            }
            if ((dirtyFlags & 0x14aL) != 0L) {
                dirtyFlags |= loadingNotRefreshing ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x15aL) != 0L) {
                if (loadingNotRefreshing) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x14aL) != 0L) {
                // For example, contentVisibility true with isRefreshing false gives VISIBLE; a
                // running refresh or a false content flag gives GONE.
                constraintContainerVisibility = loadingNotRefreshing ? View.VISIBLE : View.GONE;
            } else {
                constraintContainerVisibility = 0;
            }
        } else {
            loadingNotRefreshing = false;
            constraintContainerVisibility = 0;
        }

        int listContainerVisibility;
        // Reuses notRefreshing as the combined condition: it stays true only when the content flag
        // is false and no refresh runs. listContainer and constraintContainer therefore get
        // opposite states, except during a refresh, which sets both to GONE.
        if ((dirtyFlags & 0x14aL) != 0L) {
            if (!listViewModelNotLoading) {
                notRefreshing = false;
            }
            if ((dirtyFlags & 0x14aL) != 0L) {
                dirtyFlags |= notRefreshing ? 0x10000000L : 0x8000000L;
            }
            listContainerVisibility = notRefreshing ? View.VISIBLE : View.GONE;
        } else {
            listContainerVisibility = 0;
        }

        boolean fabMenuAllowed;
        // Runs only when bit 0x400000 says content is shown with no refresh, so the privilege
        // getter is skipped otherwise.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (sortPresenter != null) {
                hasResponseActionsPrivilege = sortPresenter.getHasResponseActionsPrivilege();
            }
            fabMenuAllowed = !hasResponseActionsPrivilege;
        } else {
            fabMenuAllowed = false;
        }
        // The fab menu needs four things: the content flag true, no refresh running, no
        // response-actions privilege and getHasFabActions true. For example, all four give
        // VISIBLE, while a privilege of true gives GONE without ever calling getHasFabActions.
        if ((dirtyFlags & 0x15aL) != 0L) {
            if (!loadingNotRefreshing) {
                fabMenuAllowed = false;
            }
            if ((dirtyFlags & 0x15aL) != 0L) {
                if (fabMenuAllowed) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            fabMenuAllowed = false;
        }

        boolean sortPresenterHasFabActions;
        if ((dirtyFlags & 0x400L) != 0L && sortPresenter != null) {
            sortPresenterHasFabActions = sortPresenter.getHasFabActions();
        } else {
            sortPresenterHasFabActions = false;
        }
        int fabMenuVisibility;
        if ((dirtyFlags & 0x15aL) != 0L) {
            if (!fabMenuAllowed) {
                sortPresenterHasFabActions = false;
            }
            if ((dirtyFlags & 0x15aL) != 0L) {
                dirtyFlags |= sortPresenterHasFabActions ? 0x1000000L : 0x800000L;
            }
            fabMenuVisibility = sortPresenterHasFabActions ? View.VISIBLE : View.GONE;
        } else {
            fabMenuVisibility = 0;
        }

        // Views are touched only when their inputs' bits are set. For example, a new action-bar
        // state (0x20) changes countLabel alone.
        if ((dirtyFlags & 0x14aL) != 0L) {
            listContainer.setVisibility(listContainerVisibility);
            this.constraintContainer.setVisibility(constraintContainerVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            // Runs on an error-type change, a new state or a full rebind. It passes listContainer,
            // the current error, the SERVICE_TASK asset type and the state's retry handler to the
            // shared error binding.
            ErrorViewBindings.showError(listContainer, activityComponentErrorGetVal, FdErrorAssetType.SERVICE_TASK, activityComponentActions);
        }
        // Only a full rebind sets the click listeners and fab icons, so they are installed once
        // after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x100L) != 0L) {
            emptyLabel.setOnClickListener(mCallback3);
            headerLabel.setOnClickListener(mCallback2);
            footerLabel.setOnClickListener(mCallback1);
            FabBindings.setIconResource(fabPrimary, R.drawable.ic_reply_white);
            FabBindings.setIconResource(fabSecondary, R.drawable.ic_status_filter_icon);
            FabBindings.setIconResource(fabTertiary, R.drawable.ic_time_icon);
        }
        // emptyLabel and bottomDivider follow canForward, while topDivider and footerLabel follow
        // canReply.
        if ((dirtyFlags & 0x110L) != 0L) {
            ViewBindings.setVisible(this.emptyLabel, canForward);
            ViewBindings.setVisible(this.topDivider, canReply);
            ViewBindings.setVisible(this.bottomDivider, canForward);
            ViewBindings.setVisible(this.footerLabel, canReply);
            this.fabPrimary.setVisibility(fabPrimaryVisibility);
            this.fabSecondary.setVisibility(fabSecondaryVisibility);
            this.fabTertiary.setVisibility(fabTertiaryVisibility);
        }
        // The detailContainer group and the shimmer both follow the refresh flag, so they switch
        // together.
        if ((dirtyFlags & 0x108L) != 0L) {
            ViewBindings.setGroupVisible(this.detailContainer, isRefreshingValue);
            ShimmerBindings.setShimmerActive(this.shimmerLayout, isRefreshingValue);
        }
        if ((dirtyFlags & 0x118L) != 0L) {
            // rootContainer depends on both the refresh flag and the privilege, which is why its
            // mask joins 0x8 and 0x10.
            LayoutBindings.setVisibleWhen(rootContainer, isRefreshingValue, hasResponseActionsPrivilege);
        }
        if ((dirtyFlags & 0x15aL) != 0L) {
            fabMenu.setVisibility(fabMenuVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countLabel, filterPresenterDisplayTask);
        }
        // Runs the included layout's pending bindings last, after this binding's own views are
        // set.
        executeBindingsOn(includedToolbar);
    }

    /**
     * Bit 0x20 feeds only countLabel's text.
     */
    @Override
    public void setFilterPresenter(@Nullable final TaskDetailActionBarUiState FilterPresenter) {
        this.mFilterPresenter = FilterPresenter;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x10 reaches the action flags, the privilege, the fab visibilities and the fab menu. The
     * state is read through getters and is not observed, so changes inside it show only after it
     * is set again or the binding is invalidated.
     */
    @Override
    public void setSortPresenter(@Nullable final TaskDetailBottomBarUiState SortPresenter) {
        this.mSortPresenter = SortPresenter;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Bit 0x40 makes the next pass re-register slots 0 and 1 to the new state's observables and
     * re-read both.
     */
    @Override
    public void setListViewModel(@Nullable final ErrorUiState ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * updateRegistration runs first, so slot 3 listens to the new flag (and stops listening to the
     * old one) before the rebind reads it. Later toggles of the flag come back through
     * onChangeBusy as the same bit 0x8.
     */
    @Override
    public void setIsRefreshing(@Nullable final ObservableBoolean IsRefreshing) {
        updateRegistration(3, IsRefreshing);
        this.mIsRefreshing = IsRefreshing;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
}
