/*
 * Data binding that drives a shimmer placeholder, an error container, an empty-state form and
 * three scroll views from a presenter flag, an item list and an error model. Setters and
 * observed-field callbacks only set bits in dirtyFlags and ask for a rebind. r() later takes and
 * clears those bits under the lock and, for each mask, re-registers observables, reads their
 * values, derives visibilities and applies them to the views. Registration slots 0 to 3 hold error
 * type, presenter enabled, hasError and items, and X routes field changes by slot to the matching
 * handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.bralelio.errors.FdErrorType;

import java.util.ArrayList;

import app.bindings.FormRenderer;
import app.bindings.ShimmerBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;

public class ShimmerErrorBinding extends BaseListBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Views located by ID rather than by binding tag; emptyView goes to index 6 of the bindings
   * array.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.emptyView, 6);
  }

  // Bits 0-3: observed fields changed; bits 4-5: presenter/model set; bit 6: full rebind.
  private long dirtyFlags = -1L;

  private final ShimmerLayout shimmerLayout;
  private final NestedScrollView contentScroll;
  private final NestedScrollView emptyScroll;
  private final NestedScrollView retryScroll;

  public ShimmerErrorBinding(DataBindingComponent bindingComponent, View root) {
    // Seven views in all, indices 0 to 6, are collected by mapBindings into the array the private
    // constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
  }

  private boolean onModelErrorType(ObservableField<FdErrorType> errorType, int fieldId) {
    // Only fieldId 0, a change of the whole observable, marks the bit. Any other field ID is
    // ignored and returns false, so no rebind follows; the three handlers below work the same way.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onItems(ObservableArrayList items, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  private boolean onPresenterEnabled(ObservableBoolean enabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onModelHasError(ObservableBoolean hasError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean H() {
    synchronized(this) {
        // Any pending bit counts, including the -1 starting value, which has every bit set.
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void I() {
    synchronized(this) {
      // Assignment rather than OR: bit 6 alone falls inside each input mask r() tests, so every
      // view is recomputed and earlier bits are not needed.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  protected boolean X(
      int localFieldId, Object object, int fieldId) {
    // Slot numbers must match the updateRegistration calls in r() and setItems; an unknown slot
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onModelErrorType((ObservableField) object, fieldId);
      case 1 :
        return onPresenterEnabled((ObservableBoolean) object, fieldId);
      case 2 :
        return onModelHasError((ObservableBoolean) object, fieldId);
      case 3 :
        return onItems((ObservableArrayList) object, fieldId);
    }
    return false;
  }

  @Override
    public boolean q0(int variableId, Object value) {
        boolean variableSet = true;
      // Maps variable IDs to setters; any other ID changes nothing and returns false.
      if (121 == variableId) {
            setPresenter((ObservableFlag) value);
        }
        else if (81 == variableId) {
            setItems((ObservableArrayList) value);
        }
        else if (46 == variableId) {
            setModel((ErrorUiState) value);
        }
        else {
          variableSet = false;
        }

        return variableSet;
    }

  @Override
  protected void r() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes that arrive during this pass set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ObservableFlag presenter = this.presenter;
    ArrayList items = this.items;
    ErrorUiState model = this.model;
    int showEmpty = 1;
    ObservableBoolean presenterEnabled;
    boolean enabled;
    // 0x52 covers presenter set, enabled changed and full rebind. Re-registering slot 1 moves
    // observation to the current presenter's flag, and a null presenter reads as not enabled.
    if ((dirtyFlags & 0x52L) != 0L) {
      if (presenter != null) {
        presenterEnabled = presenter.enabled;
      } else {
        presenterEnabled = null;
      }
      updateRegistration(1, presenterEnabled);
      if (presenterEnabled != null) {
        enabled = presenterEnabled.get();
      } else {
        enabled = false;
      }
    } else {
      enabled = false;
      presenterEnabled = null;
    }
    ErrorUiState.RetryHandler actions;
    FdErrorType errorType;
    boolean hasError;
    boolean noError;
    if ((0x7fL & dirtyFlags) != 0L) {
      // 0x61 covers model set, error type changed and full rebind; a null model yields a null
      // errorType and null actions.
      if ((dirtyFlags & 0x61L) != 0L) {
        ObservableField<FdErrorType> errorTypeField;
        if (model != null) {
          errorTypeField = model.errorType;
          actions = model.actions;
        } else {
          actions = null;
          errorTypeField = null;
        }
        updateRegistration(0, errorTypeField);
        if (errorTypeField != null) {
          errorType = errorTypeField.get();
        } else {
          errorType = null;
        }
      } else {
        actions = null;
        errorType = null;
      }
      // 0x7e is every input bit except an error-type change, which is the one input that does not
      // affect the visibilities.
      long errorFlags = dirtyFlags & 0x7eL;
      if (errorFlags != 0L) {
        ObservableBoolean hasErrorField;
        if (model != null) {
          hasErrorField = model.hasError;
        } else {
          hasErrorField = null;
        }
        updateRegistration(2, hasErrorField);
        if (hasErrorField != null) {
          hasError = hasErrorField.get();
        } else {
          hasError = false;
        }
        if (errorFlags != 0L) {
          // Bits from 0x2000 upward record which branch was taken. They stay in this local copy
          // and only gate later steps, as 0x14000 does below.
          dirtyFlags |= hasError ? 16384L : 8192L;
        }
        long noErrorFlags = dirtyFlags & 0x76L;
        if (noErrorFlags != 0L) {
          noError = !hasError;
          if (noErrorFlags != 0L) {
            dirtyFlags |= noError ? 65536L : 32768L;
          }
        } else {
          noError = false;
        }
      } else {
        hasError = false;
        noError = false;
      }
    } else {
      hasError = false;
      actions = null;
      errorType = null;
      noError = false;
    }
    boolean notEnabled;
    // Entered only when hasError is true or noError was computed true. In every other case
    // notEnabled stays false, for example when only the items changed and there is no error.
    if ((dirtyFlags & 0x14000L) != 0L) {
      if (presenter != null) {
        presenterEnabled = presenter.enabled;
      }
      updateRegistration(1, presenterEnabled);
      if (presenterEnabled != null) {
        enabled = presenterEnabled.get();
      }
      notEnabled = !enabled;
    } else {
      notEnabled = false;
    }
    long contentFlags = dirtyFlags & 0x7eL;
    boolean contentShown;
    int contentVisibility;
    if (contentFlags != 0L) {
      // contentShown means hasError and not enabled: an error with enabled false shows
      // contentScroll, and any other combination hides it.
      if (hasError) {
        contentShown = notEnabled;
      } else {
        contentShown = false;
      }
      if (contentFlags != 0L) {
        if (contentShown) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x76L) != 0L) {
        dirtyFlags |= contentShown ? 262144L : 131072L;
      }
      if ((dirtyFlags & 0x76L) != 0L && !contentShown) {
        contentVisibility = 8;
      } else {
        contentVisibility = 0;
      }
    } else {
      contentShown = false;
      contentVisibility = 0;
    }
    long retryFlags = dirtyFlags & 0x76L;
    int retryVisibility;
    if (retryFlags != 0L) {
      // After this, notEnabled holds only when there is no error and the presenter is not enabled,
      // so hasError true always hides retryScroll.
      if (!noError) {
        notEnabled = false;
      }
      if (retryFlags != 0L) {
        dirtyFlags |= notEnabled ? 256L : 128L;
      }
      if (!notEnabled) {
        retryVisibility = 8;
      } else {
        retryVisibility = 0;
      }
    } else {
      retryVisibility = 0;
    }
    // The empty view needs contentShown, recorded as bit 0x400, and at most one item, with a null
    // list counting as zero. With hasError true, enabled false and one item it is visible; with
    // two items it is gone.
    if ((0x400L & dirtyFlags) == 0L || (items != null ? items.size() : 0) > 1) {
      showEmpty = 0;
    }
    long emptyFlags = dirtyFlags & 0x7eL;
    int emptyVisibility;
    if (emptyFlags != 0L) {
      if (!contentShown) {
        showEmpty = 0;
      }
      if (emptyFlags != 0L) {
        dirtyFlags |= showEmpty != 0 ? 4096L : 2048L;
      }
      emptyVisibility = showEmpty != 0 ? 0 : 8;
    } else {
      emptyVisibility = 0;
    }
    // Each apply block tests the mask of the inputs it reads. For example, an items-only change
    // (0x8) reaches populateForm and the empty view but not showError, the shimmer or the scroll
    // pair.
    if ((0x61L & dirtyFlags) != 0L) {
      ErrorViewBindings.showError(container, errorType, null, actions);
    }
    if ((0x48L & dirtyFlags) != 0L) {
      FormRenderer.populateForm(emptyState, items, false, null, null, null, false, false, null, false, false, null, null);
    }
    if ((dirtyFlags & 0x52L) != 0L) {
      ShimmerBindings.setShimmerActive(shimmerLayout, enabled);
    }
    if ((dirtyFlags & 0x76L) != 0L) {
      contentScroll.setVisibility(contentVisibility);
      retryScroll.setVisibility(retryVisibility);
    }
    if ((dirtyFlags & 0x7eL) != 0L) {
      emptyScroll.setVisibility(emptyVisibility);
    }
  }

    @Override
    public void setModel(ErrorUiState model) {
        // The model itself is not registered; its errorType and hasError fields are registered in
        // r() once bit 5 leads there.
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.g0();
    }

    @Override
    public void setItems(ObservableArrayList items) {
        updateRegistration(3, items);
        this.items = items;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.g0();
    }

    @Override
    public void setPresenter(ObservableFlag presenter) {
      // As with the model, the presenter's enabled flag is registered later in r(), under the 0x52
      // mask.
      this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.g0();
    }

  private ShimmerErrorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable slots used by X and r(); indices 6, 5 and 2 fill the base
    // class's views.
    super(bindingComponent, root, 4
        , (LinearLayout) bindings[6]
        , (FrameLayout) bindings[5]
        , (LinearLayout) bindings[2]
        );
      container.setTag(null);
      emptyState.setTag(null);
      shimmerLayout = (ShimmerLayout) bindings[0];
        shimmerLayout.setTag(null);
      contentScroll = (NestedScrollView) bindings[1];
        contentScroll.setTag(null);
      emptyScroll = (NestedScrollView) bindings[3];
        emptyScroll.setTag(null);
      retryScroll = (NestedScrollView) bindings[4];
        retryScroll.setTag(null);

      setRootTag(root);

      // Calling I() last makes the first pass a full rebind of every view.
      I();
    }

}
