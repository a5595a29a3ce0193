/*
 * Declares the views and variables of a list screen binding that has loading, refreshing and error
 * states. The constructor takes ten views and keeps eight of them under renamed public fields; it
 * does not keep the toolbar or its image. A subclass must implement setters for two
 * ObservableBoolean flags, an ObservableArrayList of items and an ErrorUiState. No getters exist
 * here, so the variables can only be pushed in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralelio.errors.ErrorUiState;

public abstract class MainBindingBase extends ViewDataBinding {
    // views
    public final TextView titleView;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout loadingLayout;
    public final ImageView newResponseButton;
    public final FrameLayout contentLayout;
    public final LinearLayout refreshingLayout;
    public final FrameLayout errorLayout;
    // variables
    protected ObservableBoolean loading;
    /**
     * items is a raw ObservableArrayList, so this type places no constraint on the element type.
     */
    protected ObservableArrayList items;
    protected ObservableBoolean refreshing;
    protected ErrorUiState listState;

    /**
     * Some parameter names differ from the fields: emptyView becomes titleView, headerLayout
     * rootLayout, recyclerView recyclerView, statusLayout loadingLayout, statusImage newResponseButton,
     * progressLayout contentLayout, bottomNavigation refreshingLayout and fabLayout errorLayout.
     * actionBar and actionBarImage are not stored.
     */
    protected MainBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView emptyView
        , LinearLayout headerLayout
        , Toolbar actionBar
        , ImageView actionBarImage
        , RecyclerView recyclerView
        , LinearLayout statusLayout
        , ImageView statusImage
        , FrameLayout progressLayout
        , LinearLayout bottomNavigation
        , FrameLayout fabLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = emptyView;
        this.rootLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.loadingLayout = statusLayout;
        this.newResponseButton = statusImage;
        this.contentLayout = progressLayout;
        this.refreshingLayout = bottomNavigation;
        this.errorLayout = fabLayout;
    }
    /**
     * Every setter is abstract, so which view each variable drives, and how, is decided entirely
     * by the implementing binding.
     */
    public abstract void setLoading(ObservableBoolean loading);
    public abstract void setItems(ObservableArrayList items);
    public abstract void setRefreshing(ObservableBoolean refreshing);
    public abstract void setListState(ErrorUiState listState);
}
