/*
 * Abstract data-binding base for a profile screen with a collapsing app bar, a profile view, tabs,
 * a title and a view pager. It keeps those views as final fields and leaves the two variable
 * setters to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import analytics.databinding.AnalyticsObservables;

public abstract class ProfileTabsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ProfileView profileView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Held for subclasses; this base class only declares them and never reads or writes them.
     */
    protected ObservableFlag presenter;
    protected AnalyticsObservables viewModel;

    protected ProfileTabsBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , CollapsingToolbarLayout collapsingToolbar
            , ProfileView profileView
            , TabLayout tabLayout
            , Toolbar toolbar
            , TextView titleView
            , ViewPager viewPager
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.profileView = profileView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    /**
     * The annotation allows null, so implementations must cope with having no presenter.
     */
    public abstract void setPresenter(@Nullable ObservableFlag presenter);

    /**
     * Like setPresenter, this accepts null and leaves storage and rebinding to the subclass.
     */
    public abstract void setToolbarActionHandler(
            @Nullable AnalyticsObservables viewModel);
}
