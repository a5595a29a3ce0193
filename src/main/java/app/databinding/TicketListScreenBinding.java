/*
 * Abstract base for the ticket list screen binding. It holds final references to the screen's
 * views, with the two included layouts kept as their own binding objects. It also declares setters
 * for the eight layout variables, which a subclass implements. The constructor copies the view
 * arguments into fields, while the variables are kept in protected fields for the subclass to read
 * during binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilterOption;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ui.AlertBanner;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.imageview.ShapeableImageView;
import com.bralelio.errors.ErrorUiState;
import agent.CurrentAgentViewModel;
import com.bralelio.errors.databinding.LayoutButtonRetryBinding;
import com.ralrolor.helpdesk.databinding.OfflineLayoutBinding;

public abstract class TicketListScreenBinding extends ViewDataBinding {

  public final AlertBanner banner;

  public final FloatingActionButton addButton;

  public final FloatingActionButton secondaryButton;

  public final LinearLayout filterLayout;

  public final LinearLayout assignLayout;

  public final View divider;

  public final LinearLayout secondaryLayout;

  public final FrameLayout emptyState;

  public final RelativeLayout contentLayout;

  /**
   * Binding object of an included layout; its inner views are reached through this object rather
   * than as direct fields here.
   */
  public final OfflineLayoutBinding toolbarSection;

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final LinearLayout footer;

  public final FloatingActionMenu fabMenu;

  public final EpoxyRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView countText;

  public final ImageView avatar;

  public final ProfileView profileView;

  /**
   * Assigned from the constructor parameter named target.
   */
  public final LinearLayout targetLayout;

  public final ImageView badgeIcon;

  public final ShapeableImageView requesterAvatar;

  /**
   * Also an included layout's binding object, assigned last in the constructor from the
   * sectionHeader argument.
   */
  public final LayoutButtonRetryBinding sectionHeader;

  /**
   * Held as ObservableFlag, a type distinct from the androidx observable holders used for the
   * fields below.
   */
  protected ObservableFlag listener;

  protected CurrentAgentViewModel viewModel;

  /**
   * loading, refreshing and empty are ObservableBoolean holders. Code can change the value inside
   * the same holder, and callbacks registered on it are notified without the setter being called
   * again. Setting a value equal to the current one does not notify.
   */
  protected ObservableBoolean loading;

  /**
   * status and dateFilter wrap possibly null values in ObservableField, which notifies on a
   * changed value just like the boolean holders.
   */
  protected ObservableField<Status> status;

  protected ObservableField<ServiceTaskDateFilterOption> dateFilter;

  protected ObservableBoolean refreshing;

  protected ErrorUiState navigator;

  protected ObservableBoolean empty;

  /**
   * The views arrive in the order the subclass passes them, and each final field is set only here.
   * Swapping two arguments of the same type would compile and silently bind the wrong view.
   */
  protected TicketListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertBanner banner, FloatingActionButton addButton, FloatingActionButton secondaryButton,
      LinearLayout filterLayout, View header, View divider, LinearLayout assignLayout,
      LinearLayout secondaryLayout, LayoutButtonRetryBinding sectionHeader, FrameLayout emptyState,
      ImageView childSubHeadings, RelativeLayout contentLayout, LinearLayout headerLayout,
      OfflineLayoutBinding toolbarSection, ImageView icon, TextView title, TextView subtitle,
      LinearLayout footer, FloatingActionMenu fabMenu, EpoxyRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView countText, Toolbar toolbar, ImageView avatar,
      ProfileView profileView, RelativeLayout toolbarLayout, LinearLayout target,
      ImageView badgeIcon, ShapeableImageView requesterAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.addButton = addButton;
    this.secondaryButton = secondaryButton;
    this.filterLayout = filterLayout;
    this.assignLayout = assignLayout;
    this.divider = divider;
    this.secondaryLayout = secondaryLayout;
    this.emptyState = emptyState;
    this.contentLayout = contentLayout;
    this.toolbarSection = toolbarSection;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
    this.fabMenu = fabMenu;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.countText = countText;
    this.avatar = avatar;
    this.profileView = profileView;
    this.targetLayout = target;
    this.badgeIcon = badgeIcon;
    this.requesterAvatar = requesterAvatar;
    this.sectionHeader = sectionHeader;
  }

  /**
   * Each setter is abstract, so what binding work a new value triggers is decided entirely by the
   * subclass.
   */
  public abstract void setListener(ObservableFlag listener);

  public abstract void setViewModel(CurrentAgentViewModel viewModel);

  public abstract void setLoading(ObservableBoolean loading);

  public abstract void setStatus(ObservableField<Status> status);

  public abstract void setDateFilter(ObservableField<ServiceTaskDateFilterOption> dateFilter);

  public abstract void setRefreshing(ObservableBoolean refreshing);

  public abstract void setNavigator(ErrorUiState navigator);

  public abstract void setEmpty(ObservableBoolean empty);
}
