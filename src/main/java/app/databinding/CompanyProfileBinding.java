/*
 * Binds a tabbed profile layout to two inputs: an ObservableFlag whose enabled flag drives a
 * loading shimmer, and an AnalyticsObservables that supplies a count string and a Company.
 * mapBindings finds the views once and places them in a 12-slot array; an included shimmer layout
 * is kept as a contained PresenterBinding. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, re-reads only the
 * inputs they mark, re-registers observers and writes the views. The bits are 0x1 enabled, 0x2
 * count, 0x4 company, 0x8 presenter, 0x10 viewModel and 0x20 full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import analytics.databinding.AnalyticsObservables;
import app.bindings.ShimmerBindings;
import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.dorvalin.ralrolor.backend.Company;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class CompanyProfileBinding extends ProfileTabsBinding {

    /**
     * sIncludes records that slot 4, the shimmer container, holds the view_app_shimmer include,
     * whose binding is placed in slot 5. sViewsWithIds places the views found by ID rather than by
     * tag in slots 6 to 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, new String[] {"view_app_shimmer"}, new int[] {5}, new int[] {com.ralrolor.helpdesk.R.layout.view_app_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.appBar, 6);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.collapsingToolbar, 7);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.profileView, 8);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 9);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.tabs, 10);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.viewpager, 11);
    }
    @NonNull
    private final TextView companyNameView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final ShimmerLayout shimmerLayout;
    @NonNull
    private final PresenterBinding shimmerBinding;
    @NonNull
    private final CoordinatorLayout mRoot;

    /**
     * The public constructor maps the whole layout once and then delegates; 12 must equal the slot
     * count given to sIncludes.
     */
    public CompanyProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CompanyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching localFieldIds 0 to 2 in onFieldChange.
        // Slots 3 and 6 to 11 go to the superclass, and slot 3 becomes titleView.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[6]
            , (CollapsingToolbarLayout) bindings[7]
            , (ProfileView) bindings[8]
            , (TabLayout) bindings[10]
            , (Toolbar) bindings[9]
            , (TextView) bindings[3]
            , (ViewPager) bindings[11]
            );
        // Each view bound by expressions has its lookup tag cleared once it has been mapped.
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.companyNameView = (TextView) bindings[1];
        this.companyNameView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.shimmerLayout = (ShimmerLayout) bindings[4];
        this.shimmerLayout.setTag(null);
        this.shimmerBinding = (PresenterBinding) bindings[5];
        // Registering the include as contained ties it to this binding, so it is invalidated,
        // checked and executed along with it.
        setContainedBinding(this.shimmerBinding);
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x20, so the first pass writes
        // every view.
        invalidateAll();
    }

    /**
     * Assigning 0x20 rather than OR-ing it is enough, because 0x20 lies in every mask
     * executeBindings tests (0x29, 0x32, 0x34, 0x36, 0x28). The shimmer include is invalidated as
     * well so that it redraws in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any of this binding's bits are set or if the included shimmer binding
     * still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // presenter.enabled, 1 is the view model's count field and 2 is its company field. A true
        // result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCompanyName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCompany((ObservableField<Company>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notice an observable sends when its value is set, marks a
     * bit; any other id is ignored and returns false.
     */
    private boolean onChangeIsLoading(ObservableBoolean Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on slot 1, which holds the count field, so this handler marks the count bit 0x2.
     */
    private boolean onChangeCompanyName(ObservableField<String> Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompany(ObservableField<Company> Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 26 goes to setToolbarActionHandler and id 121 to setPresenter. Any other id returns
     * false, telling the caller that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setToolbarActionHandler((AnalyticsObservables) variable);
        }
        else if (121 == variableId) {
            setPresenter((ObservableFlag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored in viewModel and marked with 0x10, a bit in both the count mask 0x32
     * and the company mask 0x34, so both are re-read on the next pass.
     */
    @Override
    public void setToolbarActionHandler(@Nullable AnalyticsObservables ToolbarActionHandler) {
        this.viewModel = ToolbarActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in masks 0x29 and 0x28, so a new presenter causes enabled to be re-read and the
     * presenter to be handed to the shimmer include.
     */
    @Override
    public void setPresenter(@Nullable ObservableFlag Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any work starts, so a change that
        // arrives during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableFlag presenter = this.presenter;
        AnalyticsObservables viewModel = this.viewModel;
        String companyNameViewText = null;
        boolean presenterEnabledValue;
        boolean presenterEnabledValueIsFalse;

        // Mask 0x29 means an invalidate, a new presenter or a change to enabled. Example: with a
        // null presenter, enabled reads as false, so companyNameView is shown and the shimmer is
        // off.
        if ((dirtyFlags & 0x29L) != 0) {
            ObservableBoolean presenterEnabled;
            if (presenter != null) {
                // read presenter.enabled
                presenterEnabled = presenter.enabled;
            } else {
                presenterEnabled = null;
            }
            // Re-registering slot 0 moves the listener onto the current enabled observable; with
            // null, the old registration is simply dropped.
            updateRegistration(0, presenterEnabled);

            if (presenterEnabled != null) {
                // read presenter.enabled.get()
                presenterEnabledValue = presenterEnabled.get();
            } else {
                presenterEnabledValue = false;
            }
            presenterEnabledValueIsFalse = !presenterEnabledValue;
        } else {
            presenterEnabledValue = false;
            presenterEnabledValueIsFalse = false;
        }
        String viewModelCountGetValue;
        String viewModelCompanyGetValueName;
        boolean viewModelCompanyGetValueNameIsNotNull;
        // Mask 0x36 covers both the count work (0x32) and the company work (0x34). When neither is
        // dirty, both texts stay null and their view writes are skipped below.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelCount;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                } else {
                    viewModelCount = null;
                }
                updateRegistration(1, viewModelCount);

                if (viewModelCount != null) {
                    viewModelCountGetValue = viewModelCount.get();
                } else {
                    viewModelCountGetValue = null;
                }
            } else {
                viewModelCountGetValue = null;
            }
            // Example: only the company field fired, so dirtyFlags is 0x4. Mask 0x34 matches and
            // the name is re-read, but 0x32 does not, so the count is neither read nor written.
            long companyDirtyFlags = dirtyFlags & 0x34L;
            if (companyDirtyFlags != 0) {
                ObservableField<Company> viewModelCompany;
                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                } else {
                    viewModelCompany = null;
                }
                updateRegistration(2, viewModelCompany);

                Company viewModelCompanyGetValue;
                if (viewModelCompany != null) {
                    viewModelCompanyGetValue = viewModelCompany.get();
                } else {
                    viewModelCompanyGetValue = null;
                }
                // A null company and a company with a null name both count as having no name,
                // which selects the fallback text below.
                if (viewModelCompanyGetValue != null) {
                    viewModelCompanyGetValueName = viewModelCompanyGetValue.getName();
                } else {
                    viewModelCompanyGetValueName = null;
                }
                viewModelCompanyGetValueNameIsNotNull = viewModelCompanyGetValueName != null;
                if (companyDirtyFlags != 0) {
                    if (viewModelCompanyGetValueNameIsNotNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelCompanyGetValueName = null;
                viewModelCompanyGetValueNameIsNotNull = false;
            }
        } else {
            viewModelCompanyGetValueName = null;
            viewModelCountGetValue = null;
            viewModelCompanyGetValueNameIsNotNull = false;
        }
        // This recomputes the mask because the earlier variable is out of scope. The bits added
        // above lie outside 0x34, so the value is the same.
        long companyDirtyFlags = dirtyFlags & 0x34L;
        String titleViewText;
        if (companyDirtyFlags != 0) {
            // a missing company name falls back to the empty_agent_group text
            titleViewText = viewModelCompanyGetValueNameIsNotNull ? viewModelCompanyGetValueName : titleView.getResources().getString(com.ralrolor.helpdesk.R.string.empty_agent_group);
            companyNameViewText = !viewModelCompanyGetValueNameIsNotNull ? companyNameView.getResources().getString(com.ralrolor.helpdesk.R.string.empty_agent_group) : viewModelCompanyGetValueName;
        } else {
            titleViewText = null;
        }
        // companyNameView is visible only while enabled is false. While it is true the shimmer
        // runs and the name is hidden.
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindings.setVisible(this.companyNameView, presenterEnabledValueIsFalse);
            ShimmerBindings.setShimmerActive(this.shimmerLayout, presenterEnabledValue);
        }
        if (companyDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.companyNameView, companyNameViewText);
            TextViewBindingAdapter.setText(this.titleView, titleViewText);
        }
        // Whenever 0x32 is dirty, the count goes to subtitleView through setPlainText, even when
        // the value is null because viewModel is absent.
        if ((dirtyFlags & 0x32L) != 0) {
            TicketTextBindings.setPlainText(this.subtitleView, viewModelCountGetValue);
        }
        // The include receives the same presenter object, but only after an invalidate or a new
        // presenter.
        if ((dirtyFlags & 0x28L) != 0) {
            this.shimmerBinding.setPresenter(presenter);
        }
        // The include's own pending bindings run within this pass, so both layouts update
        // together.
        ViewDataBinding.executeBindingsOn(this.shimmerBinding);
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll overwrites it with
     * 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
