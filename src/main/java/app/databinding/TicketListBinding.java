/*
 * Data binding that switches between a ticket RecyclerView and a circular progress indicator based
 * on one observable loading flag. setLoadingState registers the flag in slot 0 so its changes
 * reach onLoadingChanged. Both paths set bit 0 and request a rebind, after which executeBindings
 * shows one of the two views and hides the other. The other views on the screen are only looked up
 * and passed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.bindings.ViewBindings;

public class TicketListBinding extends BaseFormBinding2 {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
      // These views are mapped by ID and fill indices 3 to 10 of the bindings array.
      sViewsWithIds.put(R.id.ticket_list_app_bar, 3);
        sViewsWithIds.put(R.id.searchBoxHolder, 4);
        sViewsWithIds.put(R.id.home, 5);
        sViewsWithIds.put(R.id.searchType, 6);
        sViewsWithIds.put(R.id.searchText, 7);
        sViewsWithIds.put(R.id.clearSearchText, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
        sViewsWithIds.put(R.id.addTicketsButton, 10);
  }

  // Bit 0: loadingState changed; bit 1: full rebind requested.
  private long dirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  private final CircularProgressIndicator progressIndicator;

  public TicketListBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven views in all; indices 0 to 2 are not in sViewsWithIds, and the rest come from it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
  }

  private boolean onLoadingChanged(ObservableBoolean loadingState, int fieldId) {
    // Only a whole-value change (fieldId 0) marks bit 0; other field IDs return false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assignment overwrites instead of ORing, so a pending bit 0 is dropped. Bit 1 alone
      // still passes the 0x3 mask in executeBindings(), so both views are updated.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        // 121 is the only variable this layout accepts; any other ID changes nothing and returns
        // false.
        if (121 == variableId) {
            setLoadingState((ObservableBoolean) value);
        }
        else {
          variableSet = false;
        }

        return variableSet;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ObservableBoolean loadingState = this.loadingState;
    // Either a loading change or a full rebind recomputes both views.
    long changedFlags = dirtyFlags & 0x3L;
    boolean showList = false;
    boolean loading;

    if (changedFlags != 0L) {
      if (loadingState != null) {
        // A null loadingState leaves showList false, which means not loading: the list becomes
        // visible and the progress indicator is hidden.
        showList = loadingState.get();
      }
      loading = showList;
      // XOR with true negates, so the list and the indicator always get opposite visibility;
      // loading true hides the list and shows the indicator.
      showList ^= true;
    } else {
      loading = false;
    }
    if (changedFlags != 0L) {
      ViewBindings.setVisible(recyclerView, showList);
      ViewBindings.setVisible(progressIndicator, loading);
    }
  }

    @Override
    public void setLoadingState(ObservableBoolean loadingState) {
        // Registering first means a later set() on the new flag marks bit 0; any previous flag in
        // slot 0 is replaced.
        updateRegistration(0, loadingState);
        this.loadingState = loadingState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

  private TicketListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observable slots; the indices map views into the base class, with
    // recyclerView at index 2.
    super(bindingComponent, root, 1
        , (TextView) bindings[10]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[4]
        , (AutoCompleteTextView) bindings[7]
        , (TextView) bindings[6]
        , (AppBarLayout) bindings[3]
        );
      recyclerView.setTag(null);
      rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
      progressIndicator = (CircularProgressIndicator) bindings[1];
        progressIndicator.setTag(null);

      setRootTag(root);

      // invalidateAll here makes the first executeBindings call update both views.
      invalidateAll();
    }

}
