/*
 * Declares the abstract binding for the home screen layout. It holds non-null references to the
 * drawer, two bottom navigation bars, two frames, an overlay, a navigation host, a pager and a
 * badge, plus three bindable variables. A concrete subclass passes the located views into the
 * protected constructor. It also implements the three setters that supply the @Bindable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.utils.NonSwipeableViewPager;
import com.ralrolor.helpdesk.ui.views.InfoBadge;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHomeBinding2 extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final BottomNavigationView secondaryNav;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View overlay;
    @NonNull
    public final FragmentContainerView navHost;
    @NonNull
    public final NonSwipeableViewPager viewPager;
    @NonNull
    public final InfoBadge badge;

    /**
     * The bindable variables stay null until their setter runs, and every setter accepts null.
     */
    @Bindable
    protected ErrorUiState listener;
    @Bindable
    protected ObservableFlag viewModel;
    @Bindable
    protected ObservableBoolean loading;

    /**
     * The super call must come first. It hands the binding component, root view and count of
     * observed local fields to ViewDataBinding. After that, each view reference is stored once,
     * and the final fields keep it from being reassigned.
     */
    protected ActivityHomeBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , InfoBadge badge
            , View overlay, BottomNavigationView bottomNav
            , DrawerLayout drawer, FrameLayout contentFrame
            , NonSwipeableViewPager viewPager, FrameLayout container
            , ConstraintLayout rootLayout, BottomNavigationView secondaryNav
            , Barrier eventFlow, FragmentContainerView navHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.overlay = overlay;
        this.bottomNav = bottomNav;
        this.drawer = drawer;
        this.contentFrame = contentFrame;
        this.viewPager = viewPager;
        this.container = container;
        this.secondaryNav = secondaryNav;
        this.navHost = navHost;
    }
    /**
     * The concrete subclass implements each setter, and a null argument is allowed.
     */
    public abstract void setListener(@Nullable ErrorUiState Listener);
    public abstract void setViewModel(@Nullable com.ralrolor.helpdesk.presentation.common.ObservableFlag ViewModel);
    public abstract void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading);
}
