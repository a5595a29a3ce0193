/*
 * Binds a searchable, paged article list. Seven variables (a folder list, three visibility flags,
 * a load-more state, a presenter and an ErrorUiState) drive the visibility of four layouts, the
 * error view and the RecyclerView's items, load-more footer and endless scroll. Setters and the
 * onChange handlers only set bits in dirtyFlags and request a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the views whose mask matches. Five variables
 * and two fields nested in viewState are watched through observable slots 0 to 6, so a change
 * inside them also marks the right bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerViewBindings;
import app.bindings.ViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.Refreshable;
import com.ralrolor.helpdesk.ui.common.customviews.ClearableEditText;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.bralelio.errors.FdErrorType;

public class SolutionArticleSearchBinding extends SearchableListBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds;
  /**
   * Bits: 0x1 folders, 0x2 loadingVisible, 0x4 emptyStateVisible, 0x8 loadMoreState, 0x10
   * errorVisible, 0x20 viewState.errorType, 0x40 viewState.contentVisibility, 0x80 presenter,
   * 0x100 viewState and 0x200 full refresh. Every mask in executeBindings includes 0x200, so
   * invalidateAll redraws everything.
   */
  private long dirtyFlags = -1L;

  static {
    // Only the toolbar, its back button and the search input have ids, and they fill slots 7, 8
    // and 9; slots 0 to 6 are found by binding tags.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.solution_article_search_toolbar, 7);
    viewsWithIds.put(R.id.solution_article_search_toolbar_back, 8);
    viewsWithIds.put(R.id.solution_article_search, 9);
  }

  public SolutionArticleSearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  /**
   * Slot 1 holds loadingVisible, so this sets the same bit 0x2 as setLoadingVisible.
   */
  private boolean onChangeIsRefreshing(ObservableBoolean loadingVisible, int changeType) {
    // Only change id 0 marks the bit; any other id returns false, so no rebind is requested. Each
    // handler below follows the same rule.
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeIsOffline(ObservableBoolean offline, int changeType) {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeErrorType(ObservableField<FdErrorType> errorType, int changeType) {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 4 holds errorVisible, so bit 0x10 redraws listLayout.
   */
  private boolean onChangeIsEmpty(ObservableBoolean errorVisible, int changeType) {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeItems(ObservableArrayList folders, int changeType) {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 2 holds emptyStateVisible, so bit 0x4 redraws bottomLayout.
   */
  private boolean onChangeIsLoading(ObservableBoolean emptyStateVisible, int changeType) {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeLoadMoreState(ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreState, int changeType) {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void setEmptyStateVisible(ObservableBoolean emptyStateVisible) {
    // Registering slot 2 moves the watch from any previous flag to this one, so its later changes
    // reach onFieldChange.
    updateRegistration(2, emptyStateVisible);
    this.emptyStateVisible = emptyStateVisible;
    synchronized (this) {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public void setLoadMoreState(ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreState) {
    updateRegistration(3, loadMoreState);
    this.loadMoreState = loadMoreState;
    synchronized (this) {
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(150);
    super.requestRebind();
  }

  @Override
  public void setPresenter(Refreshable presenter) {
    // The presenter is not observable, so it takes no slot. Bit 0x80 makes the next pass hand it
    // to the endless scroll binding.
    this.presenter = presenter;
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(151);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 512 is 0x200, the full-refresh bit; it replaces the starting -1 when the constructor runs.
      dirtyFlags = 512L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in the setters (0 to 4) and in
    // executeBindings (5 and 6).
    switch (localFieldId) {
      case 0:
        return onChangeItems((ObservableArrayList) object, fieldId);
      case 1:
        return onChangeIsRefreshing((ObservableBoolean) object, fieldId);
      case 2:
        return onChangeIsLoading((ObservableBoolean) object, fieldId);
      case 3:
        return onChangeLoadMoreState((ObservableField<FDLoadMoreAdapter.LoadMoreState>) object, fieldId);
      case 4:
        return onChangeIsEmpty((ObservableBoolean) object, fieldId);
      case 5:
        return onChangeErrorType((ObservableField<FdErrorType>) object, fieldId);
      case 6:
        return onChangeIsOffline((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean bl = true;
    // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns false.
    if (82 == variableId) {
            setFolders((ObservableArrayList) value);
    } else if (43 == variableId) {
            setLoadingVisible((ObservableBoolean) value);
    } else if (151 == variableId) {
            setPresenter((Refreshable) value);
    } else if (87 == variableId) {
            setEmptyStateVisible((ObservableBoolean) value);
    } else if (150 == variableId) {
            setLoadMoreState((ObservableField<FDLoadMoreAdapter.LoadMoreState>) value);
    } else if (62 == variableId) {
            setErrorVisible((ObservableBoolean) value);
    } else if (46 == variableId) {
            setViewState((ErrorUiState) value);
    } else {
      bl = false;
    }
    return bl;
  }

  @Override
  protected void executeBindings() {
    long l2;
    ObservableArrayList folders;
    int bottomLayoutVID;
    Refreshable presenter;
    int contentLayoutVID;
    int listLayoutVID;
    ObservableBoolean loadingVisible;
    synchronized (this) {
      // Copying and clearing under the lock means a setter running during this pass sets fresh
      // bits for the next pass rather than having them wiped.
      l2 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    folders = this.folders;
    loadingVisible = this.loadingVisible;
    presenter = this.presenter;
    ObservableBoolean emptyStateVisible = this.emptyStateVisible;
    ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreState = this.loadMoreState;
    ObservableBoolean errorVisible = this.errorVisible;
    ErrorUiState viewState = this.viewState;
    // 0x202 means a new loadingVisible or a full refresh; a null or false flag gives GONE for
    // contentLayout.
    long loadingBits = l2 & 0x202L;
    boolean isLoading = false;
    boolean offlineBool = false;
    boolean isOnline = false;

    contentLayoutVID = 0;
    if (loadingBits != 0L) {
      // isLoading is reused below as scratch for emptyStateVisible and errorVisible, and each
      // block recomputes it before use.
      isLoading = loadingVisible != null && loadingVisible.get();
      if (loadingBits != 0L) {
        l2 |= isLoading ? 32768 : 16384;
      }
      contentLayoutVID = isLoading ? View.VISIBLE : View.GONE;
    }

    long emptyBits = l2 & 0x204L;
    bottomLayoutVID = 0;
    if (emptyBits != 0L) {
      isLoading = emptyStateVisible != null && emptyStateVisible.get();
      if (emptyBits != 0L) {
        l2 |= isLoading ? 2048 : 1024;
      }
      bottomLayoutVID = isLoading ? View.VISIBLE : View.GONE;
    }

    FDLoadMoreAdapter.LoadMoreState loadMoreState2 = null;
    // The state is read only when 0x208 is dirty. A null field leaves null, which is still passed
    // to setLoadMoreState below.
    if (((l2 & 0x208L) != 0L) && (loadMoreState != null)) {
      loadMoreState2 = (FDLoadMoreAdapter.LoadMoreState) loadMoreState.get();
    }

    // For example, setErrorVisible with a flag holding true sets 0x10, so this block yields
    // VISIBLE and listLayout is shown further down.
    long errorBits = l2 & 0x210L;
    listLayoutVID = 0;
    if (errorBits != 0L) {
      isLoading = errorVisible != null && errorVisible.get();
      if (errorBits != 0L) {
        l2 |= isLoading ? 8192 : 4096;
      }
      listLayoutVID = isLoading ? View.VISIBLE : View.GONE;
    }

    FdErrorType errorTypej = null;
    // 0x360 groups everything that depends on viewState: a new viewState (0x100), its errorType
    // (0x20), its contentVisibility (0x40) or a full refresh.
    long errorType = l2 & 0x360L;
    ObservableField errorTypeField;
    if (errorType != 0L) {
      errorTypeField = null;
      if ((l2 & 0x320L) != 0L) {
        errorTypeField = viewState != null ? viewState.errorType : null;
        // Re-registering slot 5 on each such pass points the watch at the errorType of the current
        // viewState, so replacing viewState also switches the watched field.
        updateRegistration(5, errorTypeField);
        if (errorTypeField != null) {
          errorTypej = (FdErrorType) errorTypeField.get();
        }
      }

      ObservableBoolean offlineBoolean = null;
      if ((l2 & 0x340L) != 0L) {
        offlineBoolean = viewState != null ? viewState.contentVisibility : null;
        // Slot 6 follows the current viewState's contentVisibility in the same way.
        updateRegistration(6, offlineBoolean);
        if (offlineBoolean != null) {
          offlineBool = !offlineBoolean.get();
        }
        // Offline is the error state: content not visible. When viewState is null, offlineBool stays
        // false and isOnline is true.
        isOnline = (offlineBool ^ true);
      }
    }

    if ((l2 & 0x340L) != 0L) {
      // rootLayout is shown only while online and searchLayout only while offline, so exactly one
      // group is visible.
      ViewBindings.setGroupVisible(this.rootLayout, isOnline);
      ViewBindings.setGroupVisible(this.searchLayout, offlineBool);
    }

    long loadingBits2 = l2 & 0x202L;
    if (loadingBits2 != 0L) {
      this.contentLayout.setVisibility(contentLayoutVID);
    }

    long errorTypeBits = l2 & 0x320L;
    if (errorTypeBits != 0L) {
      // Runs on 0x320, so the error view is refreshed when viewState or its errorType changes;
      // with no viewState it receives a null error type.
      ErrorViewBindings.showError(this.searchLayout, errorTypej, null, null);
    }

    long errorVisibilityBits = l2 & 0x210L;
    if (errorVisibilityBits != 0L) {
      this.listLayout.setVisibility(listLayoutVID);
    }

    long folderBits = l2 & 0x201L;
    if (folderBits != 0L) {
      // 0x201 means a new folders list or a full refresh hands the list to the RecyclerView.
      // Changes the list reports through slot 0 set bit 0x1 and land here too.
      RecyclerViewBindings.setAdapterItems(this.recyclerView, folders);
    }

    long listStateBits = l2 & 0x208L;
    if (listStateBits != 0L) {
      RecyclerViewBindings.setLoadMoreState(this.recyclerView, loadMoreState2);
    }

    long activity = l2 & 0x280L;
    if (activity != 0L) {
      // 0x280 means a new presenter or a full refresh passes the current presenter, null included,
      // to the endless scroll binding.
      RecyclerViewBindings.addEndlessScrollListener(this.recyclerView, presenter);
    }

    long emptyBits2x = l2 & 0x204L;
    if (emptyBits2x != 0L) {
      // This uses the value computed under 0x204 earlier; for example, emptyStateVisible holding
      // false gives GONE.
      this.bottomLayout.setVisibility(bottomLayoutVID);
    }
  }

  @Override
  public void setLoadingVisible(ObservableBoolean loadingVisible) {
    updateRegistration(1, loadingVisible);
    this.loadingVisible = loadingVisible;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setViewState(ErrorUiState viewState) {
    // viewState itself takes no slot; its errorType and contentVisibility are watched from
    // executeBindings instead. Bit 0x100 falls in the 0x360, 0x320 and 0x340 masks, so both are
    // re-read.
    this.viewState = viewState;
    synchronized (this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setErrorVisible(ObservableBoolean errorVisible) {
    updateRegistration(4, errorVisible);
    this.errorVisible = errorVisible;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setFolders(ObservableArrayList folders) {
    // Slot 0 watches the list, so changes it reports later set bit 0x1 through onChangeItems.
    updateRegistration(0, folders);
    this.folders = folders;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  private SolutionArticleSearchBinding(DataBindingComponent bindingComponent, View paramView, Object[] otherViews) {
    // 7 is the count of observable slots, 0 to 6, matching the cases in onFieldChange. The views
    // are taken by their mapBindings slot numbers, not in slot order.
    super(bindingComponent,
            paramView,
            7,
            (FrameLayout) otherViews[1],
            (LinearLayout) otherViews[4],
            (FrameLayout) otherViews[6],
            (LinearLayout) otherViews[3],
            (ClearableEditText) otherViews[9],
            (RecyclerView) otherViews[2],
            (LinearLayout) otherViews[0],
            (LinearLayout) otherViews[5],
            (Toolbar) otherViews[7],
            (ImageView) otherViews[8]);
    // Binding tags are cleared from the seven tagged views once they are mapped.
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.searchLayout.setTag(null);
    this.listLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.headerLayout.setTag(null);
    this.bottomLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
}
