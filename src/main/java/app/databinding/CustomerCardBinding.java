/*
 * Binds a customer detail card layout to three variables: a UI state that holds observable flags
 * and the customer, a flag object that drives a loading shimmer, and an actions object that
 * receives icon clicks. Setters and observable callbacks record bits in dirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * bit masks match. Each observable read from the state is registered under a local field index
 * from 0 to 8, and onFieldChange routes a change on that index to the handler that marks the
 * matching bit. Six click listeners forward to onClick by id, and an included shimmer binding is
 * invalidated, fed the flag object and executed alongside this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.dorvalin.ralrolor.backend.Customer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ShimmerBindings;
import app.bindings.ViewBindings;
import app.callback.ClickHandler;
import resources.CompatResources;
import com.ralrolor.helpdesk.presentation.customer.CustomerDetailActions;
import customerstate.CustomerDetailUiState;

/**
 * Bit map of dirtyFlags: 0x1 edit-contact, 0x2 profile enabled flag, 0x4 call, 0x8
 * create-service-task, 0x10 create-ticket, 0x20 bulk selection, 0x40 facebook, 0x80 customer
 * field, 0x100 twitter, 0x200 pager presenter, 0x400 profile view model, 0x800 tab presenter,
 * 0x1000 full rebind.
 */
public class CustomerCardBinding extends TabbedToolbarBinding implements ClickHandler.Listener {

    /**
     * Says that the view at index 9 of the mapped view array hosts the included view_app_shimmer
     * layout, whose binding is placed at index 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that carry no binding expression to their slots 11 to 19 in the array that
     * mapBindings fills, so the private constructor can read them by index.
     */
    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout coordinatorLayout;
    /**
     * Starts with every bit set, but the constructor's closing invalidateAll replaces this with
     * the single full-rebind bit 0x1000.
     */
    private long dirtyFlags = -1L;

    private final ShimmerLayout shimmerLayout;

    /**
     * Binding of the included shimmer layout. It is registered with setContainedBinding and kept
     * in step with this binding by invalidateAll, hasPendingBindings and executeBindings.
     */
    private final PresenterBinding viewAppShimmerBinding;

    static {
        // The array has 20 slots, indexes 0 to 19. The tagged views take slots 0 to 9, the include
        // takes slot 10 and the id-only views take slots 11 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                20);
        sIncludes.setIncludes(
                9,
                new String[]{"view_app_shimmer"},
                new int[]{10},
                new int[]{R.layout.view_app_shimmer});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.collapsingToolbar, 12);
        sViewsWithIds.put(R.id.profileView, 13);
        sViewsWithIds.put(R.id.customerDesignation, 14);
        sViewsWithIds.put(R.id.customerCompany, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
    }

