/*
 * Declares the views and bindable variables for a list screen with a toolbar, secondary toolbar,
 * progress frame, content layout and RecyclerView. Three variables are bindable: an ErrorUiState
 * in the listener field, an ObservableFlag presenter and a ScenarioPickerState view model. Their
 * setters are abstract and are implemented by the concrete layout binding, which keeps the values
 * in these protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.bralelio.errors.ErrorUiState;
import app.settings.ScenarioPickerState;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar secondaryToolbar;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ErrorUiState listener;

  @Bindable
  protected ObservableFlag presenter;

  @Bindable
  protected ScenarioPickerState viewModel;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout errorLayout, LinearLayout contentLayout, FrameLayout progressFrame,
      ImageView retry, RecyclerView recyclerView, Toolbar secondaryToolbar, AppBarLayout appBarLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.progressFrame = progressFrame;
    this.recyclerView = recyclerView;
    this.secondaryToolbar = secondaryToolbar;
    this.toolbar = toolbar;
  }

  public abstract void setListener(@Nullable ErrorUiState listener);

  public abstract void setPresenter(@Nullable ObservableFlag presenter);

  public abstract void setViewModel(@Nullable ScenarioPickerState viewModel);
}
