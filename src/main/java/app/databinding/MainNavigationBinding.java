/*
 * Binds the home screen layout to three variables: a view model whose enabled flag drives the
 * shimmer, a loading flag passed to the nav host group helper, and an error state whose error
 * type, retry handler and content flag drive the error view and the drawer and content frame
 * visibility. Setters and observable callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads only what the set bits cover
 * and registers each observable it reads, so later changes return through onFieldChange. It
 * applies each view only when that view's mask is dirty. An included presenter binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bindings.ShimmerBindings;
import app.bindings.ViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.bralelio.errors.FdErrorType;

public class MainNavigationBinding extends ActivityHomeBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // One included layout, view_app_shimmer, sits inside the view at slot 0, and its binding is
    // stored at index 4 of the 13-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"view_app_shimmer"}, new int[] {4}, new int[] {com.ralrolor.helpdesk.R.layout.view_app_shimmer});
    // Views with these ids fill slots 5 to 12; the views at slots 0 to 3 are found through binding
    // tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.main, 5);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.home_pager, 6);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.main_navigation, 7);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.beamer_badge, 8);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.bulk_action_navigation, 9);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.navigation_barrier, 10);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.beamer_badge_overlay, 11);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.lhs_drawer_container, 12);
  }

  private final PresenterBinding mboundView4;

  private final ShimmerLayout mboundView1;

  // Bits: 0x1 listener error field, 0x2 view model flag, 0x4 loading, 0x8 listener flag,
  // 0x10 view model, 0x20 listener, 0x40 invalidate all.
  private long dirtyFlags = -1L;

  public MainNavigationBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root once and fills a 13-slot array by tag, include and id; the
    // private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MainNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The 4 is the number of observable slots used by updateRegistration, which matches local
    // field ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
      , (com.ralrolor.helpdesk.ui.views.InfoBadge) bindings[8]
      , (android.view.View) bindings[11]
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[3]
      , (com.ralrolor.helpdesk.ui.common.utils.NonSwipeableViewPager) bindings[6]
      , (android.widget.FrameLayout) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
      , (androidx.constraintlayout.widget.Barrier) bindings[10]
      , (androidx.fragment.app.FragmentContainerView) bindings[1]
      );
    // Views found through binding tags have their tags cleared once they are captured.
    this.drawer.setTag(null);
    this.contentFrame.setTag(null);
    this.mboundView1 = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.mboundView4 = (PresenterBinding) bindings[4];
    // Makes the included binding follow this binding's rebinds. setLifecycleOwner passes the owner on.
    setContainedBinding(this.mboundView4);
    this.navHost.setTag(null);
    // Tags the root with this binding so the binding can be looked up from the view.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings applies every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Bit 0x40 alone reaches every view update, because each
        // update mask (0x7e, 0x7a, 0x61, 0x52, 0x50, 0x44) includes it.
        dirtyFlags = 0x40L;
    }
    // The included binding is invalidated too, since hasPendingBindings and executeBindings treat
    // it as part of this one.
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that every writer of dirtyFlags uses.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here.
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // These ids match the ones each setter passes to notifyPropertyChanged. Any other id returns
    // false to report that the variable was not taken; a value of the wrong type throws
    // ClassCastException at the cast.
    if (121 == variableId) {
      setViewModel((ObservableFlag) variable);
    }
    else if (183 == variableId) {
      setLoading((ObservableBoolean) variable);
    }
    else if (46 == variableId) {
      setListener((ErrorUiState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListener(ErrorUiState Listener) {
    // Only the reference is stored and bit 0x20 set; the listener's own observables are registered
    // later, inside executeBindings.
    this.listener = Listener;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setViewModel(ObservableFlag ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }

  @Override
  public void setLoading(ObservableBoolean Loading) {
    // Loading is registered at once in slot 2, so toggling its value sets bit 0x4 through
    // onChangeFlagTwo. Passing null unregisters the earlier observable.
    updateRegistration(2, Loading);
    this.loading = Loading;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(183);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots map to the listener's error field (0), the view model's enabled flag (1), loading (2)
    // and the listener's content flag (3). Returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorField((androidx.databinding.ObservableField<FdErrorType>) object, fieldId);
      case 1 :
        return onChangeFlagOne((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeFlagTwo((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeFlagThree((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // Field id 0 stands for a change of the whole observable.
  private boolean onChangeErrorField(androidx.databinding.ObservableField<FdErrorType> ErrorField, int fieldId) {
    // A change reported with any other field id is ignored, and no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlagOne(androidx.databinding.ObservableBoolean FlagOne, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlagTwo(androidx.databinding.ObservableBoolean FlagTwo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // This is the same bit setLoading sets, so replacing the loading object and toggling its
          // value take one path.
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlagThree(androidx.databinding.ObservableBoolean FlagThree, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Bits are copied and cleared in one locked step, so changes arriving during this pass set
    // fresh bits for the next rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Each variable is read once into a local, so the whole pass works from one set of values.
    ObservableFlag viewModel = this.viewModel;
    ObservableBoolean loading = this.loading;
    ErrorUiState listener = this.listener;
    ObservableBoolean viewModelFlagOne;
    boolean viewModelFlagOneJ;
    // 0x52 is a flag toggle, a new view model or invalidate all. Slot 1 is registered again so it
    // follows the current view model's enabled field; a null view model or flag gives false.
    if ((dirtyFlags & 0x52L) != 0L) {
      if (viewModel != null) {
        viewModelFlagOne = viewModel.enabled;
      } else {
        viewModelFlagOne = null;
      }
      updateRegistration(1, viewModelFlagOne);
      if (viewModelFlagOne != null) {
        viewModelFlagOneJ = viewModelFlagOne.get();
      } else {
        viewModelFlagOneJ = false;
      }
    } else {
      viewModelFlagOne = null;
      viewModelFlagOneJ = false;
    }
    boolean loadingBooleanJ;
    // Unless bit 0x4 or 0x40 is set, this stays false, and the 0x1000 branch below reads loading
    // again when it needs it.
    if ((dirtyFlags & 0x44L) != 0L && loading != null) {
      loadingBooleanJ = loading.get();
    } else {
      loadingBooleanJ = false;
    }
    ErrorUiState.RetryHandler listenerActionsHandler;
    FdErrorType listenerErrorType;
    boolean listenerFlagJ;
    boolean notListenerFlagJ;
    if ((dirtyFlags & 0x7fL) != 0L) {
      // 0x61 is an error field change, a new listener or invalidate all. A null listener gives a
      // null handler and error type, and registering null in slot 0 stops watching the old field.
      if ((dirtyFlags & 0x61L) != 0L) {
        ObservableField<FdErrorType> listenerErrorField;
        if (listener != null) {
          listenerErrorField = listener.errorType;
          listenerActionsHandler = listener.handler;
        } else {
          listenerActionsHandler = null;
          listenerErrorField = null;
        }
        updateRegistration(0, listenerErrorField);
        listenerErrorType = listenerErrorField != null ? listenerErrorField.get() : null;
      } else {
        listenerActionsHandler = null;
        listenerErrorType = null;
      }
      // 0x7e is every bit except an error-field-only change; the content flag feeds both
      // visibility results, so it is read again for any of them.
      long flagDirtyBits = dirtyFlags & 0x7eL;
      if (flagDirtyBits != 0L) {
        ObservableBoolean listenerFlag;
        if (listener != null) {
          listenerFlag = listener.contentVisibility;
        } else {
          listenerFlag = null;
        }
        updateRegistration(3, listenerFlag);
        if (listenerFlag != null) {
          listenerFlagJ = listenerFlag.get();
        } else {
          listenerFlagJ = false;
        }
        if (flagDirtyBits != 0L) {
          // 0x4000 marks the content-flag-true case and 0x2000 the false case; only 0x4000 counts
          // in the 0x14000 test below.
          dirtyFlags |= listenerFlagJ ? 0x4000L : 0x2000L;
        }
        long contentDirtyBits = dirtyFlags & 0x7aL;
        if (contentDirtyBits != 0L) {
          notListenerFlagJ = !listenerFlagJ;
          if (contentDirtyBits != 0L) {
            // 0x10000 marks the content-flag-false case when the content frame is dirty; together
            // with 0x4000 it makes up the 0x14000 test that decides whether the enabled flag is
            // negated.
            dirtyFlags |= notListenerFlagJ ? 0x10000L : 0x8000L;
          }
        } else {
          notListenerFlagJ = false;
        }
      } else {
        listenerFlagJ = false;
        notListenerFlagJ = false;
      }
    } else {
      listenerActionsHandler = null;
      listenerErrorType = null;
      listenerFlagJ = false;
      notListenerFlagJ = false;
    }
    boolean notViewModelFlagOneJ;
    // Example: content flag true sets 0x4000, so enabled is read and negated here. Content flag
    // false with only loading dirty sets neither bit, and notViewModelFlagOneJ stays false.
    if ((dirtyFlags & 0x14000L) != 0L) {
      if (viewModel != null) {
        viewModelFlagOne = viewModel.enabled;
      }
      updateRegistration(1, viewModelFlagOne);
      if (viewModelFlagOne != null) {
        viewModelFlagOneJ = viewModelFlagOne.get();
      }
      notViewModelFlagOneJ = !viewModelFlagOneJ;
    } else {
      notViewModelFlagOneJ = false;
    }
    long drawerDirtyBits = dirtyFlags & 0x7eL;
    boolean listenerFlagAndNotViewModelFlagOne;
    // The drawer needs the content flag true and enabled false. 0x1000 marks that case, the only
    // one where loading must be read again.
    if (drawerDirtyBits != 0L) {
      if (listenerFlagJ) {
        listenerFlagAndNotViewModelFlagOne = notViewModelFlagOneJ;
      } else {
        listenerFlagAndNotViewModelFlagOne = false;
      }
      if (drawerDirtyBits != 0L) {
        if (listenerFlagAndNotViewModelFlagOne) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
    } else {
      listenerFlagAndNotViewModelFlagOne = false;
    }
    long contentFrameDirtyBits = dirtyFlags & 0x7aL;
    int drawerVisibility = android.view.View.GONE;
    int contentFrameVisibility;
    if (contentFrameDirtyBits != 0L) {
      // from here on: neither the listener flag nor the view model flag is set
      if (!notListenerFlagJ) {
        // This folds the two negations into one: notViewModelFlagOneJ ends true only when the
        // content flag and the enabled flag are both false.
        notViewModelFlagOneJ = false;
      }
      if (contentFrameDirtyBits != 0L) {
        dirtyFlags |= notViewModelFlagOneJ ? 0x400L : 0x200L;
      }
      // Example: content flag false and enabled false give VISIBLE; content flag true gives GONE
      // whatever enabled is.
      if (!notViewModelFlagOneJ) {
        contentFrameVisibility = android.view.View.GONE;
      } else {
        contentFrameVisibility = android.view.View.VISIBLE;
      }
    } else {
      // This value is never applied, because the setVisibility call below checks the same mask.
      contentFrameVisibility = android.view.View.VISIBLE;
    }
    boolean notLoadingBooleanJ;
    // Loading is read again here because loadingBooleanJ is still false when only the content or
    // view model bits fired.
    if ((dirtyFlags & 0x1000L) != 0L) {
      if (loading != null) {
        loadingBooleanJ = loading.get();
      }
      notLoadingBooleanJ = !loadingBooleanJ;
    } else {
      notLoadingBooleanJ = false;
    }
    long drawerVisibilityDirtyBits = dirtyFlags & 0x7eL;
    if (drawerVisibilityDirtyBits != 0L) {
      // Example: content flag true, enabled false and loading false make the drawer VISIBLE;
      // loading true instead leaves it GONE.
      if (!listenerFlagAndNotViewModelFlagOne) {
        notLoadingBooleanJ = false;
      }
      if (drawerVisibilityDirtyBits != 0L) {
        dirtyFlags |= notLoadingBooleanJ ? 0x100L : 0x80L;
      }
      if (notLoadingBooleanJ) {
        drawerVisibility = android.view.View.VISIBLE;
      }
    } else {
      drawerVisibility = android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x7eL) != 0L) {
      this.drawer.setVisibility(drawerVisibility);
    }
    if ((dirtyFlags & 0x7aL) != 0L) {
      this.contentFrame.setVisibility(contentFrameVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0L) {
      // When the listener is null, the helper gets a null error type and a null handler.
      ErrorViewBindings.showError(this.contentFrame, listenerErrorType, null, listenerActionsHandler);
    }
    if ((dirtyFlags & 0x52L) != 0L) {
      ShimmerBindings.setShimmerActive(this.mboundView1, viewModelFlagOneJ);
    }
    // 0x50 holds only a new view model or invalidate all, so toggling the enabled flag does not
    // hand the presenter over again.
    if ((dirtyFlags & 0x50L) != 0L) {
      this.mboundView4.setPresenter(viewModel);
    }
    if ((dirtyFlags & 0x44L) != 0L) {
      // A null loading object passes false to the group helper.
      ViewBindings.setGroupVisible(this.navHost, loadingBooleanJ);
    }
    // Runs the included binding's pending work in this same pass, after its presenter has been set
    // above.
    executeBindingsOn(this.mboundView4);
  }
}
