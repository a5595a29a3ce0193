/*
 * Abstract base for a list screen. It exposes the empty-state container and the RecyclerView as
 * public fields and holds five protected variables for a concrete binding to bind. The constructor
 * passes the binding component, root and observable-slot count to ViewDataBinding. Four abstract
 * setters cover the error state, refresh action, observable flag and load-more state. The filter
 * view model has a field but no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final RecyclerView recyclerView;
    protected com.bralelio.errors.ErrorUiState mActivityComponent;
    protected com.ralrolor.helpdesk.presentation.common.Refreshable mRefreshable;
    protected com.ralrolor.helpdesk.presentation.common.ObservableFlag mObservableFlag;
    protected app.customer.events.FilterViewModel mFilterViewModel;
    protected customerstate.LoadMoreUiState mLoadMoreState;

    /**
     * Views must be passed in this order. The toolbar search container is accepted but not exposed
     * as a field of this type.
     */
    protected ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout toolbarSearchContainer, FrameLayout emptyContainer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
    }
    public abstract void setActivityComponent(@Nullable com.bralelio.errors.ErrorUiState activityComponent);
    public abstract void setRefreshable(@Nullable com.ralrolor.helpdesk.presentation.common.Refreshable refreshable);
    public abstract void setObservableFlag(@Nullable com.ralrolor.helpdesk.presentation.common.ObservableFlag observableFlag);
    public abstract void setLoadMoreState(@Nullable customerstate.LoadMoreUiState loadMoreState);
}
