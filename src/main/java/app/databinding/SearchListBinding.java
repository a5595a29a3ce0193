/*
 * Holds the views of a searchable list screen, with a clearable search input, a RecyclerView of
 * results and empty, loading and error areas. It declares observable flags for searching, loading
 * and emptiness, plus the item list. A subclass supplies the setters and the code that maps these
 * values onto the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.ui.common.customviews.ClearableEditText;

public abstract class SearchListBinding extends ViewDataBinding {
  /**
   * These observables are declared here for the subclass's setters and are never read in this
   * class.
   */
  protected ObservableBoolean isSearching;

  protected ObservableBoolean isLoading;

  protected ObservableBoolean isEmpty;

  protected ObservableArrayList items;

  public final ClearableEditText searchInput;
  public final RecyclerView resultList;
  public final LinearLayout emptyView;
  public final LinearLayout loadingView;
  public final FrameLayout errorContainer;
  public final LinearLayout contentRow;
  public final LinearLayout bottomRow;

  /**
   * Views arrive in layout-mapping order: emptyView and loadingView are the first two
   * LinearLayouts, and contentRow and bottomRow are the last two.
   */
  protected SearchListBinding(Object paramObject, View paramView, int paramInt, ClearableEditText paramClearableEditText, RecyclerView paramRecyclerView, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, Toolbar paramToolbar, ImageView paramImageView, FrameLayout paramFrameLayout, LinearLayout paramLinearLayout3, LinearLayout paramLinearLayout4) {
    super(paramObject, paramView, paramInt);
    this.searchInput = paramClearableEditText;
    this.resultList = paramRecyclerView;
    this.emptyView = paramLinearLayout1;
    this.loadingView = paramLinearLayout2;
    this.errorContainer = paramFrameLayout;
    this.contentRow = paramLinearLayout3;
    this.bottomRow = paramLinearLayout4;
  }

  public abstract void setSearching(ObservableBoolean paramObservableBoolean);

  public abstract void setLoading(ObservableBoolean paramObservableBoolean);

  public abstract void setItems(ObservableArrayList paramObservableArrayList);

  public abstract void setEmpty(ObservableBoolean paramObservableBoolean);
}
