/*
 * Abstract binding for the ticket list screen. It exposes the list, swipe refresh, empty state,
 * counters, app bar, nested filter binding and floating action menu as public final fields. It
 * holds seven bound variables, for sort order, refresh state, empty state, paging, filter and
 * error presentation, in protected fields that subclasses fill through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.common.Refreshable;
import com.dorvalin.ui.AlertBanner;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import com.bralelio.errors.ErrorUiState;
import app.settings.LoadMoreListState;
import app.settings.TicketFilter;

public abstract class TicketListBinding5 extends ViewDataBinding {
  /**
   * Sort order is held as an ObservableFlag rather than a plain value.
   */
  protected ObservableFlag mSortOrder;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean mRefreshing;

  protected TicketFilter mEmptyState;

  /**
   * The list state and its load-more listener are stored separately but share LoadMoreListState as
   * their type.
   */
  protected LoadMoreListState mTicketListViewModel;

  protected LoadMoreListState.OnLoadMoreListener mItemHandler;

  protected Refreshable mFilter;

  protected ErrorUiState mPresenter;

  /**
   * View fields are assigned once in the constructor and never reassigned.
   */
  public final AlertBanner alertBanner;

  public final FloatingActionButton fabFour;

  public final ConstraintLayout fabLabelContainer;

  public final FloatingActionButton fabOne;

  public final FloatingActionButton fabThree;

  public final FloatingActionButton fabTwo;

  public final RecyclerView list;

  public final FrameLayout appBar;

  /**
   * A nested binding for the filter bar, exposed so callers can reach its own views and variables.
   */
  public final FilterBinding filterBinding;

  public final TextView countText;

  public final SwipeRefreshLayout swipeRefresh;

  public final ImageView loadingIcon;

  public final TextView emptyText;

  public final CardView cardView;

  public final View emptyView;

  public final ImageView emptyImage;

  public final FloatingActionMenu fabMenu;

  public final TextView resultsText;

  protected TicketListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AlertBanner alertBanner, FloatingActionButton fabFour, FloatingActionButton fabOne,
      FloatingActionButton fabThree, FloatingActionButton fabTwo, View black,
      ConstraintLayout fabLabelContainer, View tintView, FrameLayout appBarLayout, View emptyView,
      FilterBinding filterBinding, ImageView iconImage, ImageView emptyImage, RecyclerView list,
      LinearLayout root, LinearLayout template, ImageView loadingIcon, TextView emptyText,
      CardView cardView, TextView titleText, SwipeRefreshLayout swipeRefresh,
      FloatingActionMenu fabMenu, TextView subtitleText, Toolbar toolbar, TextView countText,
      TextView resultsText) {
    // Only some constructor parameters are kept as fields; the app bar field takes the
    // appBarLayout argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertBanner = alertBanner;
    this.fabFour = fabFour;
    this.fabLabelContainer = fabLabelContainer;
    this.fabOne = fabOne;
    this.fabThree = fabThree;
    this.fabTwo = fabTwo;
    this.list = list;
    this.appBar = appBarLayout;
    this.filterBinding = filterBinding;
    this.countText = countText;
    this.swipeRefresh = swipeRefresh;
    this.loadingIcon = loadingIcon;
    this.emptyText = emptyText;
    this.cardView = cardView;
    this.emptyView = emptyView;
    this.emptyImage = emptyImage;
    this.fabMenu = fabMenu;
    this.resultsText = resultsText;
  }

  /**
   * Each setter pairs with one protected field above; subclasses supply the bodies.
   */
  public abstract void setSortOrder(ObservableFlag sortOrder);

  public abstract void setRefreshing(Boolean refreshing);

  public abstract void setEmptyState(TicketFilter emptyState);

  public abstract void setTicketListViewModel(LoadMoreListState ticketListViewModel);

  public abstract void setItemHandler(LoadMoreListState.OnLoadMoreListener itemHandler);

  public abstract void setFilter(Refreshable filter);

  public abstract void setPresenter(ErrorUiState presenter);
}
