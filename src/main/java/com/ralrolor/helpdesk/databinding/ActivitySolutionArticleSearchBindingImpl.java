/*
 * Keeps the search screen's views in step with its state objects through a bit mask of dirty
 * flags. Each setter or observed change sets a bit and requests a rebind; executeBindings later
 * reads and clears the mask and updates only the views whose bits are set. Seven listener slots
 * carry change notifications: slots 0 to 4 watch the observable holders passed to setters, and
 * slots 5 and 6 watch the errorType and contentVisibility inside the current ErrorUiState. Bit
 * 0x200 stands for a full refresh and is part of every mask tested in executeBindings. No listener
 * is registered on the pagination handler or on the error state object itself, so only their
 * setters mark them dirty.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

public class ActivitySolutionArticleSearchBindingImpl extends ActivitySolutionArticleSearchBinding  {

    /**
     * There are no included layouts; sViewsWithIds maps the three views reached by resource id to
     * slots 7, 8 and 9 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.solution_article_search_toolbar, 7);
        sViewsWithIds.put(R.id.solution_article_search_toolbar_back, 8);
        sViewsWithIds.put(R.id.solution_article_search, 9);
    }

    /**
     * Collects the 10 views of the layout into an array and passes it on to the private
     * constructor.
     */
    public ActivitySolutionArticleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, slots 1 to 6 come from tagged views, and slots 7 to 9 come
     * from sViewsWithIds. The 7 passed up is the count of observed slots, matching ids 0 to 6 in
     * onFieldChange.
     */
    private ActivitySolutionArticleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ralrolor.helpdesk.ui.common.customviews.ClearableEditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags on the tagged views once they are mapped, then marks the root and
        // schedules the first full bind.
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.errorView.setTag(null);
        this.initialSearchView.setTag(null);
        this.solutionArticleSearchList.setTag(null);
        this.solutionArticleSearchListRoot.setTag(null);
        this.solutionArticleSearchLoadingContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x200 alone already makes every block of executeBindings
     * run; for example, 0x200 & 0x202 and 0x200 & 0x280 are both non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set, reading the flags under the same lock
     * the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; a value of the wrong type makes the cast throw
     * ClassCastException. An id this layout does not declare returns false and leaves all state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setItemsViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (44 == variableId) {
            setEmptyViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (146 == variableId) {
            setSolutionPaginationHandler((com.ralrolor.helpdesk.presentation.common.PaginationHandler) variable);
        }
        else if (89 == variableId) {
            setLoadingViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (145 == variableId) {
            setSolutionLoadMoreState((androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState>) variable);
        }
        else if (64 == variableId) {
            setInitialSearchViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration points listener slot 0 at this list, so later changes to the list reach
     * onFieldChange. Bit 0x1 is then set under the lock before the rebind is requested.
     */
    public void setItemsViewState(@Nullable androidx.databinding.ObservableArrayList ItemsViewState) {
        updateRegistration(0, ItemsViewState);
        this.mItemsViewState = ItemsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setItemsViewState, using slot 1 and bit 0x2.
     */
    public void setEmptyViewState(@Nullable androidx.databinding.ObservableBoolean EmptyViewState) {
        updateRegistration(1, EmptyViewState);
        this.mEmptyViewState = EmptyViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * The handler is stored without a listener registration, so bit 0x80 is set only by this
     * setter and a full refresh.
     */
    public void setSolutionPaginationHandler(@Nullable com.ralrolor.helpdesk.presentation.common.PaginationHandler SolutionPaginationHandler) {
        this.mSolutionPaginationHandler = SolutionPaginationHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setItemsViewState, using slot 2 and bit 0x4.
     */
    public void setLoadingViewState(@Nullable androidx.databinding.ObservableBoolean LoadingViewState) {
        updateRegistration(2, LoadingViewState);
        this.mLoadingViewState = LoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setItemsViewState, using slot 3 and bit 0x8.
     */
    public void setSolutionLoadMoreState(@Nullable androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState> SolutionLoadMoreState) {
        updateRegistration(3, SolutionLoadMoreState);
        this.mSolutionLoadMoreState = SolutionLoadMoreState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setItemsViewState, using slot 4 and bit 0x10.
     */
    public void setInitialSearchViewState(@Nullable androidx.databinding.ObservableBoolean InitialSearchViewState) {
        updateRegistration(4, InitialSearchViewState);
        this.mInitialSearchViewState = InitialSearchViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which lies in the outer mask 0x360 and in both inner masks 0x320 and 0x340.
     * The next pass therefore reads errorType and contentVisibility again from the new object and
     * registers slots 5 and 6 on them.
     */
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Sends a change from listener slot localFieldId to its handler; returning true tells the base
     * class a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemsViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeEmptyViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoadingViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSolutionLoadMoreState((androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState>) object, fieldId);
            case 4 :
                return onChangeInitialSearchViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 6 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the items bit; a change reported with any other property id returns
     * false and requests no rebind.
     */
    private boolean onChangeItemsViewState(androidx.databinding.ObservableArrayList ItemsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyViewState(androidx.databinding.ObservableBoolean EmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewState(androidx.databinding.ObservableBoolean LoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSolutionLoadMoreState(androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState> SolutionLoadMoreState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInitialSearchViewState(androidx.databinding.ObservableBoolean InitialSearchViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which is tested only by the errorType path (masks 0x360 and 0x320), so an
     * errorType change redraws the error view without touching content visibility.
     */
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the masks 0x360 and 0x340, so this refreshes only the visibility pair of
     * content and errorView.
     */
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock before reading any state. A change that arrives
     * while the views are being updated then sets a fresh bit and is handled on the next pass
     * instead of being erased.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so every block of this pass works on the same
        // objects.
        androidx.databinding.ObservableArrayList itemsViewState = mItemsViewState;
        androidx.databinding.ObservableBoolean emptyViewState = mEmptyViewState;
        com.ralrolor.helpdesk.presentation.common.PaginationHandler solutionPaginationHandler = mSolutionPaginationHandler;
        androidx.databinding.ObservableBoolean loadingViewState = mLoadingViewState;
        androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState> solutionLoadMoreState = mSolutionLoadMoreState;
        androidx.databinding.ObservableBoolean initialSearchViewState = mInitialSearchViewState;
        com.bralelio.errors.ErrorUiState errorState = mErrorState;

        // These defaults are what a null holder yields: the booleans stay false, the objects stay
        // null, and the visibility ints become GONE in their blocks.
        boolean emptyViewStateGet = false;
        int emptyViewStateViewVISIBLEViewGONE = 0;
        boolean loadingViewStateGet = false;
        int loadingViewStateViewVISIBLEViewGONE1 = 0;
        com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState solutionLoadMoreStateGet = null;
        boolean initialSearchViewStateGet = false;
        int initialSearchViewStateViewVISIBLEViewGONE1 = 0;
        com.bralelio.errors.FdErrorType errorStateErrorTypeGet = null;
        androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorType = null;
        boolean errorStateContentVisibilityGet = false;
        boolean errorStateContentVisibilityNot = false;
        androidx.databinding.ObservableBoolean errorStateContentVisibility = null;

        // Example: if emptyViewState holds true, emptyViewStateGet is true and VISIBLE is chosen;
        // if the holder is null, get is skipped and GONE is chosen.
        if ((dirtyFlags & 0x202L) != 0) {

                if (emptyViewState != null) {
                    // read emptyViewState.get()
                    emptyViewStateGet = emptyViewState.get();
                }
            if((dirtyFlags & 0x202L) != 0) {
                if(emptyViewStateGet) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read emptyViewState.get() ? View.VISIBLE : View.GONE
                emptyViewStateViewVISIBLEViewGONE = emptyViewStateGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x204L) != 0) {

                if (loadingViewState != null) {
                    // read loadingViewState.get()
                    loadingViewStateGet = loadingViewState.get();
                }
            if((dirtyFlags & 0x204L) != 0) {
                if(loadingViewStateGet) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read loadingViewState.get() ? View.VISIBLE : View.GONE
                loadingViewStateViewVISIBLEViewGONE1 = loadingViewStateGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The load-more state is read only to be handed to the list; a null holder passes null on.
        if ((dirtyFlags & 0x208L) != 0) {

                if (solutionLoadMoreState != null) {
                    // read solutionLoadMoreState.get()
                    solutionLoadMoreStateGet = solutionLoadMoreState.get();
                }
        }
        // Works like the empty view: a null holder or a false value leaves initialSearchView GONE.
        if ((dirtyFlags & 0x210L) != 0) {

                if (initialSearchViewState != null) {
                    // read initialSearchViewState.get()
                    initialSearchViewStateGet = initialSearchViewState.get();
                }
            if((dirtyFlags & 0x210L) != 0) {
                if(initialSearchViewStateGet) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read initialSearchViewState.get() ? View.VISIBLE : View.GONE
                initialSearchViewStateViewVISIBLEViewGONE1 = initialSearchViewStateGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The error branch runs for mask 0x360, that is bit 0x20 (errorType changed), 0x40
        // (contentVisibility changed), 0x100 (new errorState) or 0x200 (full refresh).
        if ((dirtyFlags & 0x360L) != 0) {
            if ((dirtyFlags & 0x320L) != 0) {


                        // A null errorState leaves errorStateErrorType null, so slot 5 is
                        // registered with null and errorStateErrorTypeGet stays null.
                        if (errorState != null) {
                            // read errorState.errorType
                            errorStateErrorType = errorState.errorType;
                        }
                        // Registering on every pass keeps slot 5 on the errorType of the current
                        // errorState, which may be a different object after setErrorState.
                        updateRegistration(5, errorStateErrorType);


                        if (errorStateErrorType != null) {
                            // read errorState.errorType.get()
                            errorStateErrorTypeGet = errorStateErrorType.get();
                        }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                        // Example: with contentVisibility true, content receives true and
                        // errorView false; with a null errorState both reads are skipped, so
                        // content gets false and errorView true.
                        if (errorState != null) {
                            // read errorState.contentVisibility
                            errorStateContentVisibility = errorState.contentVisibility;
                        }
                        updateRegistration(6, errorStateContentVisibility);


                        if (errorStateContentVisibility != null) {
                            // read errorState.contentVisibility.get()
                            errorStateContentVisibilityGet = errorStateContentVisibility.get();
                        }

                        // read !errorState.contentVisibility.get()
                        errorStateContentVisibilityNot = !errorStateContentVisibilityGet;
            }
        }

        // The two views always receive opposite booleans, so the content and error areas switch as
        // a pair.
        if ((dirtyFlags & 0x340L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.content, errorStateContentVisibilityGet);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.errorView, errorStateContentVisibilityNot);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.emptyView.setVisibility(emptyViewStateViewVISIBLEViewGONE);
        }
        // showError is given only the error type; the asset type and retry handler are passed as
        // null.
        if ((dirtyFlags & 0x320L) != 0) {

            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType) null, (com.bralelio.errors.ErrorUiState.RetryHandler) null);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.initialSearchView.setVisibility(initialSearchViewStateViewVISIBLEViewGONE1);
        }
        // Uses mask 0x201, so this runs when a new list is set, when the list reports a change, or
        // on a full refresh.
        if ((dirtyFlags & 0x201L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setAdapter(this.solutionArticleSearchList, itemsViewState);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setLoadMoreState(this.solutionArticleSearchList, solutionLoadMoreStateGet);
        }
        // Runs only on bit 0x80 or 0x200, so calling the setter again is the only way to change
        // the scroll listener after the first bind.
        if ((dirtyFlags & 0x280L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setEndlessScrollListener(this.solutionArticleSearchList, solutionPaginationHandler);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.solutionArticleSearchLoadingContainer.setVisibility(loadingViewStateViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
