/*
 * Abstract binding for a list screen that keeps the RecyclerView as a public field and a bindable
 * TimeSheetListState; a subclass implements setViewModel to store that state and refresh the
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.TimeSheetListState;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected TimeSheetListState viewModel;

  protected ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout body, ImageView bodyIcon, RecyclerView recyclerView, AppBarLayout appBarLayout,
      Toolbar toolbar) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TimeSheetListState viewModel);
}
