/*
 * Binds a list screen to four optional models: a shimmer container, an error view, a recycler list
 * and two scroll areas. An included layout receives the user model as its presenter. Setters and
 * onFieldChange OR bits into mDirtyFlags. executeBindings takes those bits, re-registers listeners
 * in five local slots and updates only the affected views, then runs the included binding's
 * pending work. Visibility combines the error model's loading flag, the user model's enabled flag
 * and the item count. The included binding is invalidated and checked for pending work together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bindings.RecyclerViewBindings;
import app.bindings.ShimmerBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.common.Refreshable;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.bralelio.errors.FdErrorType;
import customerstate.HomeCustomerTicketsListUiState;

public class ShimmerListScreenBinding extends RecyclerListBinding {

  /**
   * One include at root index 0 fills slot 5 of the 7-slot array with the bound view_app_shimmer
   * layout, which the constructor stores as includedLayout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, new String[] {"view_app_shimmer"}, new int[] {5}, new int[] {com.ralrolor.helpdesk.R.layout.view_app_shimmer});
    // emptyView is mapped by ID to slot 6 and becomes the superclass's LinearLayout argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.emptyView, 6);
  }

  // Bits 0x1-0x10 mark observable fields, 0x20-0x100 the variables, 0x200 a full rebind.
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.core.widget.NestedScrollView contentScroll;
  @NonNull
  private final androidx.core.widget.NestedScrollView emptyStateScroll;
  @NonNull
  private final ShimmerLayout shimmerLayout;
  @NonNull
  private final PresenterBinding includedLayout;

  public ShimmerListScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ShimmerListScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The 5 is the number of local observable slots, matching cases 0 to 4 of onFieldChange.
    super(bindingComponent, root, 5,
        (android.widget.LinearLayout) bindings[6],
        (android.widget.FrameLayout) bindings[4],
        (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.errorView.setTag(null);
    this.recyclerList.setTag(null);
    this.shimmerLayout = (ShimmerLayout) bindings[0];
    this.shimmerLayout.setTag(null);
    this.includedLayout = (PresenterBinding) bindings[5];
    // Registers the included binding as contained by this one, so the library routes its rebind
    // requests through this binding.
    setContainedBinding(includedLayout);
    this.contentScroll = (androidx.core.widget.NestedScrollView) bindings[2];
    this.contentScroll.setTag(null);
    this.emptyStateScroll = (androidx.core.widget.NestedScrollView) bindings[3];
    this.emptyStateScroll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x200L;
    }
    // The included layout is invalidated too, or its views would keep stale values after a full
    // rebind here.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) return true;
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    return includedLayout.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slots match the updateRegistration calls in executeBindings. An unknown slot returns false.
    switch (localFieldId) {
      case 0: return onChangeLoadMoreState((ObservableField<FDLoadMoreAdapter.LoadMoreState>) object, fieldId);
      case 1: return onChangeError((ObservableField<FdErrorType>) object, fieldId);
      case 2: return onChangeEmpty((ObservableBoolean) object, fieldId);
      case 3: return onChangeLoading((ObservableBoolean) object, fieldId);
      case 4: return onChangeItems((ObservableArrayList<TicketListItemUiState>) object, fieldId);
      default: return false;
    }
  }

  private boolean onChangeLoadMoreState(ObservableField<FDLoadMoreAdapter.LoadMoreState> field, int fieldId) {
    // Each handler here follows the same rule: only fieldId 0, a whole-object change, sets the
    // slot's bit and returns true.
    if (fieldId == 0) { synchronized (this) { mDirtyFlags |= 0x1L; } return true; } return false;
  }
  private boolean onChangeError(ObservableField<FdErrorType> field, int fieldId) {
    if (fieldId == 0) { synchronized (this) { mDirtyFlags |= 0x2L; } return true; } return false;
  }
  private boolean onChangeEmpty(ObservableBoolean field, int fieldId) {
    if (fieldId == 0) { synchronized (this) { mDirtyFlags |= 0x4L; } return true; } return false;
  }
  private boolean onChangeLoading(ObservableBoolean field, int fieldId) {
    if (fieldId == 0) { synchronized (this) { mDirtyFlags |= 0x8L; } return true; } return false;
  }
  private boolean onChangeItems(ObservableArrayList<TicketListItemUiState> field, int fieldId) {
    if (fieldId == 0) { synchronized (this) { mDirtyFlags |= 0x10L; } return true; } return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // The four ids match those the setters pass to notifyPropertyChanged. Any other id leaves
    // everything unchanged and returns false.
    boolean variableSet = true;
    if (121 == variableId) {
      setUserModel((ObservableFlag) variable);
    }
    else if (155 == variableId) {
      setListModel((HomeCustomerTicketsListUiState) variable);
    }
    else if (46 == variableId) {
      setTicketModel((ErrorUiState) variable);
    }
    else if (116 == variableId) {
      setEmptyModel((Refreshable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserModel(@Nullable final ObservableFlag userModel) {
    this.userModel = userModel;
    synchronized(this) { mDirtyFlags |= 0x20L; }
    notifyPropertyChanged(121);
    super.requestRebind();
  }
  @Override
  public void setListModel(@Nullable final HomeCustomerTicketsListUiState listModel) {
    this.listModel = listModel;
    synchronized(this) { mDirtyFlags |= 0x40L; }
    notifyPropertyChanged(155);
    super.requestRebind();
  }
  @Override
  public void setTicketModel(@Nullable final ErrorUiState ticketModel) {
    this.ticketModel = ticketModel;
    synchronized(this) { mDirtyFlags |= 0x80L; }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setEmptyModel(@Nullable final Refreshable emptyModel) {
    this.emptyModel = emptyModel;
    synchronized(this) { mDirtyFlags |= 0x100L; }
    notifyPropertyChanged(116);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared in one locked step, so changes that arrive mid-pass set new bits
    // for the next pass.
    synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L; }
    final ObservableFlag userModel = this.userModel;
    final HomeCustomerTicketsListUiState listModel = this.listModel;
    final ErrorUiState ticketModel = this.ticketModel;
    final Refreshable emptyModel = this.emptyModel;

    boolean numOfUiNodesCreatedGreaterThanZeroNumOfUiNodesCreatedError = false;
    FDLoadMoreAdapter.LoadMoreState listModelObjLoadMoreStateGet = null;
    ObservableField<FDLoadMoreAdapter.LoadMoreState> listModelObjLoadMoreState = null;
    ObservableBoolean emptyObj = null;
    boolean javaLangObjectNullNumOfUiNodesCreatedGreaterThanZeroJavaLangObjectNull = false;
    boolean loadingObjGet = false;
    FdErrorType noObservableFieldNoObservableFieldGetFdErrorType = null;
    boolean javaLangObjectNullJavaLangObjectNullNumOfUiNodesCreatedGreaterThanZero = false;
    ObservableArrayList<TicketListItemUiState> listModelObjItems = null;
    ObservableField<FdErrorType> errorData = null;
    ObservableBoolean loadingObj = null;
    boolean enabledObjGet = false;
    ErrorUiState.RetryHandler errorDataObjActionsHandler = null;

    boolean contentVisible = false;
    int sectionVisibility = 0;
    int sectionVisibilityValue = 0;

    // 0x224 covers the full rebind bit, the user model (0x20) and its enabled field (0x4). The
    // shimmer write below uses the same mask.
    if ((dirtyFlags & 0x224L) != 0) {
      if (userModel != null) emptyObj = userModel.enabled;
      updateRegistration(2, emptyObj);
      if (emptyObj != null) enabledObjGet = emptyObj.get();
    }
    if ((dirtyFlags & 0x251L) != 0) {
      if ((dirtyFlags & 0x241L) != 0) {
        if (listModel != null) listModelObjLoadMoreState = listModel.getLoadMoreState();
        updateRegistration(0, listModelObjLoadMoreState);
        if (listModelObjLoadMoreState != null) listModelObjLoadMoreStateGet = listModelObjLoadMoreState.get();
      }
      if ((dirtyFlags & 0x250L) != 0) {
        if (listModel != null) listModelObjItems = listModel.getItems();
        // Registering the list in slot 4 makes changes to its contents reach onChangeItems and
        // refresh the adapter.
        updateRegistration(4, listModelObjItems);
      }
    }
    if ((dirtyFlags & 0x2feL) != 0) {
      if ((dirtyFlags & 0x282L) != 0) {
        if (ticketModel != null) {
          errorData = ticketModel.error;
          errorDataObjActionsHandler = ticketModel.actionsHandler;
        }
        updateRegistration(1, errorData);
        if (errorData != null) noObservableFieldNoObservableFieldGetFdErrorType = errorData.get();
      }
      if ((dirtyFlags & 0x2fcL) != 0) {
        if (ticketModel != null) loadingObj = ticketModel.loading;
        updateRegistration(3, loadingObj);
        if (loadingObj != null) loadingObjGet = loadingObj.get();
        if ((dirtyFlags & 0x2fcL) != 0) {
          // Local-only bits record the loading flag: 0x2000 for true and 0x1000 for false. Below,
          // 0x20000 marks false when the empty-state inputs changed.
          if (loadingObjGet) dirtyFlags |= 0x2000L; else dirtyFlags |= 0x1000L;
        }
        numOfUiNodesCreatedGreaterThanZeroNumOfUiNodesCreatedError = !loadingObjGet;
        if ((dirtyFlags & 0x2acL) != 0) {
          if (numOfUiNodesCreatedGreaterThanZeroNumOfUiNodesCreatedError) dirtyFlags |= 0x20000L; else dirtyFlags |= 0x10000L;
        }
      }
    }
    // Either 0x2000 or 0x20000 means a visibility result needs enabled, so enabled is read again
    // even if the first read was skipped. If neither bit is set, every visibility result computed
    // in this pass is false regardless of enabled.
    if ((dirtyFlags & 0x22000L) != 0) {
      if (userModel != null) {
        emptyObj = userModel.enabled;
      }
      updateRegistration(2, emptyObj);
      if (emptyObj != null) {
        enabledObjGet = emptyObj.get();
      }
      javaLangObjectNullNumOfUiNodesCreatedGreaterThanZeroJavaLangObjectNull = !enabledObjGet;
    }
    if ((dirtyFlags & 0x2fcL) != 0) {
      // contentVisible is true only when loading is true and enabled is false.
      contentVisible = loadingObjGet ? javaLangObjectNullNumOfUiNodesCreatedGreaterThanZeroJavaLangObjectNull : false;
      if ((dirtyFlags & 0x2fcL) != 0) {
        if (contentVisible) dirtyFlags |= 0x80000L; else dirtyFlags |= 0x40000L;
      }
    }
    if ((dirtyFlags & 0x2acL) != 0) {
      if (!numOfUiNodesCreatedGreaterThanZeroNumOfUiNodesCreatedError) {
        javaLangObjectNullNumOfUiNodesCreatedGreaterThanZeroJavaLangObjectNull = false;
      }
      if ((dirtyFlags & 0x2acL) != 0) {
        if (javaLangObjectNullNumOfUiNodesCreatedGreaterThanZeroJavaLangObjectNull) dirtyFlags |= 0x800L; else dirtyFlags |= 0x400L;
      }
      // Example: loading false and enabled false give 0 (VISIBLE) for emptyStateScroll. Loading
      // true or enabled true give 8 (GONE).
      sectionVisibilityValue = javaLangObjectNullNumOfUiNodesCreatedGreaterThanZeroJavaLangObjectNull ? 0 : 8;
    }
    // The list is fetched and registered again here, because a pass triggered only by the error or
    // user model skips the 0x250 block. A null list counts as size 0.
    if ((dirtyFlags & 0x80000L) != 0) {
      if (listModel != null) listModelObjItems = listModel.getItems();
      updateRegistration(4, listModelObjItems);
      int _arraySize = 0;
      if (listModelObjItems != null) _arraySize = listModelObjItems.size();
      javaLangObjectNullJavaLangObjectNullNumOfUiNodesCreatedGreaterThanZero = _arraySize == 0;
    }
    if ((dirtyFlags & 0x2fcL) != 0) {
      if (!contentVisible) {
        javaLangObjectNullJavaLangObjectNullNumOfUiNodesCreatedGreaterThanZero = false;
      }
      if ((dirtyFlags & 0x2fcL) != 0) {
        if (javaLangObjectNullJavaLangObjectNullNumOfUiNodesCreatedGreaterThanZero) dirtyFlags |= 0x8000L; else dirtyFlags |= 0x4000L;
      }
      // Example: loading true, enabled false and 0 items give contentScroll 0 (VISIBLE). Three
      // items, or contentVisible false, give 8 (GONE).
      sectionVisibility = javaLangObjectNullJavaLangObjectNullNumOfUiNodesCreatedGreaterThanZero ? 0 : 8;
    }

    if ((dirtyFlags & 0x282L) != 0) {
      // The error type and retry handler are both null when the error model is null.
      ErrorViewBindings.showError(errorView, noObservableFieldNoObservableFieldGetFdErrorType, null, errorDataObjActionsHandler);
    }
    if ((dirtyFlags & 0x250L) != 0) {
      RecyclerViewBindings.setAdapterItems(recyclerList, listModelObjItems);
    }
    if ((dirtyFlags & 0x241L) != 0) {
      RecyclerViewBindings.setLoadMoreState(recyclerList, listModelObjLoadMoreStateGet);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      // Runs on a change of emptyModel or on a full rebind, and passes the model even when it is
      // null.
      RecyclerViewBindings.addEndlessScrollListener(recyclerList, emptyModel);
    }
    if ((dirtyFlags & 0x224L) != 0) {
      ShimmerBindings.setShimmerActive(shimmerLayout, enabledObjGet);
    }
    if ((dirtyFlags & 0x220L) != 0) {
      // Hands the user model to the included layout as its presenter whenever that variable
      // changes.
      includedLayout.setPresenter(userModel);
    }
    if ((dirtyFlags & 0x2fcL) != 0) {
      contentScroll.setVisibility(sectionVisibility);
    }
    if ((dirtyFlags & 0x2acL) != 0) {
      emptyStateScroll.setVisibility(sectionVisibilityValue);
    }
    // Runs after setPresenter so the included views reflect the presenter set in this pass.
    executeBindingsOn(includedLayout);
  }
}
