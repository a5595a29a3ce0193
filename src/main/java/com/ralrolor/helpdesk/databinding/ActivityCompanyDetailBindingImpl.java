/*
 * Binds the company detail screen: a progress state toggles a shimmer animation and is passed to
 * an included shimmer layout, and a company detail state fills the avatar image, the name views
 * and the customer count text. setProgress and setCompanyDetail only store the value and mark a
 * dirty bit. The listeners on their nested observable fields are attached during executeBindings,
 * so a new state object moves the listeners to its own fields on the next pass. The included
 * binding is kept in step: invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class ActivityCompanyDetailBindingImpl extends ActivityCompanyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. Slot 5 holds the view that includes the view_app_shimmer layout,
        // and the binding for that layout lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, 
            new String[] {"view_app_shimmer"},
            new int[] {6},
            new int[] {com.ralrolor.helpdesk.R.layout.view_app_shimmer});
        // Views without expressions get slots 7 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.collapsingToolbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout mboundView5;
    /**
     * Binding of the included shimmer layout. It receives its progress from this binding and is
     * executed at the end of each pass here.
     */
    private final com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding mboundView51;

    public ActivityCompanyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three nested observables: progress.isShowing (0),
        // the customer count (1) and the company (2).
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding) bindings[6];
        // Makes this binding the container of the included one.
        setContainedBinding(this.mboundView51);
        // toolbarTitle sits in slot 4 and shows the company name, so its tag is cleared along with
        // the other bound views.
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setProgress((com.ralrolor.helpdesk.presentation.common.ProgressUiState) variable);
        }
        else if (27 == variableId) {
            setCompanyDetail((com.ralrolor.helpdesk.presentation.company.uistate.CompanyDetailUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable com.ralrolor.helpdesk.presentation.common.ProgressUiState Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setCompanyDetail(@Nullable com.ralrolor.helpdesk.presentation.company.uistate.CompanyDetailUIState CompanyDetail) {
        this.mCompanyDetail = CompanyDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressIsShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCompanyDetailCustomerCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCompanyDetailCompany((androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.Company>) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the showing flag marks only bit 0x1. The next pass then updates the shimmer but
     * does not hand progress to the included binding again.
     */
    private boolean onChangeProgressIsShowing(androidx.databinding.ObservableBoolean ProgressIsShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyDetailCustomerCount(androidx.databinding.ObservableField<java.lang.String> CompanyDetailCustomerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A company change with field id 0 marks bit 0x4, which rebinds the avatar, the name and the
     * toolbar title.
     */
    private boolean onChangeCompanyDetailCompany(androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.Company> CompanyDetailCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.common.ProgressUiState progress = mProgress;
        com.ralrolor.helpdesk.presentation.company.uistate.CompanyDetailUIState companyDetail = mCompanyDetail;
        java.lang.String companyDetailCompanyColorCode = null;
        java.lang.String companyDetailCompanyName = null;
        java.lang.String companyDetailCompanyAvatarUrl = null;
        com.dorvalin.ralrolor.backend.Company companyDetailCompanyGet = null;
        androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.Company> companyDetailCompany = null;
        androidx.databinding.ObservableField<java.lang.String> companyDetailCustomerCount1 = null;
        java.lang.String companyDetailCustomerCount = null;
        androidx.databinding.ObservableBoolean progressIsShowing = null;
        boolean progressIsShowingGet = false;

        // Mask 0x29 covers isShowing, progress and full refresh. Registration runs even when
        // progress is null, so switching to null stops listening to the old field and the shimmer
        // receives false.
        if ((dirtyFlags & 0x29L) != 0) {
                if (progress != null) {
                    // read progress.isShowing
                    progressIsShowing = progress.isShowing;
                }
                updateRegistration(0, progressIsShowing);
                if (progressIsShowing != null) {
                    // read progress.isShowing.get()
                    progressIsShowingGet = progressIsShowing.get();
                }
        }
        // Mask 0x36 groups the company-detail bits. The inner masks separate the customer count
        // (0x32) from the company (0x34), so a change to one re-reads only that field.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (companyDetail != null) {
                    // read companyDetail.customerCount
                    companyDetailCustomerCount1 = companyDetail.getCustomerCount();
                }
                updateRegistration(1, companyDetailCustomerCount1);
                if (companyDetailCustomerCount1 != null) {
                    // read companyDetail.customerCount.get()
                    companyDetailCustomerCount = companyDetailCustomerCount1.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (companyDetail != null) {
                    // read companyDetail.company
                    companyDetailCompany = companyDetail.getCompany();
                }
                updateRegistration(2, companyDetailCompany);
                if (companyDetailCompany != null) {
                    // read companyDetail.company.get()
                    companyDetailCompanyGet = companyDetailCompany.get();
                }
                // A missing company leaves the name, colour code and avatar URL null, and those
                // nulls are still passed to the views.
                if (companyDetailCompanyGet != null) {
                    companyDetailCompanyColorCode = companyDetailCompanyGet.getColorCode();
                    companyDetailCompanyName = companyDetailCompanyGet.getName();
                    companyDetailCompanyAvatarUrl = companyDetailCompanyGet.getAvatarUrl();
                }
            }
        }
        // For example, if only the company field changed, dirtyFlags is 0x4. Then 0x4 & 0x34 is
        // nonzero, so the image, name and toolbar title update, while 0x32 and 0x29 do not match
        // and the count text and shimmer stay as they were.
        if ((dirtyFlags & 0x34L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setImageUrl(this.mboundView1, companyDetailCompanyAvatarUrl, companyDetailCompanyColorCode, companyDetailCompanyName, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, companyDetailCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, companyDetailCompanyName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setContactField(this.mboundView3, companyDetailCustomerCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings.shimmerAnimation(this.mboundView5, progressIsShowingGet);
        }
        // Mask 0x28: the included binding receives the progress object only when that object
        // itself changed or everything changed.
        if ((dirtyFlags & 0x28L) != 0) {
                this.mboundView51.setProgress(progress);
        }
        // Runs the included binding after its progress is set, so it draws the new value in this
        // same pass.
        executeBindingsOn(mboundView51);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
