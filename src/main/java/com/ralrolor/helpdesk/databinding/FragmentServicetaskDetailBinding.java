/*
 * Declares fields for the views of the service task detail layout, including the binding of an
 * included offline layout, and five bindable variables: a loading flag, action bar and bottom bar
 * UI state, an error state and a response navigator. Static factories inflate the detail layout or
 * attach to an existing view of it, and all of them resolve through the same layout resource. The
 * setters are abstract, so the subclass decides how a new value reaches the views. Each getter
 * returns the stored reference, which is null until set.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralrolor.helpdesk.R;
import app.taskdetail.TaskDetailActionBarUiState;
import app.taskdetail.TaskDetailBottomBarUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import com.bralelio.errors.ErrorUiState;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class FragmentServicetaskDetailBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so each keeps pointing at the
     * same view for the binding's life.
     */
    @NonNull
    public final LinearLayout detailParentLayout;

    @NonNull
    public final FrameLayout errorView;

    @NonNull
    public final TextView forwardView;

    @NonNull
    public final ImageView moreOption;

    @NonNull
    public final TextView noteView;

    /**
     * A binding object rather than a view: the included offline layout is reached through its own
     * binding class.
     */
    @NonNull
    public final OfflineLayoutBinding offlineHandleStDetail;

    @NonNull
    public final ImageView openMarketplace;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final TextView replyView;

    @NonNull
    public final ConstraintLayout responseLayout;

    @NonNull
    public final FloatingActionMenu serviceTaskDetailMenu;

    @NonNull
    public final SwipeRefreshLayout serviceTaskDetailSwipeContainer;

    @NonNull
    public final FloatingActionButton taskAddNote;

    @NonNull
    public final ImageView taskDetailBack;

    @NonNull
    public final ImageView taskEditProperties;

    @NonNull
    public final TextView taskId;

    @NonNull
    public final FloatingActionButton taskStatusChange;

    @NonNull
    public final FloatingActionButton timeloger;

    @NonNull
    public final Toolbar toolbar;

    /**
     * An ObservableBoolean, so the loading value can change while this reference stays the same.
     */
    @Bindable
    protected ObservableBoolean mLoadingState;

    @Bindable
    protected TaskDetailActionBarUiState mActionBarData;

    @Bindable
    protected TaskDetailBottomBarUiState mBottomBarData;

    /**
     * Error UI state for the screen; null until setErrorState stores a value.
     */
    @Bindable
    protected ErrorUiState mErrorState;

    /**
     * Navigator object from the ticket response UI state, stored so the layout can dispatch
     * response actions; null until set.
     */
    @Bindable
    protected TicketResponseUiState.TicketResponseNavigator mResponseNavigatorHandler;

    /**
     * The parameter order must match the order in which the subclass passes the views. Several
     * parameters share a type (four ImageView, four TextView and three FloatingActionButton), so
     * swapping two of them still compiles but wires up the wrong view.
     */
    protected FragmentServicetaskDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout detailParentLayout, FrameLayout errorView,
            TextView forwardView, ImageView moreOption, TextView noteView,
            OfflineLayoutBinding offlineHandleStDetail, ImageView openMarketplace,
            EpoxyRecyclerView recyclerView, TextView replyView, ConstraintLayout responseLayout,
            FloatingActionMenu serviceTaskDetailMenu,
            SwipeRefreshLayout serviceTaskDetailSwipeContainer,
            FloatingActionButton taskAddNote, ImageView taskDetailBack, ImageView taskEditProperties,
            TextView taskId, FloatingActionButton taskStatusChange, FloatingActionButton timeloger,
                Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailParentLayout = detailParentLayout;
        this.errorView = errorView;
        this.forwardView = forwardView;
        this.moreOption = moreOption;
        this.noteView = noteView;
        this.offlineHandleStDetail = offlineHandleStDetail;
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.offlineHandleStDetail);
        this.openMarketplace = openMarketplace;
        this.recyclerView = recyclerView;
        this.replyView = replyView;
        this.responseLayout = responseLayout;
        this.serviceTaskDetailMenu = serviceTaskDetailMenu;
        this.serviceTaskDetailSwipeContainer = serviceTaskDetailSwipeContainer;
        this.taskAddNote = taskAddNote;
        this.taskDetailBack = taskDetailBack;
        this.taskEditProperties = taskEditProperties;
        this.taskId = taskId;
        this.taskStatusChange = taskStatusChange;
        this.timeloger = timeloger;
        this.toolbar = toolbar;
    }

    /**
     * Each setter is abstract and paired with a getter that returns the stored field; the subclass
     * decides whether storing a value also schedules a rebind.
     */
    public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

    @Nullable
    public ObservableBoolean getLoadingState() {
        return mLoadingState;
    }

    public abstract void setActionBarData(@Nullable TaskDetailActionBarUiState actionBarData);

    @Nullable
    public TaskDetailActionBarUiState getActionBarData() {
        return mActionBarData;
    }

    public abstract void setBottomBarData(@Nullable TaskDetailBottomBarUiState bottomBarData);

    @Nullable
    public TaskDetailBottomBarUiState getBottomBarData() {
        return mBottomBarData;
    }

    public abstract void setErrorState(@Nullable ErrorUiState errorState);

    @Nullable
    public ErrorUiState getErrorState() {
        return mErrorState;
    }

    public abstract void setResponseNavigatorHandler(
            @Nullable TicketResponseUiState.TicketResponseNavigator responseNavigatorHandler);

    @Nullable
    public TicketResponseUiState.TicketResponseNavigator getResponseNavigatorHandler() {
        return mResponseNavigatorHandler;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must attach
     * the returned root view itself.
     */
    @NonNull
    public static FragmentServicetaskDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentServicetaskDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects this binding type from inflateInternal.
        return ViewDataBinding.<FragmentServicetaskDetailBinding>inflateInternal(inflater, R.layout.fragment_servicetask_detail, root, attachToRoot, component);
    }

    /**
     * Detached inflation with no parent and the default binding component.
     */
    @NonNull
    public static FragmentServicetaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentServicetaskDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentServicetaskDetailBinding>inflateInternal(inflater, R.layout.fragment_servicetask_detail, null, false, component);
    }

    /**
     * Use this for a view already inflated from the detail layout; it uses the default binding
     * component.
     */
    @NonNull
    public static FragmentServicetaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentServicetaskDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the layout id passed selects this binding type.
        return (FragmentServicetaskDetailBinding)bind(component, view, R.layout.fragment_servicetask_detail);
    }
}
