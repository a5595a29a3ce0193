/*
 * Turns the five bound variables into view state for the notification list screen. Each setter,
 * and each change in an observed nested field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the lock, recomputes only the values
 * whose bit mask overlaps them, and pushes the results to the views and the two included bindings.
 * Nested observables such as the load-more state, the item list, the read-all flag, the error
 * fields, the progress flag and the field agent flag are registered in local slots 0–7, so that
 * their changes reach onFieldChange. The visibility of the list, the empty view and the error view
 * is derived jointly from content visibility, progress and item count.
 */
package com.ralrolor.helpdesk.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.PaginationHandler;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListItemUiState;
import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListUiState;
import com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters;
import com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import com.bralelio.errors.FdErrorAssetType;
import com.bralelio.errors.FdErrorType;

public class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The root FrameLayout in slot 0 includes offline_layout, bound into slot 9. The shimmer
    // container in slot 3 includes view_app_shimmer, bound into slot 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"offline_layout"},
        new int[] {9},
        new int[] {com.ralrolor.helpdesk.R.layout.offline_layout});
    sIncludes.setIncludes(3, 
        new String[] {"view_app_shimmer"},
        new int[] {8},
        new int[] {com.ralrolor.helpdesk.R.layout.view_app_shimmer});
    // Views that have an id but no binding expression get slots 10–12 by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.moreContent, 10);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.ticket_list_app_bar, 11);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 12);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * This is the shimmer container, whose animation follows the progress flag.
   */
  @NonNull
  private final com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout mboundView3;
  /**
   * This is the included shimmer binding, which receives the whole progress object rather than
   * just its flag.
   */
  @NonNull
  private final com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding mboundView31;

  public FragmentNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 13-entry array. The private constructor
    // then takes each view from its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observable local slots, which matches cases 0–7 in onFieldChange.
    super(bindingComponent, root, 8
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.FrameLayout) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.ImageView) bindings[1]
      , (com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) bindings[9]
      , (android.widget.ImageView) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
      , (com.google.android.material.appbar.AppBarLayout) bindings[11]
      , (androidx.appcompat.widget.Toolbar) bindings[12]
      );
    // Once the views are mapped their tags are cleared. setRootTag then ties the root view to this
    // binding.
    this.emptyView.setTag(null);
    this.errorView.setTag(null);
    this.list.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = (com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding) bindings[8];
    // Makes the shimmer include a child binding, like the offline include in the base class.
    setContainedBinding(this.mboundView31);
    this.notificationListBack.setTag(null);
    this.readAllNotification.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // This call replaces the all-ones field initializer with only 0x1000 and schedules the first
    // binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings contains 0x1000, so this single bit makes the next
        // pass recompute every value. Both includes are invalidated too.
        mDirtyFlags = 0x1000L;
    }
    mboundView31.invalidateAll();
    offlineHandleNotifications.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Bindings are still pending if this binding has any dirty bit, or if either included
        // binding has work pending.
        if (mDirtyFlags != 0) {
        return true;
    }
    }
    if (mboundView31.hasPendingBindings()) {
        return true;
    }
    if (offlineHandleNotifications.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes each variable id to its typed setter and returns false for an unknown id. A value of
    // the wrong type fails at the cast.
    boolean variableSet = true;
    if (172 == variableId) {
      setUiState((com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListUiState) variable);
    }
    else if (47 == variableId) {
      setErrorState((com.bralelio.errors.ErrorUiState) variable);
    }
    else if (118 == variableId) {
      setProgress((com.ralrolor.helpdesk.presentation.common.ProgressUiState) variable);
    }
    else if (50 == variableId) {
      setFieldAgentState((androidx.databinding.ObservableBoolean) variable);
    }
    else if (113 == variableId) {
      setPaginationHandler((com.ralrolor.helpdesk.presentation.common.PaginationHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUiState(@Nullable com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListUiState UiState) {
    // Only the reference is stored here. Registrations on the nested observables of the new state
    // are renewed during the next executeBindings.
    this.mUiState = UiState;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }
  @Override
  public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
    this.mErrorState = ErrorState;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setProgress(@Nullable com.ralrolor.helpdesk.presentation.common.ProgressUiState Progress) {
    this.mProgress = Progress;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }
  @Override
  public void setFieldAgentState(@Nullable androidx.databinding.ObservableBoolean FieldAgentState) {
    // Registering slot 7 first means later changes to this ObservableBoolean call onFieldChange
    // case 7. That case sets the same 0x80 bit as this setter.
    updateRegistration(7, FieldAgentState);
    this.mFieldAgentState = FieldAgentState;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setPaginationHandler(@Nullable com.ralrolor.helpdesk.presentation.common.PaginationHandler PaginationHandler) {
    // Bit 0x800 is tested only by the 0x1800 mask, which reattaches the endless scroll listener.
    this.mPaginationHandler = PaginationHandler;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is forwarded to both includes, so the whole screen's bindings share one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView31.setLifecycleOwner(lifecycleOwner);
    offlineHandleNotifications.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateRegistration, and slot N sets bit 1<<N, so
    // slot 3 sets 0x8. A handler reacts only to fieldId 0, and returning true asks the base class
    // to rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeUiStateGetLoadMoreState((androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState>) object, fieldId);
      case 1 :
        return onChangeUiStateItems((androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListItemUiState>) object, fieldId);
      case 2 :
        return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
      case 3 :
        return onChangeProgressIsShowing((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeUiStateShouldEnableReadAllIcon((androidx.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeOfflineHandleNotifications((com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) object, fieldId);
      case 7 :
        return onChangeFieldAgentState((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUiStateGetLoadMoreState(androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState> UiStateGetLoadMoreState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUiStateItems(androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListItemUiState> UiStateItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgressIsShowing(androidx.databinding.ObservableBoolean ProgressIsShowing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUiStateShouldEnableReadAllIcon(androidx.databinding.ObservableBoolean UiStateShouldEnableReadAllIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOfflineHandleNotifications(com.ralrolor.helpdesk.databinding.OfflineLayoutBinding OfflineHandleNotifications, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFieldAgentState(androidx.databinding.ObservableBoolean FieldAgentState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a change that arrives during this pass sets
    // fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so the whole pass works from one consistent set of
    // variables.
    NotificationListUiState uiState = mUiState;
    ErrorUiState errorState = mErrorState;
    ProgressUiState progress = mProgress;
    ObservableBoolean fieldAgentState = mFieldAgentState;
    PaginationHandler paginationHandler = mPaginationHandler;

    // ui state: load more state, items and read-all icon
    FDLoadMoreAdapter.LoadMoreState uiStateGetLoadMoreStateGet = null;
    ObservableArrayList<NotificationListItemUiState> uiStateItems = null;
    Drawable readAllNotificationDrawable = null;
    // 0x1123 combines the invalidate bit, uiState, the read-all flag, the items and the load-more
    // state.
    if ((dirtyFlags & 0x1123L) != 0) {
        if ((dirtyFlags & 0x1101L) != 0) {
            ObservableField<FDLoadMoreAdapter.LoadMoreState> uiStateGetLoadMoreState = null;
            if (uiState != null) {
                uiStateGetLoadMoreState = uiState.getLoadMoreState();
            }
            // This re-points slot 0 at the current field, so a replaced uiState stops reporting
            // through its old field. A null uiState yields a null state and a null field.
            updateRegistration(0, uiStateGetLoadMoreState);
            if (uiStateGetLoadMoreState != null) {
                uiStateGetLoadMoreStateGet = uiStateGetLoadMoreState.get();
            }
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            if (uiState != null) {
                uiStateItems = uiState.items;
            }
            updateRegistration(1, uiStateItems);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            ObservableBoolean uiStateShouldEnableReadAllIcon = null;
            if (uiState != null) {
                uiStateShouldEnableReadAllIcon = uiState.shouldEnableReadAllIcon;
            }
            updateRegistration(5, uiStateShouldEnableReadAllIcon);
            boolean uiStateShouldEnableReadAllIconGet = false;
            if (uiStateShouldEnableReadAllIcon != null) {
                uiStateShouldEnableReadAllIconGet = uiStateShouldEnableReadAllIcon.get();
            }
            if ((dirtyFlags & 0x1120L) != 0) {
                // Bits above 0x1000 only record, within this local copy, which branch a value
                // took. They decide later steps in this pass.
                dirtyFlags |= uiStateShouldEnableReadAllIconGet ? 0x40000L : 0x20000L;
            }
            // A true flag selects the normal icon. A false or missing flag selects the disabled
            // icon.
            readAllNotificationDrawable = uiStateShouldEnableReadAllIconGet ? AppCompatResources.getDrawable(readAllNotification.getContext(), R.drawable.ic_read_all_notification) : AppCompatResources.getDrawable(readAllNotification.getContext(), R.drawable.ic_read_all_notification_disabled);
        }
    }

    // error state: error type, retry handler and content visibility
    ErrorUiState.RetryHandler errorStateHandler = null;
    FdErrorType errorStateErrorTypeGet = null;
    boolean errorStateContentVisibilityGet = false;
    boolean errorStateContentHidden = false;
    if ((dirtyFlags & 0x171eL) != 0) {
        // The mask is invalidate, errorState or error type. The handler is read alongside the
        // type, so both are null when errorState is null.
        if ((dirtyFlags & 0x1204L) != 0) {
            ObservableField<FdErrorType> errorStateErrorType = null;
            if (errorState != null) {
                errorStateErrorType = errorState.errorType;
                errorStateHandler = errorState.handler;
            }
            updateRegistration(2, errorStateErrorType);
            if (errorStateErrorType != null) {
                errorStateErrorTypeGet = errorStateErrorType.get();
            }
        }
        // 0x171a also holds the progress bits (0x400, 0x8) and the items bit 0x2, because all of
        // them feed the combined visibility below, so contentVisibility is re-read whenever any of
        // them changes.
        if ((dirtyFlags & 0x171aL) != 0) {
            ObservableBoolean errorStateContentVisibility = null;
            if (errorState != null) {
                errorStateContentVisibility = errorState.contentVisibility;
            }
            updateRegistration(4, errorStateContentVisibility);
            if (errorStateContentVisibility != null) {
                errorStateContentVisibilityGet = errorStateContentVisibility.get();
            }
            if ((dirtyFlags & 0x171aL) != 0) {
                dirtyFlags |= errorStateContentVisibilityGet ? 0x10000L : 0x8000L;
            }
            // 0x1618 drops the items and uiState bits, because the error view does not depend on
            // the list.
            if ((dirtyFlags & 0x1618L) != 0) {
                errorStateContentHidden = !errorStateContentVisibilityGet;
                if ((dirtyFlags & 0x1618L) != 0) {
                    dirtyFlags |= errorStateContentHidden ? 0x1000000L : 0x800000L;
                }
            }
        }
    }

    ObservableBoolean progressIsShowing = null;
    boolean progressIsShowingGet = false;
    // The mask 0x1408 covers invalidate, a replaced progress object or a changed isShowing flag.
    if ((dirtyFlags & 0x1408L) != 0) {
        if (progress != null) {
            progressIsShowing = progress.isShowing;
        }
        updateRegistration(3, progressIsShowing);
        if (progressIsShowing != null) {
            progressIsShowingGet = progressIsShowing.get();
        }
    }

    int fieldAgentStateViewVISIBLEViewGONE = 0;
    if ((dirtyFlags & 0x1080L) != 0) {
        boolean fieldAgentStateGet = false;
        if (fieldAgentState != null) {
            fieldAgentStateGet = fieldAgentState.get();
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            dirtyFlags |= fieldAgentStateGet ? 0x4000000L : 0x2000000L;
        }
        // The back icon is visible only when the flag is true. A null field reads as false and
        // gives GONE.
        fieldAgentStateViewVISIBLEViewGONE = fieldAgentStateGet ? View.VISIBLE : View.GONE;
    }

    boolean progressNotShowing = false;
    // Bit 0x10000 marks content visible and 0x1000000 marks content hidden. Either outcome needs
    // progressNotShowing, so progress is re-read here.
    if ((dirtyFlags & 0x1010000L) != 0) {
        if (progress != null) {
            progressIsShowing = progress.isShowing;
        }
        updateRegistration(3, progressIsShowing);
        if (progressIsShowing != null) {
            progressIsShowingGet = progressIsShowing.get();
        }
        progressNotShowing = !progressIsShowingGet;
    }

    // content is shown only when visible and not loading
    boolean contentShown = false;
    if ((dirtyFlags & 0x171aL) != 0) {
        // For example, contentVisibility true and isShowing false give contentShown true. If
        // isShowing is true, content stays hidden while loading.
        contentShown = errorStateContentVisibilityGet ? progressNotShowing : false;
        if ((dirtyFlags & 0x171aL) != 0) {
            if (contentShown) {
                // When content is shown, 0x400000 and 0x10000000 enable the item-count read below.
                dirtyFlags = dirtyFlags | 0x400000L | 0x10000000L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x200000L | 0x8000000L;
            }
        }
    }

    // error view is shown only when content is hidden and not loading
    int errorViewVisibility = 0;
    if ((dirtyFlags & 0x1618L) != 0) {
        // For example, contentVisibility false with progress showing keeps the error view GONE
        // until loading ends.
        boolean errorViewShown = errorStateContentHidden ? progressNotShowing : false;
        if ((dirtyFlags & 0x1618L) != 0) {
            dirtyFlags |= errorViewShown ? 0x4000L : 0x2000L;
        }
        errorViewVisibility = errorViewShown ? View.VISIBLE : View.GONE;
    }

    boolean uiStateItemsEmpty = false;
    boolean uiStateItemsNotEmpty = false;
    // The item count is read only when content is shown.
    if ((dirtyFlags & 0x10400000L) != 0) {
        if (uiState != null) {
            uiStateItems = uiState.items;
        }
        updateRegistration(1, uiStateItems);
        int uiStateItemsSize = 0;
        if (uiStateItems != null) {
            uiStateItemsSize = uiStateItems.size();
        }
        // With 3 items the list is shown and the empty view is not. With 0 items the empty view is
        // shown.
        uiStateItemsNotEmpty = (dirtyFlags & 0x400000L) != 0 && uiStateItemsSize > 0;
        uiStateItemsEmpty = (dirtyFlags & 0x10000000L) != 0 && uiStateItemsSize == 0;
    }

    int emptyViewVisibility = 0;
    int listVisibility = 0;
    if ((dirtyFlags & 0x171aL) != 0) {
        // When content is not shown both results are forced false, so the list and the empty view
        // are both GONE.
        if (!contentShown) {
            uiStateItemsNotEmpty = false;
        }
        if (!contentShown) {
            uiStateItemsEmpty = false;
        }
        if ((dirtyFlags & 0x171aL) != 0) {
            dirtyFlags |= uiStateItemsNotEmpty ? 0x40000000L : 0x20000000L;
        }
        if ((dirtyFlags & 0x171aL) != 0) {
            dirtyFlags |= uiStateItemsEmpty ? 0x100000L : 0x80000L;
        }
        listVisibility = uiStateItemsNotEmpty ? View.VISIBLE : View.GONE;
        emptyViewVisibility = uiStateItemsEmpty ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x171aL) != 0) {
        this.emptyView.setVisibility(emptyViewVisibility);
        this.list.setVisibility(listVisibility);
    }
    if ((dirtyFlags & 0x1618L) != 0) {
        this.errorView.setVisibility(errorViewVisibility);
    }
    if ((dirtyFlags & 0x1204L) != 0) {
        // The asset type is passed as null, so the error view is drawn from the error type and the
        // retry handler alone.
        ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (FdErrorAssetType) null, errorStateHandler);
    }
    if ((0x1102L & dirtyFlags) != 0) {
        // The adapter receives the item list itself whenever the list reference changes or
        // everything is invalidated.
        RecyclerViewBindings.setAdapter(this.list, uiStateItems);
    }
    if ((dirtyFlags & 0x1101L) != 0) {
        RecyclerViewBindings.setLoadMoreState(this.list, uiStateGetLoadMoreStateGet);
    }
    if ((0x1800L & dirtyFlags) != 0) {
        RecyclerViewBindings.setEndlessScrollListener(this.list, paginationHandler);
    }
    if ((dirtyFlags & 0x1408L) != 0) {
        // One flag drives both the shimmer animation and the swipe-refresh spinner, so the two
        // start and stop together.
        ShimmerLayoutBindings.shimmerAnimation(this.mboundView3, progressIsShowingGet);
        this.swipeRefreshLayout.setRefreshing(progressIsShowingGet);
    }
    if ((0x1400L & dirtyFlags) != 0) {
        // The shimmer include gets the progress object only when that object is replaced or
        // everything is invalidated.
        this.mboundView31.setProgress(progress);
    }
    if ((dirtyFlags & 0x1080L) != 0) {
        this.notificationListBack.setVisibility(fieldAgentStateViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1120L) != 0) {
        BaseAdapters.bindSrcCompat(this.readAllNotification, readAllNotificationDrawable);
    }
    // The includes run their own pending bindings after this binding's views have been updated.
    executeBindingsOn(mboundView31);
    executeBindingsOn(offlineHandleNotifications);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
