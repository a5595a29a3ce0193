/*
 * Declares the abstract data-binding class for a list screen with a swipe-to-refresh list,
 * empty-state views, header and footer labels, an included toolbar and a floating action menu. The
 * constructor receives the views from a subclass and stores them in final public fields, so
 * callers reach each view directly instead of looking it up by ID. Five bound variables are kept
 * in protected fields. Their abstract setters leave storing the value and rebinding the views to
 * the subclass that implements them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bralelio.errors.ErrorUiState;
import app.settings.TicketActionListener;
import app.taskdetail.TaskDetailActionBarUiState;
import app.taskdetail.TaskDetailBottomBarUiState;

public abstract class ListFabBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout listContainer;

    /**
     * Holds the value last passed to setFormPresenter. It is protected so the implementing
     * subclass can read it while it binds.
     */
    protected TicketActionListener mFormPresenter;

    public abstract void setFormPresenter(@Nullable TicketActionListener formPresenter);

    @NonNull
    public final android.widget.TextView emptyLabel;

    @NonNull
    public final android.widget.ImageView emptyIcon;

    @NonNull
    public final android.widget.TextView headerLabel;

    /**
     * The included toolbar layout has its own binding of type TitleBinding.
     */
    @NonNull
    public final TitleBinding includedToolbar;

    /**
     * The filter presenter's UI state for the subclass's binding code. It is null until a setter
     * runs, and this class never reads it.
     */
    protected TaskDetailActionBarUiState mFilterPresenter;

    public abstract void setFilterPresenter(@Nullable TaskDetailActionBarUiState filterPresenter);

    @NonNull
    public final android.widget.ImageView refreshIcon;

    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

    /**
     * Same pattern as mFilterPresenter, but for the sort presenter's bottom-bar state.
     */
    protected TaskDetailBottomBarUiState mSortPresenter;

    public abstract void setSortPresenter(@Nullable TaskDetailBottomBarUiState sortPresenter);

    @NonNull
    public final android.widget.TextView footerLabel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    @NonNull
    public final com.github.clans.fab.FloatingActionMenu fabMenu;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final com.github.clans.fab.FloatingActionButton fabPrimary;

    @NonNull
    public final android.widget.ImageView iconOne;

    @NonNull
    public final android.widget.ImageView iconTwo;

    @NonNull
    public final android.widget.TextView countLabel;

    @NonNull
    public final com.github.clans.fab.FloatingActionButton fabSecondary;

    @NonNull
    public final com.github.clans.fab.FloatingActionButton fabTertiary;

    /**
     * The list view model is typed as ErrorUiState, so the subclass binds from an error-state
     * object under this name.
     */
    protected ErrorUiState mListViewModel;

    public abstract void setListViewModel(@Nullable ErrorUiState listViewModel);

    /**
     * An ObservableBoolean rather than a plain boolean, so a subclass can watch it for later
     * changes instead of reading it only when setIsRefreshing is called.
     */
    protected ObservableBoolean mIsRefreshing;

    public abstract void setIsRefreshing(@Nullable ObservableBoolean isRefreshing);

    /**
     * Arguments are matched by position only. Two views of the same type swapped by a caller still
     * compile but land in the wrong fields.
     */
    protected ListFabBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.widget.LinearLayout clearSearchIcon,
            android.widget.FrameLayout fragmentContainer,
            android.widget.TextView emptyLabel,
            android.widget.ImageView emptyIcon,
            android.widget.TextView headerLabel,
            TitleBinding includedToolbar,
            android.widget.ImageView refreshIcon,
            com.airbnb.epoxy.EpoxyRecyclerView recyclerView,
            android.widget.TextView footerLabel,
            androidx.constraintlayout.widget.ConstraintLayout rootContainer,
            com.github.clans.fab.FloatingActionMenu fabMenu,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
            com.github.clans.fab.FloatingActionButton fabPrimary,
            android.widget.ImageView iconOne,
            android.widget.ImageView iconTwo,
            android.widget.TextView countLabel,
            com.github.clans.fab.FloatingActionButton fabSecondary,
            com.github.clans.fab.FloatingActionButton fabTertiary,
            androidx.appcompat.widget.Toolbar toolbar
    ) {
        // Passes the root view and the number of observable fields the base class tracks to
        // ViewDataBinding; Java requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // The public field is named listContainer but receives the fragmentContainer argument.
        this.listContainer = fragmentContainer;
        this.emptyLabel = emptyLabel;
        this.emptyIcon = emptyIcon;
        this.headerLabel = headerLabel;
        this.includedToolbar = includedToolbar;
        this.refreshIcon = refreshIcon;
        this.recyclerView = recyclerView;
        this.footerLabel = footerLabel;
        this.rootContainer = rootContainer;
        this.fabMenu = fabMenu;
        this.swipeRefresh = swipeRefresh;
        this.fabPrimary = fabPrimary;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.countLabel = countLabel;
        this.fabSecondary = fabSecondary;
        this.fabTertiary = fabTertiary;
    }


}
