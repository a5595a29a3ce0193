/*
 * Plain view binding for the analytics switcher layout: inflate builds the view tree and bind
 * looks up the app bar, the dropdown image, two fragment holders and the toolbar by id, failing
 * fast if any of them is absent. The resulting instance keeps the root ConstraintLayout and
 * exposes the dropdown, both fragment holders and the toolbar as final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.ralrolor.helpdesk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.viewbinding.ViewFinder;

public final class AnalyticsSwitcherBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageDropdown;
    @NonNull
    public final FragmentContainerView fragmentHolder;
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FragmentContainerView goodDataFragmentHolder;

    private AnalyticsSwitcherBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull ImageView imageDropdown,
            @NonNull FragmentContainerView fragmentHolder,
            @NonNull MaterialToolbar toolbar,
            @NonNull FragmentContainerView goodDataFragmentHolder) {
        this.rootView = rootView;
        this.imageDropdown = imageDropdown;
        this.fragmentHolder = fragmentHolder;
        this.toolbar = toolbar;
        this.goodDataFragmentHolder = goodDataFragmentHolder;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalyticsSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, and returns
        // the layout root rather than parent, which bind needs because it casts that root to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_analytics_switcher, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in a fixed order and id is updated before each lookup, so on the first
     * missing view it names the one that failed. Example: if analyticsDropdown is absent, the
     * block breaks with id equal to R.id.analyticsDropdown and the later lookups never run.
     */
    @NonNull
    public static AnalyticsSwitcherBinding bind(@NonNull View rootView) {
        // the id of the first view that is missing is reported in the exception
        int id;
        // Every successful path returns inside this block; each break missingId jumps straight to
        // the exception code after it.
        missingId: {
            id = R.id.analyticsAppBar;
            AppBarLayout appBar = ViewFinder.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.analyticsDropdown;
            ImageView imageDropdown = ViewFinder.findChildViewById(rootView, id);
            if (imageDropdown == null) {
                break missingId;
            }

            id = R.id.analyticsFragmentHolder;
            FragmentContainerView fragmentHolder = ViewFinder.findChildViewById(rootView, id);
            if (fragmentHolder == null) {
                break missingId;
            }

            id = R.id.analyticsToolBar;
            MaterialToolbar toolbar = ViewFinder.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.goodDataFragmentHolder;
            FragmentContainerView goodDataFragmentHolder = ViewFinder.findChildViewById(rootView, id);
            if (goodDataFragmentHolder == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new AnalyticsSwitcherBinding((ConstraintLayout) rootView, appBar, imageDropdown,
                    fragmentHolder, toolbar, goodDataFragmentHolder);
        }
        // getResourceName turns the numeric id into its package:type/name form so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
