/*
 * Binds the ticket list screen: a swipe-refresh list, an empty-state container, an error frame, a
 * shimmer placeholder with its own included binding, and a menu icon. Five variables arrive
 * through setVariable or the typed setters, and each setter sets a dirty bit and requests a
 * rebind. Observable values inside those variables are registered in six local slots, and a change
 * to one of them reaches onFieldChange and sets its own bit. executeBindings snapshots and clears
 * the bits, reads only the inputs whose bits are set, derives visibilities from the loading,
 * success and list-size states, and writes only to the views whose inputs changed.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bindings.RecyclerViewBindings;
import app.bindings.ShimmerBindings;
import app.bindings.ViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import customerstate.CustomerListItemUiState;
import customerstate.LoadMoreUiState;
import resources.DrawableResolver;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.common.Refreshable;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.bralelio.errors.FdErrorType;
import com.google.android.material.appbar.AppBarLayout;

public class TicketListBinding8 extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    /**
     * Hosts the included shimmer layout. executeBindings turns its loading animation on while the
     * presenter's enabled flag is true.
     */
    private final ShimmerLayout shimmerLayout;
    private final PresenterBinding includedShimmer;

    /**
     * Bits 0x1 to 0x20 are the six observable slots in slot order. 0x40 is presenter, 0x80
     * viewModel, 0x100 errorState, 0x200 listener and 0x400 invalidate-all. Bits from 0x800 up are
     * scratch bits that executeBindings sets on its local copy to record which branch a condition
     * took.
     */
    private long mDirtyFlags = -1L;

    static {
        // The binding has thirteen view slots: 1 to 6 come from the layout's binding tags, 7 is
        // the shimmer include placed inside view 2, and 8 to 12 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[]{"view_app_shimmer"}, new int[]{7}, new int[]{R.layout.view_app_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_list_app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.top_view, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.search, 12);
    }

    public TicketListBinding8(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TicketListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 sizes the listener table that updateRegistration uses for slots
        // 0 to 5.
        super(bindingComponent, root, 6
                , (Barrier) bindings[11]
                , (LinearLayout) bindings[5]
                , (FrameLayout) bindings[6]
                , (RecyclerView) bindings[4]
                , (ImageView) bindings[12]
                , (SwipeRefreshLayout) bindings[3]
                , (AppBarLayout) bindings[8]
                , (ImageView) bindings[1]
                , (Toolbar) bindings[9]
                , (TextView) bindings[10]
        );
        // Each tagged view's mapping tag is cleared once the view has been captured.
        this.container.setTag(null);
        this.fragmentContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.shimmerLayout = (ShimmerLayout) bindings[2];
        this.shimmerLayout.setTag(null);
        this.includedShimmer = (PresenterBinding) bindings[7];
        setContainedBinding(this.includedShimmer);
        this.refreshLayout.setTag(null);
        this.retryImage.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x400 is set, and every update mask in executeBindings includes it, so the
            // next pass recomputes and writes every view.
            mDirtyFlags = 1024;
        }
        includedShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either its own bits or the shimmer binding's bits are
        // set.
        if (includedShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each recognised id goes to its typed setter, whose cast throws ClassCastException for a
        // value of the wrong type. Any other id returns false.
        if (121 == variableId) {
            setPresenter((ObservableFlag) variable);
        } else if (67 == variableId) {
            setMenuOpen((ObservableBoolean) variable);
        } else if (155 == variableId) {
            setViewModel((LoadMoreUiState) variable);
        } else if (46 == variableId) {
            setErrorState((ErrorUiState) variable);
        } else if (116 == variableId) {
            setListener((Refreshable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMenuOpen(@Nullable ObservableBoolean menuOpen) {
        // Registering slot 0 watches the boolean itself, so later toggles reach onFieldChange and
        // set 0x1 without this setter being called again.
        updateRegistration(0, menuOpen);
        this.menuOpen = menuOpen;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setErrorState(@Nullable ErrorUiState errorState) {
        // The error state's inner fields are registered in the next executeBindings, because that
        // is when the new object is read.
        this.errorState = errorState;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable Refreshable listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ObservableFlag presenter) {
        // Only the reference is stored here. Its enabled flag is registered in slot 3 during the
        // next executeBindings.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoadMoreUiState viewModel) {
        // The view model's load-more field and item list are registered in slots 1 and 5 during
        // the next executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The slot number is the index passed to updateRegistration, so each case casts to the
        // type registered there. Every handler reacts to field id 0 only.
        switch (localFieldId) {
            case 0: {
                return onChangeIsEmpty(
                        (ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeLoadMoreState(
                        (ObservableField<FDLoadMoreAdapter.LoadMoreState>) object, fieldId);
            }
            case 2: {
                return onChangeErrorType(
                        (ObservableField<FdErrorType>) object, fieldId);
            }
            case 3: {
                return onChangeShowToolbar(
                        (ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeIsLoading(
                        (ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeTicketList(
                        (ObservableArrayList<CustomerListItemUiState>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIsEmpty(ObservableBoolean isEmpty, int fieldId) {
        // Sets 0x1, the same bit as setMenuOpen, so the next pass recomputes the menu icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadMoreState(ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreState, int fieldId) {
        // Bit 0x2 feeds mask 0x482, which re-reads the load-more state and pushes it to the list.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorType(ObservableField<FdErrorType> errorType, int fieldId) {
        // Bit 0x4 feeds mask 0x504, which re-reads the error type and calls showError.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowToolbar(ObservableBoolean showToolbar, int fieldId) {
        // Bit 0x8 marks the presenter's enabled flag, which is read under masks 0x448 and 0x5f8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableBoolean isLoading, int fieldId) {
        // Bit 0x10 marks the error state's success flag, which drives the visibility masks 0x5f8
        // and 0x558.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTicketList(ObservableArrayList<CustomerListItemUiState> ticketList, int fieldId) {
        // Bit 0x20 feeds mask 0x4a0, which hands the list to the recycler again. As part of 0x5f8,
        // it also lets an emptied list switch on the empty view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals means every block in this pass sees the same objects.
        final ObservableFlag presenter = this.presenter;
        final ObservableBoolean menuOpen = this.menuOpen;
        final LoadMoreUiState viewModel = this.viewModel;
        final ErrorUiState errorState = this.errorState;
        final Refreshable listener = this.listener;

        ObservableBoolean presenterEnabled;
        boolean enabled;
        // enabled is false whenever presenter or its flag is null. It drives the shimmer, the
        // refresh spinner and the visibility rules below.
        if ((dirtyFlags & 0x448L) != 0L) {
            if (presenter != null) {
                presenterEnabled = presenter.enabled;
            } else {
                presenterEnabled = null;
            }
            updateRegistration(3, presenterEnabled);
            if (presenterEnabled != null) {
                enabled = presenterEnabled.get();
            } else {
                enabled = false;
            }
        } else {
            presenterEnabled = null;
            enabled = false;
        }

        // Example: menuOpen true selects the close icon, while false or null selects the hamburger
        // icon. Both icons are loaded with retryImage's context.
        long menuFlags = dirtyFlags & 0x401L;
        Drawable menuIcon;
        if (menuFlags != 0L) {
            boolean isMenuOpen;
            if (menuOpen != null) {
                isMenuOpen = menuOpen.get();
            } else {
                isMenuOpen = false;
            }
            if (menuFlags != 0L) {
                dirtyFlags |= isMenuOpen ? 0x4000L : 0x2000L;
            }
            Context context;
            int iconId;
            if (isMenuOpen) {
                context = retryImage.getContext();
                iconId = R.drawable.ic_baseline_close_24;
            } else {
                context = retryImage.getContext();
                iconId = R.drawable.ic_hamburger_icon;
            }
            menuIcon = DrawableResolver.getDrawable(context, iconId);
        } else {
            menuIcon = null;
        }

        FDLoadMoreAdapter.LoadMoreState loadMoreState;
        ObservableArrayList<CustomerListItemUiState> ticketList;
        // Outer mask 0x4a2 is the union of the two inner masks, so the view model is consulted
        // only when the load-more state or the item list may have changed.
        if ((dirtyFlags & 0x4a2L) != 0L) {
            if ((dirtyFlags & 0x482L) != 0L) {
                ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreStateField;
                if (viewModel != null) {
                    loadMoreStateField = viewModel.getLoadMoreState();
                } else {
                    loadMoreStateField = null;
                }
                // Re-registering slot 1 moves the watch to the current view model's field, and a
                // null field drops the watch.
                updateRegistration(1, loadMoreStateField);
                if (loadMoreStateField != null) {
                    loadMoreState = loadMoreStateField.get();
                } else {
                    loadMoreState = null;
                }
            } else {
                loadMoreState = null;
            }
            if ((dirtyFlags & 0x4a0L) != 0L) {
                if (viewModel != null) {
                    ticketList = viewModel.getItems();
                } else {
                    ticketList = null;
                }
                updateRegistration(5, ticketList);
            } else {
                ticketList = null;
            }
        } else {
            ticketList = null;
            loadMoreState = null;
        }

        ErrorUiState.ErrorAction errorAction;
        FdErrorType errorType;
        boolean success;
        boolean failed;
        // Mask 0x5fc covers both the error-type inputs and the success inputs. errorAction is read
        // together with errorType because showError takes both.
        if ((dirtyFlags & 0x5fcL) != 0L) {
            if ((dirtyFlags & 0x504L) != 0L) {
                ObservableField<FdErrorType> errorTypeField;
                if (errorState != null) {
                    errorTypeField = errorState.errorType;
                    errorAction = errorState.errorAction;
                } else {
                    errorAction = null;
                    errorTypeField = null;
                }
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
            // success comes from errorState's boolean and is false when either is null. Branch bit
            // 0x40000 or 0x20000 records which value it took.
            long successFlags = dirtyFlags & 0x5f8L;
            if (successFlags != 0L) {
                ObservableBoolean successField;
                if (errorState != null) {
                    successField = errorState.success;
                } else {
                    successField = null;
                }
                updateRegistration(4, successField);
                if (successField != null) {
                    success = successField.get();
                } else {
                    success = false;
                }
                if (successFlags != 0L) {
                    dirtyFlags |= success ? 0x40000L : 0x20000L;
                }
                // failed is just !success and is recorded as bit 0x1000000 or 0x800000. It is
                // computed only when an input in mask 0x558 changed.
                long failedFlags = dirtyFlags & 0x558L;
                if (failedFlags != 0L) {
                    failed = !success;
                    if (failedFlags != 0L) {
                        dirtyFlags |= failed ? 0x1000000L : 0x800000L;
                    }
                } else {
                    failed = false;
                }
            } else {
                success = false;
                failed = false;
            }
        } else {
            success = false;
            failed = false;
            errorAction = null;
            errorType = null;
        }

        boolean disabled;
        // disabled is needed only when success or failed is true, that is, when bit 0x40000 or
        // 0x1000000 is set. It then equals !enabled, and the flag is read again here because the
        // first block may have been skipped.
        if ((dirtyFlags & 0x1040000L) != 0L) {
            if (presenter != null) {
                presenterEnabled = presenter.enabled;
            }
            updateRegistration(3, presenterEnabled);
            if (presenterEnabled != null) {
                enabled = presenterEnabled.get();
            }
            disabled = !enabled;
        } else {
            disabled = false;
        }

        // showContent is success && !enabled. Example: success true and enabled false give true,
        // which sets 0x400000 and 0x4000000 and unlocks the list-size checks below. Enabled true
        // gives false.
        long contentFlags = dirtyFlags & 0x5f8L;
        boolean showContent;
        if (contentFlags != 0L) {
            if (success) {
                showContent = disabled;
            } else {
                showContent = false;
            }
            if (contentFlags != 0L) {
                if (showContent) {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                }
            }
        } else {
            showContent = false;
        }

        // The error frame shows only when failed && !enabled. Example: success false and enabled
        // false give VISIBLE, while loading or success hides the frame.
        long errorFlags = dirtyFlags & 0x558L;
        int errorVisibility;
        if (errorFlags != 0L) {
            if (!failed) {
                disabled = false;
            }
            if (errorFlags != 0L) {
                dirtyFlags |= disabled ? 0x1000L : 0x800L;
            }
            if (!disabled) {
                errorVisibility = View.GONE;
            } else {
                errorVisibility = View.VISIBLE;
            }
        } else {
            errorVisibility = View.VISIBLE;
        }

        boolean hasItems;
        boolean isEmpty;
        // This block runs only when showContent was true. The item list is fetched again in case
        // mask 0x4a0 skipped the earlier fetch, and a null list counts as size 0.
        if ((dirtyFlags & 0x4400000L) != 0L) {
            if (viewModel != null) {
                ticketList = viewModel.getItems();
            }
            updateRegistration(5, ticketList);
            int size;
            if (ticketList != null) {
                size = ticketList.size();
            } else {
                size = 0;
            }
            hasItems = (dirtyFlags & 0x400000L) != 0L && size > 0;
            isEmpty = (dirtyFlags & 0x4000000L) != 0L && size == 0;
        } else {
            hasItems = false;
            isEmpty = false;
        }

        long visibilityFlags = dirtyFlags & 0x5f8L;
        int listVisibility;
        int emptyVisibility;
        // Example with showContent true: three items make the list VISIBLE and the empty view
        // GONE, and zero items give the reverse. With showContent false, both are GONE.
        if (visibilityFlags != 0L) {
            if (!showContent) {
                hasItems = false;
            }
            if (!showContent) {
                isEmpty = false;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= hasItems ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x5f8L) != 0L) {
                dirtyFlags |= isEmpty ? 0x100000L : 0x80000L;
            }
            listVisibility = hasItems ? View.VISIBLE : View.GONE;
            emptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
        } else {
            emptyVisibility = View.VISIBLE;
            listVisibility = View.VISIBLE;
        }

        // Each view is written only under the mask of its own inputs, so a pass caused by one
        // change leaves the other views untouched.
        if ((dirtyFlags & 0x5f8L) != 0L) {
            this.container.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x558L) != 0L) {
            this.fragmentContainer.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0L) {
            ErrorViewBindings.showError(this.fragmentContainer, errorType, null, errorAction);
        }
        if ((dirtyFlags & 0x4a0L) != 0L) {
            RecyclerViewBindings.setItems(this.recyclerView, ticketList);
        }
        if ((dirtyFlags & 0x482L) != 0L) {
            RecyclerViewBindings.setLoadMoreState(this.recyclerView, loadMoreState);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            RecyclerViewBindings.setListener(this.recyclerView, listener);
        }
        // The shimmer animation and the refresh spinner take the same enabled value here, so they
        // start and stop together.
        if ((dirtyFlags & 0x448L) != 0L) {
            ShimmerBindings.setLoading(this.shimmerLayout, enabled);
            this.refreshLayout.setRefreshing(enabled);
        }
        if ((dirtyFlags & 0x440L) != 0L) {
            // The presenter object is passed to the included shimmer binding, and that binding
            // then runs its own pending bindings at the end of the pass.
            this.includedShimmer.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x401L) != 0L) {
            ViewBindings.setDrawable(this.retryImage, menuIcon);
        }
        executeBindingsOn(this.includedShimmer);
    }
}
