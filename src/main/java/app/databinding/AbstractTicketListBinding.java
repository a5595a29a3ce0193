/*
 * Declares the base binding for a ticket list screen on top of ViewDataBinding. The constructor
 * stores seven of the passed views in public final fields so callers can reach them directly. The
 * five observable or state variables sit in protected fields. Their setters are abstract, so a
 * subclass decides how a new value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.common.Refreshable;
import com.google.android.material.appbar.AppBarLayout;

import com.bralelio.errors.ErrorUiState;
import app.settings.TicketListState;

public abstract class AbstractTicketListBinding extends ViewDataBinding {
  public final LinearLayout loadMoreContainer;
  public final FrameLayout contentFrame;
  public final RecyclerView recyclerView;
  public final ImageView fabMenuButton;
  public final IncludedLayoutBinding includedLayout;
  public final ImageView actionIcon;
  public final SwipeRefreshLayout refreshLayout;
  protected TicketListState ticketListState;
  protected ErrorUiState errorState;
  protected ObservableBoolean refreshingFlag;
  protected Refreshable ticketListRowState;
  protected ObservableFlag ticketListAction;
  /**
   * Hands the binding component, root view and local field count to ViewDataBinding first. It then
   * keeps seven of the passed views as fields. The public fields are assigned exactly once here
   * and can't be replaced later.
   */
  protected AbstractTicketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout loadMoreContainer, FrameLayout contentFrame,
      RecyclerView recyclerView, LinearLayout mainContent, ImageView fabMenuButton,
      IncludedLayoutBinding includedLayout, ImageView actionIcon, SwipeRefreshLayout refreshLayout,
      AppBarLayout appBarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreContainer = loadMoreContainer;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.fabMenuButton = fabMenuButton;
    this.includedLayout = includedLayout;
    this.actionIcon = actionIcon;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Each abstract setter leaves storing the variable and any rebinding to the subclass that
   * implements it.
   */
  public abstract void setTicketListState(TicketListState ticketListState);

  public abstract void setErrorState(ErrorUiState errorState);

  public abstract void setRefreshingFlag(ObservableBoolean refreshingFlag);

  public abstract void setTicketRowState(Refreshable ticketRowState);

  public abstract void setTicketListAction(ObservableFlag ticketListAction);
}