    public CustomerCardBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated tree once and returns the 20-slot view array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    // Field id 0 stands for a change of the whole observable.
    private boolean onFlag5Changed(final ObservableBoolean observableBoolean, final int fieldId) {
        // Returning true tells the framework that the change needs a rebind. Any other field id is
        // ignored and returns false, so no bit is set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4, the call flag, which executeBindings uses to show or hide imageRight.
     */
    private boolean onFlag2Changed(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x1, the edit-contact flag, which controls whether imageTop is visible.
     */
    private boolean onFlag0Changed(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x40, the facebook flag, which controls whether iconOne is visible.
     */
    private boolean onFlag6Changed(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8, the create-service-task flag, which controls whether iconTwo is visible.
     */
    private boolean onFlag3Changed(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10, the create-ticket flag, which controls whether iconThree is visible.
     */
    private boolean onFlag4Changed(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x100, the twitter flag, which controls whether badgeIcon is visible.
     */
    private boolean onFlag8Changed(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, the enabled flag of the profile view model, which drives labelThree visibility
     * and the shimmer.
     */
    private boolean onFlag1Changed(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x80 when the customer field is replaced as a whole. Both title texts depend on it.
     */
    private boolean onCustomerChanged(final ObservableField<Customer> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is released before the included binding is asked, so holding this binding's
            // lock never overlaps with the child's checks.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pass is still pending if the included shimmer binding has unapplied changes, even when
        // this binding's own flags are clear.
        return viewAppShimmerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x1000. Every mask tested in executeBindings includes that bit, so the
            // next pass recomputes and applies every view and attaches the click listeners.
            this.dirtyFlags = 4096L;
        }
        viewAppShimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. The casts
        // rely on each index always being registered with the same observable type, and unknown
        // indexes return false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0:
                return this.onFlag0Changed((ObservableBoolean) object, fieldId);
            case 1:
                return this.onFlag1Changed((ObservableBoolean) object, fieldId);
            case 2:
                return this.onFlag2Changed((ObservableBoolean) object, fieldId);
            case 3:
                return this.onFlag3Changed((ObservableBoolean) object, fieldId);
            case 4:
                return this.onFlag4Changed((ObservableBoolean) object, fieldId);
            case 5:
                return this.onFlag5Changed((ObservableBoolean) object, fieldId);
            case 6:
                return this.onFlag6Changed((ObservableBoolean) object, fieldId);
            case 7:
                return this.onCustomerChanged((ObservableField<Customer>) object, fieldId);
            case 8:
                return this.onFlag8Changed((ObservableBoolean) object, fieldId);
        }
    }

    @Override
    public final void onClick(int id, View view) {
        // Ids match the ClickHandler instances built in the constructor: 1 iconOne, 2 badgeIcon, 3
        // iconThree, 4 imageRight, 5 iconTwo, 6 imageTop.
        switch (id) {
            case 1: {
                // The actions object is read at click time and no view is rebound for it. A click
                // with no actions set is dropped silently.
                CustomerDetailActions screenActions = mTabPresenter;
                boolean hasScreenActions = screenActions != null;
                if (hasScreenActions) {
                    screenActions.onFacebookIconClicked();
                }
                break;
            }
            case 2: {
                CustomerDetailActions screenActions = mTabPresenter;
                boolean hasScreenActions = screenActions != null;
                if (hasScreenActions) {
                    screenActions.onTwitterIconClicked();
                }
                break;
            }
            case 3: {
                CustomerDetailActions screenActions = mTabPresenter;
                boolean hasScreenActions = screenActions != null;
                if (hasScreenActions) {
                    screenActions.onNewTicketIconClicked();
                }
                break;
            }
            case 4: {
                CustomerDetailActions screenActions = mTabPresenter;
                boolean hasScreenActions = screenActions != null;
                if (hasScreenActions) {
                    screenActions.onCallIconClicked();
                }
                break;
            }
            case 5: {
                CustomerDetailActions screenActions = mTabPresenter;
                boolean hasScreenActions = screenActions != null;
                if (hasScreenActions) {
                    screenActions.onCreateIndependentServiceTaskClicked();
                }
                break;
            }
            case 6: {
                CustomerDetailActions screenActions = mTabPresenter;
                boolean hasScreenActions = screenActions != null;
                if (hasScreenActions) {
                    screenActions.onCustomerEditClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean success;
        // Variable ids 32, 121 and 4 are the same ids the setters pass to notifyPropertyChanged. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (variableId == 32) {
            this.setPagerPresenter((CustomerDetailUiState) variable);
        } else if (121 == variableId) {
            this.setProfileViewModel((ObservableFlag) variable);
        } else {
            success = false;
            // Any id other than the three handled ones returns false without touching state.
            if (4 != variableId) {
                return success;
            }

            this.setTabPresenter((CustomerDetailActions) variable);
        }
        success = true;
        return success;
    }

    /* View binding logic */
    @Override
    protected void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and is applied on the next pass, not lost.
        synchronized (this) {
            flags = dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CustomerDetailUiState pagerPresenter = mPagerPresenter;
        ObservableFlag profileViewModel = mProfileViewModel;
        boolean imageTopVisible;
        boolean imageRightVisible;
        boolean iconTwoVisible;
        Drawable imageRightDrawable;
        boolean iconOneVisible;
        boolean hasCustomerName;
        String customerGetName;
        boolean badgeIconVisible;
        boolean iconThreeVisible;
        // 0x13FD combines 0x1000, the pager presenter bit 0x200 and every bit of an observable
        // taken from it. If none are set, the else branch gives all derived values defaults, and
        // the matching setters below are skipped anyway.
        if ((flags & 0x13FDL) != 0L) {
            if ((flags & 0x1201L) != 0L) {
                ObservableBoolean editContactEnabled = null;
                if (pagerPresenter != null) {
                    editContactEnabled = pagerPresenter.getEditContactEnabled();
                }
                // The listener for slot 0 is moved to whichever observable the current state
                // returns, or dropped when the state or its flag is null. A missing value then
                // reads as false.
                updateRegistration(0, editContactEnabled);
                boolean enabled = false;
                if (editContactEnabled != null) {
                    enabled = editContactEnabled.get();
                }
                imageTopVisible = enabled;
            } else {
                imageTopVisible = false;
            }

            // For example, a change in callEnabled alone gives flags 0x4. This block runs and
            // imageRight's visibility is set, while the other blocks fall to their defaults and
            // their view updates are skipped.
            if ((flags & 0x1204L) != 0L) {
                ObservableBoolean callEnabled = null;
                if (pagerPresenter != null) {
                    callEnabled = pagerPresenter.getCallEnabled();
                }
                updateRegistration(2, callEnabled);
                boolean enabled = false;
                if (callEnabled != null) {
                    enabled = callEnabled.get();
                }
                imageRightVisible = enabled;
            } else {
                imageRightVisible = false;
            }

            if ((flags & 0x1208L) != 0L) {
                ObservableBoolean createServiceTaskEnabled = null;
                if (pagerPresenter != null) {
                    createServiceTaskEnabled = pagerPresenter.getCreateServiceTaskEnabled();
                }
                updateRegistration(3, createServiceTaskEnabled);
                boolean enabled = false;
                if (createServiceTaskEnabled != null) {
                    enabled = createServiceTaskEnabled.get();
                }
                iconTwoVisible = enabled;
            } else {
                iconTwoVisible = false;
            }

            if ((flags & 0x1210L) != 0L) {
                ObservableBoolean createTicketEnabled = null;
                if (pagerPresenter != null) {
                    createTicketEnabled = pagerPresenter.getCreateTicketEnabled();
                }
                updateRegistration(4, createTicketEnabled);
                boolean enabled = false;
                if (createTicketEnabled != null) {
                    enabled = createTicketEnabled.get();
                }
                iconThreeVisible = enabled;
            } else {
                iconThreeVisible = false;
            }

            if ((0x1220L & flags) != 0L) {
                ObservableBoolean bulkSelectionEnabled = null;
                if (pagerPresenter != null) {
                    bulkSelectionEnabled = pagerPresenter.getBulkSelectionEnabled();
                }
                updateRegistration(5, bulkSelectionEnabled);
                boolean enabled = false;
                if (bulkSelectionEnabled != null) {
                    enabled = bulkSelectionEnabled.get();
                }
                if ((flags & 0x1220L) != 0L) {
                    if (enabled) {
                        flags |= 0x40000L;
                    } else {
                        flags |= 0x20000L;
                    }
                }
                // The icon's source depends on bulk selection, while its visibility depends on the
                // call flag. Enabled picks ic_contact_center, otherwise ic_customer_phone.
                imageRightDrawable = CompatResources.getDrawable(imageRight.getContext(),
                        enabled ? R.drawable.ic_contact_center : R.drawable.ic_customer_phone);
            } else {
                imageRightDrawable = null;
            }

            if ((0x1240L & flags) != 0L) {
                ObservableBoolean facebookVisible = null;
                if (pagerPresenter != null) {
                    facebookVisible = pagerPresenter.getFacebookVisible();
                }
                updateRegistration(6, facebookVisible);
                boolean visible = false;
                if (facebookVisible != null) {
                    visible = facebookVisible.get();
                }
                iconOneVisible = visible;
            } else {
                iconOneVisible = false;
            }

            if ((0x1280L & flags) != 0L) {
                ObservableField<Customer> customerField = null;
                if (pagerPresenter != null) {
                    customerField = pagerPresenter.getCustomer();
                }
                updateRegistration(7, customerField);
                Customer customer = null;
                if (customerField != null) {
                    customer = customerField.get();
                }

                // The name is null when the state, the field, the customer or its name is null.
                // All of these cases lead to the fallback text.
                customerGetName = null;
                if (customer != null) {
                    customerGetName = customer.getName();
                }
                hasCustomerName = customerGetName != null;

                if ((0x1280L & flags) != 0L) {
                    if (hasCustomerName) {
                        flags |= 0x4000L;
                        flags |= 0x10000L;
                    } else {
                        flags |= 0x2000L;
                        flags |= 0x8000L;
                    }
                }
            } else {
                customerGetName = null;
                hasCustomerName = false;
            }

            if ((0x1300L & flags) != 0L) {
                ObservableBoolean twitterVisible = null;
                if (pagerPresenter != null) {
                    twitterVisible = pagerPresenter.getTwitterVisible();
                }
                updateRegistration(8, twitterVisible);
                boolean visible = false;
                if (twitterVisible != null) {
                    visible = twitterVisible.get();
                }
                badgeIconVisible = visible;
            } else {
                badgeIconVisible = false;
            }
        } else {
            imageRightDrawable = null;
            customerGetName = null;
            badgeIconVisible = false;
            imageTopVisible = false;
            imageRightVisible = false;
            iconTwoVisible = false;
            iconThreeVisible = false;
            iconOneVisible = false;
            hasCustomerName = false;
        }
        boolean labelThreeVisible = false;
        boolean profileViewModelEnabled = false;
        // 0x1402 covers a full rebind, a new profile view model and a change in its enabled flag.
        if ((flags & 0x1402L) != 0L) {
            ObservableBoolean enabledFlag = null;
            if (profileViewModel != null) {
                enabledFlag = profileViewModel.enabled;
            }

            updateRegistration(1, enabledFlag);
            if (enabledFlag != null) {
                profileViewModelEnabled = enabledFlag.get();
            }

            // labelThree is hidden while the flag is true, and the shimmer runs at the same time,
            // so one gives way to the other.
            labelThreeVisible = !profileViewModelEnabled;
        }

        String labelThreeText = null;
        String titleLabelText = null;
        // A customer with name "Ana" puts "Ana" in both labelThree and titleLabel. A missing name
        // puts the empty_agent_group string in both.
        if ((flags & 0x1280L) != 0L) {
            if (hasCustomerName) {
                labelThreeText = customerGetName;
            } else {
                labelThreeText = this.labelThree.getResources().getString(R.string.empty_agent_group);
            }

            if (hasCustomerName) {
                titleLabelText = customerGetName;
            } else {
                titleLabelText = titleLabel.getResources().getString(R.string.empty_agent_group);
            }
        }

        // The listeners are attached only on a full rebind, because they are fixed objects that
        // never change after construction.
        if ((flags & 0x1000L) != 0L) {
            imageRight.setOnClickListener(fourthClickListener);
            imageTop.setOnClickListener(sixthClickListener);
            iconOne.setOnClickListener(firstClickListener);
            iconTwo.setOnClickListener(fifthClickListener);
            iconThree.setOnClickListener(thirdClickListener);
            badgeIcon.setOnClickListener(secondClickListener);
        }

        // Updating the drawable only under 0x1220 keeps the icon from reloading when just the call
        // flag changes.
        if ((flags & 0x1220L) != 0L) {
            ImageViewBindings.setImageDrawable(imageRight, imageRightDrawable);
        }

        if ((flags & 0x1204L) != 0L) {
            ViewBindings.setVisible(imageRight, imageRightVisible);
        }

        if ((flags & 0x1201L) != 0L) {
            ViewBindings.setVisible(imageTop, imageTopVisible);
        }

        if ((flags & 0x1280L) != 0L) {
            TextViewBindingAdapter.setText(labelThree, labelThreeText);
            TextViewBindingAdapter.setText(titleLabel, titleLabelText);
        }

        if ((flags & 0x1402L) != 0L) {
            ViewBindings.setVisible(labelThree, labelThreeVisible);
            // The shimmer and labelThree share one condition, so they always switch together.
            ShimmerBindings.setShimmering(shimmerLayout, profileViewModelEnabled);
        }

        if ((flags & 0x1240L) != 0L) {
            ViewBindings.setVisible(iconOne, iconOneVisible);
        }

        // The included binding receives the profile view model itself, while this binding only
        // reads its enabled flag.
        if ((flags & 0x1400L) != 0L) {
            viewAppShimmerBinding.setPresenter(profileViewModel);
        }

        if ((flags & 0x1208L) != 0L) {
            ViewBindings.setVisible(iconTwo, iconTwoVisible);
        }

        if ((flags & 0x1210L) != 0L) {
            ViewBindings.setVisible(iconThree, iconThreeVisible);
        }

        if ((flags & 0x1300L) != 0L) {
            ViewBindings.setVisible(badgeIcon, badgeIconVisible);
        }
        // Runs the included binding's own pending updates every time, whatever flags this pass
        // had.
        ViewDataBinding.executeBindingsOn(viewAppShimmerBinding);
    }

    @Override
    public void setTabPresenter(final CustomerDetailActions mTabPresenter) {
        this.mTabPresenter = mTabPresenter;
        synchronized (this) {
            // Bit 0x800 appears in no mask in executeBindings. The new actions object takes effect
            // through onClick without any view update.
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPagerPresenter(final CustomerDetailUiState mPagerPresenter) {
        // Marks 0x200, which is part of every state-derived mask. All flags and texts are read
        // again from the new state, and the listeners move to its observables.
        this.mPagerPresenter = mPagerPresenter;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(final ObservableFlag mProfileViewModel) {
        // Marks 0x400, which both re-reads the enabled flag and passes the new object to the
        // included binding.
        this.mProfileViewModel = mProfileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(121);
        super.requestRebind();
    }

    private CustomerCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {

        // The count of 9 reserves local observable slots 0 to 8, matching the cases of
        // onFieldChange. The remaining arguments are views picked from the mapped array by slot
        // index.
        super(bindingComponent, root, 9,
                (AppBarLayout) array[11],
                (ImageView) array[17],
                (ImageView) array[5],
                (CollapsingToolbarLayout) array[12],
                (ImageView) array[8],
                (TextView) array[15],
                (TextView) array[14],
                (TextView) array[1],
                (ImageView) array[2],
                (ImageView) array[6],
                (ImageView) array[4],
                (ProfileView) array[13],
                (TabLayout) array[18],
                (Toolbar) array[16],
                (TextView) array[7],
                (ImageView) array[3],
                (ViewPager) array[19]);
        // Clearing the layout tags that were used to find these views leaves each tag free for
        // other use.
        imageRight.setTag(null);
        imageTop.setTag(null);
        labelThree.setTag(null);
        iconOne.setTag(null);
        coordinatorLayout = (CoordinatorLayout) array[0];
        coordinatorLayout.setTag(null);
        shimmerLayout = (ShimmerLayout) array[9];
        shimmerLayout.setTag(null);
        viewAppShimmerBinding = (PresenterBinding) array[10];
        // Registering the include makes the framework treat it as a child of this binding's
        // lifecycle.
        setContainedBinding(viewAppShimmerBinding);
        iconTwo.setTag(null);
        iconThree.setTag(null);
        titleLabel.setTag(null);
        badgeIcon.setTag(null);
        setRootTag(root);
        // Each handler stores its id and calls back into onClick with it. The handlers are created
        // before invalidateAll, so the first full bind finds them ready to attach.
        sixthClickListener = new ClickHandler(this, 6);
        secondClickListener = new ClickHandler(this, 2);
        fourthClickListener = new ClickHandler(this, 4);
        thirdClickListener = new ClickHandler(this, 3);
        fifthClickListener = new ClickHandler(this, 5);
        firstClickListener = new ClickHandler(this, 1);
        // Requests the first complete bind, so the views show defaults or state values before any
        // variable changes.
        invalidateAll();
    }
    /**
     * Final listener fields that reach onClick with ids 6, 2, 4, 3, 5 and 1 in the order declared
     * here.
     */
    private final View.OnClickListener sixthClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener fourthClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener fifthClickListener;
    private final View.OnClickListener firstClickListener;
}
