/*
 * Declares the abstract data-binding class for a collapsing header. It holds an app bar with a
 * collapsing toolbar, a profile view, three label and icon pairs, several images, and tabs above a
 * view pager. The constructor copies the views into final public fields. Three bound variables
 * live in protected fields, and their abstract setters leave to a subclass how the values reach
 * the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import com.ralrolor.helpdesk.presentation.customer.CustomerDetailActions;
import customerstate.CustomerDetailUiState;

public abstract class TabbedToolbarBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.widget.ImageView badgeIcon;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Stores the tab presenter for the subclass's binding code; this class itself never reads it.
     */
    protected CustomerDetailActions mTabPresenter;

    public abstract void setTabPresenter(@Nullable CustomerDetailActions tabPresenter);

    @NonNull
    public final android.widget.ImageView imageLeft;

    /**
     * The pager's UI state as last passed to setPagerPresenter; null until set.
     */
    protected CustomerDetailUiState mPagerPresenter;

    public abstract void setPagerPresenter(@Nullable CustomerDetailUiState pagerPresenter);

    @NonNull
    public final android.widget.ImageView imageRight;

    /**
     * Holds the profile variable. Any observation of it, and any rebinding when it changes, is
     * left to the subclass.
     */
    protected ObservableFlag mProfileViewModel;

    public abstract void setProfileViewModel(@Nullable ObservableFlag profileViewModel);

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final android.widget.ImageView imageTop;

    @NonNull
    public final android.widget.TextView labelOne;

    @NonNull
    public final android.widget.ImageView iconOne;

    @NonNull
    public final android.widget.TextView labelTwo;

    @NonNull
    public final android.widget.ImageView iconTwo;

    @NonNull
    public final android.widget.TextView labelThree;

    @NonNull
    public final android.widget.ImageView iconThree;

    @NonNull
    public final com.ralrolor.helpdesk.ui.common.ProfileView profileView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView titleLabel;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * list and not the fields. For example, imageLeft and imageRight come right after appBarLayout
     * here, while badgeIcon and viewPager come last.
     */
    protected TabbedToolbarBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            android.widget.ImageView imageLeft,
            android.widget.ImageView imageRight,
            com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
            android.widget.ImageView imageTop,
            android.widget.TextView labelOne,
            android.widget.TextView labelTwo,
            android.widget.TextView labelThree,
            android.widget.ImageView iconOne,
            android.widget.ImageView iconTwo,
            android.widget.ImageView iconThree,
            com.ralrolor.helpdesk.ui.common.ProfileView profileView,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView titleLabel,
            android.widget.ImageView badgeIcon,
            androidx.viewpager.widget.ViewPager viewPager
    ) {
        // Initializes ViewDataBinding with the root and the observable-field count before the
        // views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.collapsingToolbar = collapsingToolbar;
        this.imageTop = imageTop;
        this.labelOne = labelOne;
        this.iconOne = iconOne;
        this.labelTwo = labelTwo;
        this.iconTwo = iconTwo;
        this.labelThree = labelThree;
        this.iconThree = iconThree;
        this.profileView = profileView;
        this.tabLayout = tabLayout;
        this.titleLabel = titleLabel;
        this.badgeIcon = badgeIcon;
        this.viewPager = viewPager;
    }


}
