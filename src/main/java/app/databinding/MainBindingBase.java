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

/**
 * Base for the main list screen, with eight views and four variables whose setters subclasses
 * implement.
 */
public abstract class MainBindingBase extends ViewDataBinding {
    // views
    public final TextView emptyText;
    public final LinearLayout headerContainer;
    public final RecyclerView itemList;
    public final LinearLayout footerContainer;
    public final ImageView errorIcon;
    public final FrameLayout loadingOverlay;
    public final LinearLayout bottomBar;
    public final FrameLayout fabContainer;
    // variables
    protected ObservableBoolean loading;
    /**
     * This is a raw ObservableArrayList, so the element type is not checked.
     */
    protected ObservableArrayList items;
    protected ObservableBoolean refreshing;
    protected ErrorUiState listState;

    /**
     * Some parameter names differ from the fields: emptyView becomes emptyText, headerLayout
     * headerContainer, recyclerView itemList, statusLayout footerContainer, statusImage errorIcon,
     * progressLayout loadingOverlay, bottomNavigation bottomBar and fabLayout fabContainer.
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
        this.emptyText = emptyView;
        this.headerContainer = headerLayout;
        this.itemList = recyclerView;
        this.footerContainer = statusLayout;
        this.errorIcon = statusImage;
        this.loadingOverlay = progressLayout;
        this.bottomBar = bottomNavigation;
        this.fabContainer = fabLayout;
    }
    public abstract void setLoading(ObservableBoolean loading);
    public abstract void setItems(ObservableArrayList items);
    public abstract void setRefreshing(ObservableBoolean refreshing);
    public abstract void setListState(ErrorUiState listState);
}
