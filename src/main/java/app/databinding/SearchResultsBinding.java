/*
 * Binds a list screen to three variables: a presenter whose enabled flag drives a shimmer, a view
 * model supplying the scenario list, and a listener carrying an enabled flag, an error type and an
 * actionsHandler. Setters and observer callbacks only set bits in mDirtyFlags. r() snapshots them,
 * re-registers observers on whichever inner observables it reads, and ORs derived bits into a
 * local copy so that later conditions can depend on earlier ones. Those conditions decide the
 * visibility of recyclerView, contentLayout and progressFrame. The included shimmer binding is
 * invalidated, given the presenter and executed alongside.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerViewBindings;
import app.bindings.ShimmerBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import app.settings.ScenarioItem;
import app.settings.ScenarioPickerState;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.bralelio.errors.FdErrorType;
import com.google.android.material.appbar.AppBarLayout;

public class SearchResultsBinding extends ListScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: shimmerLayout at slot 1 includes view_app_shimmer, whose binding fills
        // slot 5; the ids below fill slots 6 to 10, and slots 0 to 4 hold the views bound in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1,
            new String[] {"view_app_shimmer"}, new int[] {5}, new int[] {R.layout.view_app_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_list_app_bar, 6);
        sViewsWithIds.put(R.id.activity_search_view_check, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_open_drawer, 9);
        sViewsWithIds.put(R.id.searchtoolbar, 10);
    }
    // views
    private final LinearLayout container;
    private final ShimmerLayout shimmerLayout;
    private final PresenterBinding appShimmerBinding;

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 matches observer indices 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[10]
            , (AppBarLayout) bindings[6]
            , (Toolbar) bindings[8]
            );
        this.contentLayout.setTag(null);
        this.progressFrame.setTag(null);
        this.recyclerView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.shimmerLayout = (ShimmerLayout) bindings[1];
        this.shimmerLayout.setTag(null);
        this.appShimmerBinding = (PresenterBinding) bindings[5];
        setContainedBinding(this.appShimmerBinding);
        setRootTag(root);
        // Field initializers left mDirtyFlags all ones after super(); I() replaces that with 256
        // (0x100), the full-rebind bit, and invalidates the included shimmer binding.
        I();
    }

    /**
     * Pending if any own bit is set or the included shimmer binding still has work.
     */
    @Override
    public boolean H() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (appShimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x100 is in every primary mask of r(), so a full rebind refreshes every view; the masks
     * 0x140000 and 0x400400 are reached through bits r() derives along the way.
     */
    @Override
    public void I() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        appShimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // Roles come from the updateRegistration calls in r(), not from the method names: indices
        // 0 and 1 are both given viewModel.getScenarios(), 2 listener.errorType, 3
        // presenter.enabled and 4 listener.enabled, setting bits 0x1, 0x2, 0x4, 0x8 and 0x10 in
        // that order.
        switch (index) {
        case 0 :
            return onChangeListItems((ObservableArrayList<ScenarioItem>) object, fieldId);
        case 1 :
            return onChangeListSize((ObservableArrayList<ScenarioItem>) object, fieldId);
        case 2 :
            return onChangeErrorType((ObservableField<FdErrorType>) object, fieldId);
        case 3 :
            return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItems(ObservableArrayList<ScenarioItem> ViewModelScenarios, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit; true lets the base class
        // schedule a rebind, while other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListSize(ObservableArrayList<ScenarioItem> ViewModelScenarios, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorType(ObservableField<FdErrorType> ErrorTypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 121, 134 and 46 reach the three setters; any other id returns false.
        boolean variableSet = true;
        if (121 == variableId) {
            setPresenter((ObservableFlag) variable);
        }
        else if (134 == variableId) {
            setViewModel((ScenarioPickerState) variable);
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
    public void setPresenter(ObservableFlag Presenter) {
        // No setter registers an observer: r() registers the new object's inner observables when
        // its bit is dirty, replacing the previous object's at the same indices. Bits: presenter
        // 0x20, view model 0x40, listener 0x80.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(121);
        super.g0();
    }
    @Override
    public void setViewModel(ScenarioPickerState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(134);
        super.g0();
    }
    @Override
    public void setListener(ErrorUiState Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.g0();
    }

    @Override
    protected void r() {
        long dirtyFlags;
        // Snapshot and clear under the lock; derived bits are later ORed into this local copy
        // only, so masks further down this pass see decisions made earlier.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        ObservableFlag presenter = mPresenter;
        ScenarioPickerState viewModel = mViewModel;
        ErrorUiState listener = mListener;
        // presenter.enabled
        ObservableBoolean presenterEnabled;
        // presenter.enabled.j()
        boolean presenterEnabledJ;
        // 0x128 means presenter.enabled was toggled, the presenter was replaced, or a full rebind.
        // The flag is registered at index 3; a null presenter or flag reads as false.
        if ((dirtyFlags & 0x128L) != 0L) {
            if (presenter != null) {
                presenterEnabled = presenter.enabled;
            } else {
                presenterEnabled = null;
            }
            updateRegistration(3, presenterEnabled);
            if (presenterEnabled != null) {
                presenterEnabledJ = presenterEnabled.get();
            } else {
                presenterEnabledJ = false;
            }
        } else {
            presenterEnabled = null;
            presenterEnabledJ = false;
        }
        // viewModel.getScenarios()
        ObservableArrayList<ScenarioItem> viewModelScenarios;
        // 0x142 means the list was mutated through index 1, the view model was replaced, or a full
        // rebind; the list registered here is what the adapter receives.
        if ((dirtyFlags & 0x142L) != 0L) {
            if (viewModel != null) {
                viewModelScenarios = viewModel.getScenarios();
            } else {
                viewModelScenarios = null;
            }
            updateRegistration(1, viewModelScenarios);
        } else {
            viewModelScenarios = null;
        }
        // listener.actionsHandler
        ErrorUiState.RetryHandler listenerActionsHandler;
        // listener.errorType.j()
        FdErrorType listenerErrorType;
        // listener.enabled.j()
        boolean listenerEnabledJ;
        // !listener.enabled.j()
        boolean listenerEnabledJInverse;
        // 0x1fd is the union of the two inner masks, 0x184 and 0x1f9.
        if ((dirtyFlags & 0x1fdL) != 0L) {
            // 0x184 means errorType changed, the listener was replaced, or a full rebind. The type
            // field is registered at index 2; a null listener leaves both type and actionsHandler
            // null.
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<FdErrorType> listenerErrorTypeField;
                if (listener != null) {
                    listenerErrorTypeField = listener.errorType;
                    listenerActionsHandler = listener.actionsHandler;
                } else {
                    listenerErrorTypeField = null;
                    listenerActionsHandler = null;
                }
                updateRegistration(2, listenerErrorTypeField);
                listenerErrorType = listenerErrorTypeField != null ? listenerErrorTypeField.get() : null;
            } else {
                listenerErrorType = null;
                listenerActionsHandler = null;
            }
            // 0x1f9 is every primary bit except 0x2 and 0x4, which are all inputs of the list
            // visibility. listener.enabled is registered at index 4; derived bit 0x40000 marks it
            // true and 0x20000 false.
            long listenerEnabledDirty = dirtyFlags & 0x1f9L;
            if (listenerEnabledDirty != 0L) {
                ObservableBoolean listenerEnabled;
                if (listener != null) {
                    listenerEnabled = listener.enabled;
                } else {
                    listenerEnabled = null;
                }
                updateRegistration(4, listenerEnabled);
                if (listenerEnabled != null) {
                    listenerEnabledJ = listenerEnabled.get();
                } else {
                    listenerEnabledJ = false;
                }
                if (listenerEnabledDirty != 0L) {
                    dirtyFlags |= listenerEnabledJ ? 262144L : 131072L;
                }
                // 0x1b8 covers the inputs of the progressFrame visibility; 0x100000 marks
                // listener.enabled false and 0x80000 true.
                long errorVisibilityDirty = dirtyFlags & 0x1b8L;
                if (errorVisibilityDirty != 0L) {
                    listenerEnabledJInverse = !listenerEnabledJ;
                    if (errorVisibilityDirty != 0L) {
                        dirtyFlags |= listenerEnabledJInverse ? 1048576L : 524288L;
                    }
                } else {
                    listenerEnabledJInverse = false;
                }
            } else {
                listenerEnabledJ = false;
                listenerEnabledJInverse = false;
            }
        } else {
            listenerEnabledJ = false;
            listenerErrorType = null;
            listenerEnabledJInverse = false;
            listenerActionsHandler = null;
        }
        // !presenter.enabled.j()
        boolean presenterEnabledJInverse;
        // 0x140000 is set when listener.enabled read true, or read false under 0x1b8, exactly when
        // a combined condition below needs presenter.enabled. It is read again here because the
        // 0x128 step may have skipped it: with only 0x10 dirty and the listener enabled,
        // presenterEnabledJ would otherwise keep its default false. A null presenter gives an
        // inverse of true.
        if ((dirtyFlags & 0x140000L) != 0L) {
            if (presenter != null) {
                presenterEnabled = presenter.enabled;
            }
            updateRegistration(3, presenterEnabled);
            if (presenterEnabled != null) {
                presenterEnabledJ = presenterEnabled.get();
            }
            presenterEnabledJInverse = !presenterEnabledJ;
        } else {
            presenterEnabledJInverse = false;
        }
        long visibilityDirty = dirtyFlags & 0x1f9L;
        // listener.enabled.j() && !presenter.enabled.j()
        boolean listenerEnabledJAndPresenterEnabledJInverse;
        // listener.enabled && !presenter.enabled gates the list: true sets 0x400 and 0x400000,
        // which unlock the size read below, and false sets 0x200 and 0x200000. This step must come
        // before the next one, which overwrites presenterEnabledJInverse.
        if (visibilityDirty != 0L) {
            if (listenerEnabledJ) {
                listenerEnabledJAndPresenterEnabledJInverse = presenterEnabledJInverse;
            } else {
                listenerEnabledJAndPresenterEnabledJInverse = false;
            }
            if (visibilityDirty != 0L) {
                if (listenerEnabledJAndPresenterEnabledJInverse) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x200000L;
                }
            }
        } else {
            listenerEnabledJAndPresenterEnabledJInverse = false;
        }
        long errorVisibilityDirty = dirtyFlags & 0x1b8L;
        // !listener.enabled.j() && !presenter.enabled.j() ? View.VISIBLE : View.GONE
        int presenterEnabledJViewVISIBLEViewGONE;
        // Narrows presenterEnabledJInverse to !listener.enabled && !presenter.enabled;
        // progressFrame is VISIBLE (0) only then, and GONE (8) otherwise. Example: with both flags
        // false, progressFrame shows, and because the list condition is false, recyclerView and
        // contentLayout go GONE.
        if (errorVisibilityDirty != 0L) {
            if (!listenerEnabledJInverse) {
                presenterEnabledJInverse = false;
            }
            if (errorVisibilityDirty != 0L) {
                dirtyFlags |= presenterEnabledJInverse ? 4096L : 2048L;
            }
            if (!presenterEnabledJInverse) {
                presenterEnabledJViewVISIBLEViewGONE = 8;
            } else {
                presenterEnabledJViewVISIBLEViewGONE = 0;
            }
        } else {
            presenterEnabledJViewVISIBLEViewGONE = 0;
        }
        // visibility of the list
        int viewModelScenariosViewGONEViewVISIBLE2;
        // list is empty
        boolean viewModelScenariosEmpty;
        // list has items
        boolean viewModelScenariosSizeGt0;
        // Reached only while the list condition holds. The list is registered again at index 0, so
        // a mutation then sets 0x1, which re-runs the visibility chain, as well as 0x2 for the
        // adapter. A null view model counts as size 0, which is empty.
        if ((dirtyFlags & 0x400400L) != 0L) {
            ObservableArrayList<ScenarioItem> scenarios;
            if (viewModel != null) {
                scenarios = viewModel.getScenarios();
            } else {
                scenarios = null;
            }
            viewModelScenariosViewGONEViewVISIBLE2 = 0;
            updateRegistration(0, scenarios);
            int viewModelScenariosSize;
            if (scenarios != null) {
                viewModelScenariosSize = scenarios.size();
            } else {
                viewModelScenariosSize = 0;
            }
            viewModelScenariosEmpty = (dirtyFlags & 0x400L) != 0L && viewModelScenariosSize == 0;
            viewModelScenariosSizeGt0 = (dirtyFlags & 0x400000L) != 0L && viewModelScenariosSize > 0;
        } else {
            viewModelScenariosViewGONEViewVISIBLE2 = 0;
            viewModelScenariosEmpty = false;
            viewModelScenariosSizeGt0 = false;
        }
        long listVisibilityDirty = dirtyFlags & 0x1f9L;
        // visibility of the empty view
        int viewModelScenariosViewGONEViewVISIBLE;
        // With the list condition false, both flags drop and both views go GONE. Example: with the
        // condition true and 3 items, recyclerView shows and contentLayout hides; with 0 items it
        // is the reverse.
        if (listVisibilityDirty != 0L) {
            if (!listenerEnabledJAndPresenterEnabledJInverse) {
                viewModelScenariosEmpty = false;
            }
            if (!listenerEnabledJAndPresenterEnabledJInverse) {
                viewModelScenariosSizeGt0 = false;
            }
            if (listVisibilityDirty != 0L) {
                dirtyFlags |= viewModelScenariosEmpty ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x1f9L) != 0L) {
                dirtyFlags |= viewModelScenariosSizeGt0 ? 65536L : 32768L;
            }
            viewModelScenariosViewGONEViewVISIBLE2 = viewModelScenariosSizeGt0 ? 0 : 8;
            viewModelScenariosViewGONEViewVISIBLE = viewModelScenariosEmpty ? 0 : 8;
        } else {
            viewModelScenariosViewGONEViewVISIBLE = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x1f9L) != 0L) {
            // Applied under the same 0x1f9 mask that computed both values, so neither default 0 is
            // ever shown.
            this.contentLayout.setVisibility(viewModelScenariosViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelScenariosViewGONEViewVISIBLE2);
        }
        if ((dirtyFlags & 0x1b8L) != 0L) {
            this.progressFrame.setVisibility(presenterEnabledJViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // Under 0x184, progressFrame also receives the error type and actionsHandler; a null
            // listener passes null for both.
            ErrorViewBindings.showError(this.progressFrame, listenerErrorType, null, listenerActionsHandler);
        }
        if ((0x142L & dirtyFlags) != 0L) {
            // viewModelScenarios is null when the view model is null, and this call still runs
            // with it.
            RecyclerViewBindings.setAdapterItems(this.recyclerView, viewModelScenarios);
        }
        if ((0x128L & dirtyFlags) != 0L) {
            // presenterEnabledJ comes from the 0x128 step, so the shimmer follows
            // presenter.enabled, with false for a null presenter.
            ShimmerBindings.setShimmerActive(this.shimmerLayout, presenterEnabledJ);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            // Only a replaced presenter or a full rebind re-sends it; toggling presenter.enabled
            // alone does not.
            this.appShimmerBinding.setPresenter(presenter);
        }
            // The included shimmer binding's pending work runs on every pass, after this binding's
            // own views.
            ViewDataBinding.executeBindingsOn(appShimmerBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
