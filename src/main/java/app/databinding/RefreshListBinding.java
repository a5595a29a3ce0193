/*
 * Base binding for a refreshable list screen. It keeps references to the list, the swipe-refresh
 * layout, the empty and retry images, a text view, a linear container and a fragment frame. It
 * holds five protected variables: load-more state, a presenter flag, a refresh listener, an error
 * state and a loading flag. Subclasses implement the four abstract setters and read the stored
 * values when bindings run.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.common.Refreshable;
import customerstate.LoadMoreUiState;

public abstract class RefreshListBinding extends ViewDataBinding {
  /**
   * These fields are protected so concrete subclasses read them when binding; Java starts each as
   * null.
   */
  protected LoadMoreUiState mViewModel;

  protected ObservableFlag mPresenter;

  protected Refreshable mListener;

  protected ErrorUiState mErrorState;

  protected ObservableBoolean mLoading;

  public final LinearLayout container;

  public final FrameLayout fragmentContainer;

  public final RecyclerView recyclerView;

  public final ImageView emptyImage;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView retryImage;

  public final TextView textView;

  /**
   * The barrier, app bar and toolbar are accepted here; of the views, the fields hold the linear
   * layout as container and the frame layout as fragmentContainer.
   */
  protected RefreshListBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.constraintlayout.widget.Barrier barrier
      , android.widget.LinearLayout linearLayout
      , android.widget.FrameLayout frameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.ImageView emptyImage
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.widget.ImageView retryImage, androidx.appcompat.widget.Toolbar toolbar, TextView textView) {
    // The root view and local field count go to the superclass, which sizes its observable
    // registration slots from the count.
    super(bindingComponent, root, localFieldCount);
    this.container = linearLayout;
    this.fragmentContainer = frameLayout;
    this.recyclerView = recyclerView;
    this.emptyImage = emptyImage;
    this.refreshLayout = refreshLayout;
    this.retryImage = retryImage;
    this.textView = textView;
  }
  public abstract void setViewModel(LoadMoreUiState ViewModel);
  public abstract void setPresenter(ObservableFlag Presenter);
  /**
   * Takes an ErrorUiState, which is a different type from the Refreshable passed to
   * setListener.
   */
  public abstract void setErrorState(ErrorUiState Listener);
  public abstract void setListener(Refreshable Listener);
}
