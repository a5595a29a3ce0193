/*
 * Keeps a customer detail screen's header, action icons and loading shimmer in step with three
 * bound values: a CustomerDetailUiState, an ObservableFlag for progress and a
 * CustomerDetailActions handler. Setters and observable callbacks do no view work themselves; each
 * ORs a bit into the shared mDirtyFlags mask and asks for a rebind. executeBindings later takes
 * and clears that mask and updates only the views whose bits are set. On each pass the observables
 * read from the state and the flag are registered under slots 0 to 8, and that is how their later
 * changes return through onFieldChange. Clicks on six views go through one dispatcher keyed by a
 * source id and reach whatever handler is set at click time, while an included shimmer binding is
 * invalidated, given the lifecycle owner and the progress flag, and executed together with this
 * one.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

/**
 * Implementing the callback Listener lets each of the six click listeners built in the constructor
 * call back into _internalCallbackOnClick with its own fixed source id.
 */
public class FragmentCustomerDetailBindingImpl extends FragmentCustomerDetailBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    /**
     * Slot layout for mapBindings: the view in slot 10 holds an included view_app_shimmer layout,
     * and the binding of that included layout is stored in slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 must equal the slot count passed to mapBindings in the public constructor,
        // because both describe the same slots 0 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(10, 
            new String[] {"view_app_shimmer"},
            new int[] {11},
            new int[] {com.ralrolor.helpdesk.R.layout.view_app_shimmer});
        // Views looked up by resource id instead of by tag get fixed slots 12 to 19. The
        // constructor casts these slots by number (12 to an AppBarLayout, 17 to an ImageView, 19
        // to a ViewPager), so a slot number here and its cast there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.appBar, 12);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.collapsingToolbar, 13);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.customerDesignation, 14);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.customerCompany, 15);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 16);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.delete, 17);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.tabLayout, 18);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.viewPager, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Slot 1. Loaded from the customer's avatar url, color code and name whenever the profile bit
     * 0x80 or a broader bit fires.
     */
    @NonNull
    private final android.widget.ImageView avatarImage;
    /**
     * Slot 10. Its shimmer animation follows the progress flag's isShowing value.
     */
    @NonNull
    private final com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout shimmerLayout;
    /**
     * Slot 11. A child binding owned by this one, which forwards invalidation, lifecycle owner,
     * progress and execution to it.
     */
    @NonNull
    private final com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding appShimmerBinding;
    /**
     * Slot 2. Shows the customer name, the same string that goes to toolbarTitle.
     */
    @NonNull
    private final android.widget.TextView nameText;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallbackRunnable;
    /**
     * Each listener field carries a fixed source id: mCallbackRunnable is 1, mCallbackRunnable1 is
     * 2, mCallbackRunnable2 is 3, mCallbackRunnable3 is 4, mCallbackRunnable5 is 5 and
     * mCallbackRunnable4 is 6. The field names don't follow the ids, so only the id decides which
     * handler method a click reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackRunnable1;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRunnable2;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRunnable3;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRunnable4;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRunnable5;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array from view tags, sIncludes and
     * sViewsWithIds. The private constructor then takes each view out of that array by slot
     * number.
     */
    public FragmentCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding can register, matching cases 0 to 8
        // in onFieldChange. The views go to the base class in the order of its fields, so
        // reordering these casts would attach the wrong widgets to the wrong names.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Each view captured by tag has its tag reset to null once it is held in a field.
        this.call.setTag(null);
        this.contactEdit.setTag(null);
        this.fb.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.shimmerLayout = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[10];
        this.shimmerLayout.setTag(null);
        // setContainedBinding makes this binding the container of the included one, so this
        // binding drives the included one's rebinds.
        this.appShimmerBinding = (com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding) bindings[11];
        setContainedBinding(this.appShimmerBinding);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.newIndependentServiceTask.setTag(null);
        this.newTicket.setTag(null);
        this.toolbarTitle.setTag(null);
        this.twitter.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallbackRunnable4 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 6);
        mCallbackRunnable = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        mCallbackRunnable1 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 2);
        mCallbackRunnable2 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 3);
        mCallbackRunnable5 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 5);
        mCallbackRunnable3 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view field and listener exists, because the first executeBindings
        // touches all of them.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x1000 instead of OR-ing bits in. Every block in executeBindings
     * tests 0x1000, so the next pass re-reads every value, re-registers all nine observables and
     * attaches the click listeners. The included shimmer binding is invalidated too, so it
     * refreshes in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        appShimmerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any bit of this mask is set or the included binding reports its own.
     * The child is asked only after this binding's lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appShimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter: 34 to the customer detail state, 118 to the
     * progress flag and 3 to the click handler. Any other id changes nothing and returns false,
     * which tells the caller the variable is not part of this layout. A value of the wrong type
     * for a known id fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setCustomerDetail((customerstate.CustomerDetailUiState) variable);
        }
        else if (118 == variableId) {
            setProgress((com.ralrolor.helpdesk.presentation.common.ObservableFlag) variable);
        }
        else if (3 == variableId) {
            setActionClickHandler((com.ralrolor.helpdesk.presentation.customer.CustomerDetailActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which every customer-detail block in executeBindings tests. Replacing the
     * state therefore re-reads all eight of its observables and moves their registrations to the
     * new objects. Null is accepted: every observable then resolves to null, every flag to false
     * and every profile string to null.
     */
    public void setCustomerDetail(@Nullable customerstate.CustomerDetailUiState CustomerDetail) {
        this.mCustomerDetail = CustomerDetail;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies property listeners on this binding itself. requestRebind then schedules
        // executeBindings instead of running it at once, so several setters in a row share one
        // pass.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives two blocks: the shimmer animation (mask 0x1402) and the hand-off of the
     * flag object to the included binding (mask 0x1400).
     */
    public void setProgress(@Nullable com.ralrolor.helpdesk.presentation.common.ObservableFlag Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is tested by no block in executeBindings, because the click dispatcher reads
     * mActionClickHandler only when a click happens. A new handler takes effect on the next click
     * without any view being rebound.
     */
    public void setActionClickHandler(@Nullable com.ralrolor.helpdesk.presentation.customer.CustomerDetailActions ActionClickHandler) {
        this.mActionClickHandler = ActionClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both observe under the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appShimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under localFieldId reports a change. Each cast must
     * match what executeBindings registered under that slot: slot 7 holds an ObservableField of
     * Customer, and the other eight hold ObservableBoolean. Returning true means a bit was set and
     * a rebind is wanted; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerDetailShouldShowCustomerEditIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProgressIsShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCustomerDetailShouldShowCallIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCustomerDetailShouldShowNewIndependentServiceTaskCreateIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCustomerDetailShouldShowNewTicketCreateIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCustomerDetailFreshCallerEnabledUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCustomerDetailShouldShowFacebookIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeCustomerDetailCustomerProfile((androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.Customer>) object, fieldId);
            case 8 :
                return onChangeCustomerDetailShouldShowTwitterIcon((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * For an ObservableBoolean, a fieldId of 0 means the whole value changed, and only then is bit
     * 0x1 set. Any other fieldId is ignored and returns false. The eight methods below follow the
     * same pattern, each setting its own bit from 0x2 to 0x100 in slot order.
     */
    private boolean onChangeCustomerDetailShouldShowCustomerEditIcon(androidx.databinding.ObservableBoolean CustomerDetailShouldShowCustomerEditIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 belongs to the progress flag, not to the customer state, which is why its bit 0x2 is
     * absent from the 0x13fd mask and handled in the separate progress block.
     */
    private boolean onChangeProgressIsShowing(androidx.databinding.ObservableBoolean ProgressIsShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerDetailShouldShowCallIcon(androidx.databinding.ObservableBoolean CustomerDetailShouldShowCallIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerDetailShouldShowNewIndependentServiceTaskCreateIcon(androidx.databinding.ObservableBoolean CustomerDetailShouldShowNewIndependentServiceTaskCreateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerDetailShouldShowNewTicketCreateIcon(androidx.databinding.ObservableBoolean CustomerDetailShouldShowNewTicketCreateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the observable returned by getBulkSelectionEnabled. Its bit 0x20 only re-picks
     * the call icon's drawable and changes no visibility.
     */
    private boolean onChangeCustomerDetailFreshCallerEnabledUser(androidx.databinding.ObservableBoolean CustomerDetailFreshCallerEnabledUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerDetailShouldShowFacebookIcon(androidx.databinding.ObservableBoolean CustomerDetailShouldShowFacebookIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 wraps the Customer object. Its bit 0x80 refreshes the avatar, the name text and the
     * toolbar title together.
     */
    private boolean onChangeCustomerDetailCustomerProfile(androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.Customer> CustomerDetailCustomerProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerDetailShouldShowTwitterIcon(androidx.databinding.ObservableBoolean CustomerDetailShouldShowTwitterIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map used here: 0x1 to 0x100 follow observable slots 0 to 8 in order, 0x200, 0x400 and
     * 0x800 are the state, progress and handler variables, and 0x1000 is the full refresh. Each
     * block below tests its own bit together with the variable that owns it and 0x1000.
     */
    @Override
    protected void executeBindings() {
        // Taking the mask and zeroing it under the lock means a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being wiped
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals, so the whole pass works on one set of
        // values even if a setter runs in the middle.
        customerstate.CustomerDetailUiState customerDetail = mCustomerDetail;
        com.ralrolor.helpdesk.presentation.common.ObservableFlag progress = mProgress;
        com.ralrolor.helpdesk.presentation.customer.CustomerDetailActions actionClickHandler = mActionClickHandler;
        // These defaults are what the views receive when the state, an observable or the customer
        // is null: flags stay false and profile strings stay null.
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowCustomerEditIconGet = false;
        boolean progressIsShowingGet = false;
        boolean customerDetailShouldShowCallIconGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowCallIconGet = false;
        androidx.databinding.ObservableBoolean customerDetailShouldShowCustomerEditIcon = null;
        androidx.databinding.ObservableBoolean progressIsShowing = null;
        boolean customerDetailShouldShowNewIndependentServiceTaskCreateIconGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowNewIndependentServiceTaskCreateIconGet = false;
        androidx.databinding.ObservableBoolean customerDetailShouldShowCallIcon = null;
        androidx.databinding.ObservableBoolean customerDetailShouldShowNewIndependentServiceTaskCreateIcon = null;
        boolean customerDetailShouldShowFacebookIconGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowFacebookIconGet = false;
        androidx.databinding.ObservableBoolean customerDetailShouldShowNewTicketCreateIcon = null;
        boolean customerDetailShouldShowNewTicketCreateIconGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowNewTicketCreateIconGet = false;
        androidx.databinding.ObservableBoolean customerDetailFreshCallerEnabledUser = null;
        androidx.databinding.ObservableBoolean customerDetailShouldShowFacebookIcon = null;
        boolean customerDetailShouldShowCustomerEditIconGet = false;
        boolean customerDetailShouldShowTwitterIconGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowTwitterIconGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomerDetailFreshCallerEnabledUserGet = false;
        androidx.databinding.ObservableField<com.dorvalin.ralrolor.backend.Customer> customerDetailCustomerProfile = null;
        com.dorvalin.ralrolor.backend.Customer customerDetailCustomerProfileGet = null;
        androidx.databinding.ObservableBoolean customerDetailShouldShowTwitterIcon = null;
        boolean customerDetailFreshCallerEnabledUserGet = false;
        java.lang.String customerDetailCustomerProfileGetAvatarUrl = null;
        java.lang.String customerDetailCustomerProfileName = null;
        java.lang.String customerDetailCustomerProfileGetColorCode = null;
        android.graphics.drawable.Drawable callIconDrawable = null;

        // 0x13fd gathers every customer-detail observable bit (0x1 and 0x4 through 0x100), the
        // state bit 0x200 and 0x1000. Only 0x2 is left out, since the progress observable is
        // handled after this block. For example, if only the Twitter flag toggles, the mask is
        // 0x100, so this outer test passes but among the inner tests only 0x1300 matches.
        if ((dirtyFlags & 0x13fdL) != 0) {


            // An inner block fires on its own observable bit, on 0x200 or on 0x1000. For example,
            // a new state gives 0x200, which matches 0x1201 here and the mask of every sibling
            // block.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (customerDetail != null) {
                        // read customerDetail.shouldShowCustomerEditIcon
                        customerDetailShouldShowCustomerEditIcon = customerDetail.getEditContactEnabled();
                    }
                    // Registers the current observable under slot 0 so its changes come back
                    // through onFieldChange case 0. If the state now returns a different object,
                    // the listener moves to it; a null drops the old registration.
                    updateRegistration(0, customerDetailShouldShowCustomerEditIcon);


                    if (customerDetailShouldShowCustomerEditIcon != null) {
                        // read customerDetail.shouldShowCustomerEditIcon.get()
                        customerDetailShouldShowCustomerEditIconGet = customerDetailShouldShowCustomerEditIcon.get();
                    }
                // safeUnbox on a primitive just returns it, so the result is false whenever the
                // state or its observable was null.
                androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowCustomerEditIconGet = androidx.databinding.ViewDataBinding.safeUnbox(customerDetailShouldShowCustomerEditIconGet);
            }
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (customerDetail != null) {
                        // read customerDetail.shouldShowCallIcon
                        customerDetailShouldShowCallIcon = customerDetail.getCallEnabled();
                    }
                    // Slot 2, mapped to bit 0x4 by onFieldChange case 2.
                    updateRegistration(2, customerDetailShouldShowCallIcon);


                    if (customerDetailShouldShowCallIcon != null) {
                        // read customerDetail.shouldShowCallIcon.get()
                        customerDetailShouldShowCallIconGet = customerDetailShouldShowCallIcon.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowCallIconGet = androidx.databinding.ViewDataBinding.safeUnbox(customerDetailShouldShowCallIconGet);
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (customerDetail != null) {
                        // read customerDetail.shouldShowNewIndependentServiceTaskCreateIcon
                        customerDetailShouldShowNewIndependentServiceTaskCreateIcon = customerDetail.getCreateServiceTaskEnabled();
                    }
                    // Slot 3, bit 0x8. Its value later sets the visibility of
                    // newIndependentServiceTask and of that view's parent.
                    updateRegistration(3, customerDetailShouldShowNewIndependentServiceTaskCreateIcon);


                    if (customerDetailShouldShowNewIndependentServiceTaskCreateIcon != null) {
                        // read customerDetail.shouldShowNewIndependentServiceTaskCreateIcon.get()
                        customerDetailShouldShowNewIndependentServiceTaskCreateIconGet = customerDetailShouldShowNewIndependentServiceTaskCreateIcon.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowNewIndependentServiceTaskCreateIconGet = androidx.databinding.ViewDataBinding.safeUnbox(customerDetailShouldShowNewIndependentServiceTaskCreateIconGet);
            }
            if ((dirtyFlags & 0x1210L) != 0) {

                    if (customerDetail != null) {
                        // read customerDetail.shouldShowNewTicketCreateIcon
                        customerDetailShouldShowNewTicketCreateIcon = customerDetail.getCreateTicketEnabled();
                    }
                    // Slot 4, bit 0x10. Its value later sets the visibility of newTicket and of
                    // that view's parent.
                    updateRegistration(4, customerDetailShouldShowNewTicketCreateIcon);


                    if (customerDetailShouldShowNewTicketCreateIcon != null) {
                        // read customerDetail.shouldShowNewTicketCreateIcon.get()
                        customerDetailShouldShowNewTicketCreateIconGet = customerDetailShouldShowNewTicketCreateIcon.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowNewTicketCreateIconGet = androidx.databinding.ViewDataBinding.safeUnbox(customerDetailShouldShowNewTicketCreateIconGet);
            }
            // This block only chooses the call button's image: true gives ic_freshcaller, and
            // false, including the case of a null state, gives ic_customer_phone.
            // AppCompatResources loads the drawable with the call view's context so vector
            // resources resolve on older platforms.
            if ((dirtyFlags & 0x1220L) != 0) {

                    if (customerDetail != null) {
                        // read customerDetail.freshCallerEnabledUser
                        customerDetailFreshCallerEnabledUser = customerDetail.getBulkSelectionEnabled();
                    }
                    updateRegistration(5, customerDetailFreshCallerEnabledUser);


                    if (customerDetailFreshCallerEnabledUser != null) {
                        // read customerDetail.freshCallerEnabledUser.get()
                        customerDetailFreshCallerEnabledUserGet = customerDetailFreshCallerEnabledUser.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxCustomerDetailFreshCallerEnabledUserGet = androidx.databinding.ViewDataBinding.safeUnbox(customerDetailFreshCallerEnabledUserGet);
                if((dirtyFlags & 0x1220L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCustomerDetailFreshCallerEnabledUserGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read customerDetail.freshCallerEnabledUser.get() ? ic_freshcaller : ic_customer_phone
                callIconDrawable = androidxDatabindingViewDataBindingSafeUnboxCustomerDetailFreshCallerEnabledUserGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(call.getContext(), R.drawable.ic_freshcaller) : androidx.appcompat.content.res.AppCompatResources.getDrawable(call.getContext(), R.drawable.ic_customer_phone);
            }
            if ((dirtyFlags & 0x1240L) != 0) {

                    if (customerDetail != null) {
                        // read customerDetail.shouldShowFacebookIcon
                        customerDetailShouldShowFacebookIcon = customerDetail.getFacebookVisible();
                    }
                    // Slot 6, bit 0x40. Its value later decides the visibility of fb and of fb's
                    // parent.
                    updateRegistration(6, customerDetailShouldShowFacebookIcon);


                    if (customerDetailShouldShowFacebookIcon != null) {
                        // read customerDetail.shouldShowFacebookIcon.get()
                        customerDetailShouldShowFacebookIconGet = customerDetailShouldShowFacebookIcon.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowFacebookIconGet = androidx.databinding.ViewDataBinding.safeUnbox(customerDetailShouldShowFacebookIconGet);
            }
            // Nulls cascade here: a missing state, a missing ObservableField or an empty field all
            // leave url, name and color code null, and those nulls are still passed to the views
            // below.
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (customerDetail != null) {
                        // read customerDetail.customerProfile
                        customerDetailCustomerProfile = customerDetail.getCustomer();
                    }
                    // Slot 7 watches the ObservableField itself. Changing a property inside the
                    // same Customer object without calling set on the field does not set bit 0x80.
                    updateRegistration(7, customerDetailCustomerProfile);


                    if (customerDetailCustomerProfile != null) {
                        // read customerDetail.customerProfile.get()
                        customerDetailCustomerProfileGet = customerDetailCustomerProfile.get();
                    }


                    // The three strings are read together from one Customer, so the avatar and
                    // both name views always show data from the same object.
                    if (customerDetailCustomerProfileGet != null) {
                        // read customerDetail.customerProfile.get().avatar_url
                        customerDetailCustomerProfileGetAvatarUrl = customerDetailCustomerProfileGet.getAvatarUrl();
                        // read customerDetail.customerProfile.get().name
                        customerDetailCustomerProfileName = customerDetailCustomerProfileGet.getName();
                        // read customerDetail.customerProfile.get().color_code
                        customerDetailCustomerProfileGetColorCode = customerDetailCustomerProfileGet.getColorCode();
                    }
            }
            if ((dirtyFlags & 0x1300L) != 0) {

                    if (customerDetail != null) {
                        // read customerDetail.shouldShowTwitterIcon
                        customerDetailShouldShowTwitterIcon = customerDetail.getTwitterVisible();
                    }
                    // Slot 8, bit 0x100. Its value later sets the visibility of twitter and of
                    // that view's parent.
                    updateRegistration(8, customerDetailShouldShowTwitterIcon);


                    if (customerDetailShouldShowTwitterIcon != null) {
                        // read customerDetail.shouldShowTwitterIcon.get()
                        customerDetailShouldShowTwitterIconGet = customerDetailShouldShowTwitterIcon.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowTwitterIconGet = androidx.databinding.ViewDataBinding.safeUnbox(customerDetailShouldShowTwitterIconGet);
            }
        }
        // 0x1402 combines the isShowing bit 0x2, the progress variable bit 0x400 and 0x1000. A
        // null flag or null isShowing leaves the value false, which stops the shimmer.
        if ((dirtyFlags & 0x1402L) != 0) {

                if (progress != null) {
                    // read progress.isShowing
                    progressIsShowing = progress.enabled;
                }
                // Slot 1, mapped back to bit 0x2 by onFieldChange case 1.
                updateRegistration(1, progressIsShowing);


                if (progressIsShowing != null) {
                    // read progress.isShowing.get()
                    progressIsShowingGet = progressIsShowing.get();
                }
        }
        // Uses the same mask, 0x1220, as the block that loaded callIconDrawable, so the drawable
        // is set only on passes where it was just computed.
        if ((dirtyFlags & 0x1220L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.call, callIconDrawable);
        }
        // The call icon's visibility follows the call flag (0x4), while its image follows slot 5
        // (0x20), so the two can change separately.
        if ((dirtyFlags & 0x1204L) != 0) {

                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.call, androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowCallIconGet);
                // The action's word sits with it in its parent column and goes with it.
                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility((View) this.call.getParent(), androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowCallIconGet);
        }
        // The edit icon and its parent column follow slot 0's flag, and both are hidden when the
        // state is null.
        if ((dirtyFlags & 0x1201L) != 0) {

                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.contactEdit, androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowCustomerEditIconGet);
                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility((View) this.contactEdit.getParent(), androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowCustomerEditIconGet);
        }
        // Listeners are attached only on a full refresh. The listener objects are final, and the
        // handler they reach is read on each click, so attaching them once per full refresh is
        // enough.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Source 4 routes to onCallIconClicked, and source 6, on contactEdit, routes to
            // onCustomerEditClicked.
            this.call.setOnClickListener(mCallbackRunnable3);
            this.contactEdit.setOnClickListener(mCallbackRunnable4);
            // fb routes to source 1 (onFacebookIconClicked), newIndependentServiceTask to 5,
            // newTicket to 3 and twitter to 2.
            this.fb.setOnClickListener(mCallbackRunnable);
            this.newIndependentServiceTask.setOnClickListener(mCallbackRunnable5);
            this.newTicket.setOnClickListener(mCallbackRunnable2);
            this.twitter.setOnClickListener(mCallbackRunnable1);
        }
        // fb and its parent follow getFacebookVisible's value.
        if ((dirtyFlags & 0x1240L) != 0) {

                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.fb, androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowFacebookIconGet);
                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility((View) this.fb.getParent(), androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowFacebookIconGet);
        }
        // The avatar call gets url, color code and name, with 70 passed as is. The same name goes
        // to nameText and toolbarTitle, so both receive null when there is no customer.
        if ((dirtyFlags & 0x1280L) != 0) {

                com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setImageUrl(this.avatarImage, customerDetailCustomerProfileGetAvatarUrl, customerDetailCustomerProfileGetColorCode, customerDetailCustomerProfileName, 70);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, customerDetailCustomerProfileName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, customerDetailCustomerProfileName);
        }
        // Starts or stops the shimmer from isShowing, with false when the flag or its observable
        // is null.
        if ((dirtyFlags & 0x1402L) != 0) {

                com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings.shimmerAnimation(this.shimmerLayout, progressIsShowingGet);
        }
        // The included binding gets the flag object only when the variable itself or 0x1000
        // changes. A toggle of isShowing alone (0x2) doesn't re-pass it, because the child already
        // holds that same object.
        if ((dirtyFlags & 0x1400L) != 0) {

                this.appShimmerBinding.setProgress(progress);
        }
        // The service task icon and its parent follow slot 3's flag.
        if ((dirtyFlags & 0x1208L) != 0) {

                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.newIndependentServiceTask, androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowNewIndependentServiceTaskCreateIconGet);
                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility((View) this.newIndependentServiceTask.getParent(), androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowNewIndependentServiceTaskCreateIconGet);
        }
        // The new ticket icon and its parent follow slot 4's flag.
        if ((dirtyFlags & 0x1210L) != 0) {

                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.newTicket, androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowNewTicketCreateIconGet);
                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility((View) this.newTicket.getParent(), androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowNewTicketCreateIconGet);
        }
        // The twitter view and its parent follow slot 8's flag.
        if ((dirtyFlags & 0x1300L) != 0) {

                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.twitter, androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowTwitterIconGet);
                com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility((View) this.twitter.getParent(), androidxDatabindingViewDataBindingSafeUnboxCustomerDetailShouldShowTwitterIconGet);
        }
        // Runs the included binding's pending work last, after it has been handed the progress
        // flag above, so it binds with the new value in this same pass.
        executeBindingsOn(appShimmerBinding);
    }
    /**
     * One entry point for all six listeners. sourceId picks the handler method: 1 Facebook, 2
     * Twitter, 3 new ticket, 4 call, 5 new independent service task and 6 customer edit. Any id
     * outside 1 to 6 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionClickHandler != null
        boolean actionClickHandlerJavaLangObjectNull = false;
        // actionClickHandler
        com.ralrolor.helpdesk.presentation.customer.CustomerDetailActions actionClickHandler = null;



        switch(sourceId) {
            case 1: {
                // The handler is read when the click happens, so one set after binding is used,
                // and a null handler makes the click do nothing.
                actionClickHandler = mActionClickHandler;
                // actionClickHandler != null
                actionClickHandlerJavaLangObjectNull = (actionClickHandler) != (null);
                if (actionClickHandlerJavaLangObjectNull) {




                    actionClickHandler.onFacebookIconClicked();
                }
                break;
            }
            // Source 2 comes from the listener on twitter.
            case 2: {
                actionClickHandler = mActionClickHandler;
                // actionClickHandler != null
                actionClickHandlerJavaLangObjectNull = (actionClickHandler) != (null);
                if (actionClickHandlerJavaLangObjectNull) {




                    actionClickHandler.onTwitterIconClicked();
                }
                break;
            }
            // Source 3 comes from the listener on newTicket.
            case 3: {
                actionClickHandler = mActionClickHandler;
                // actionClickHandler != null
                actionClickHandlerJavaLangObjectNull = (actionClickHandler) != (null);
                if (actionClickHandlerJavaLangObjectNull) {




                    actionClickHandler.onNewTicketIconClicked();
                }
                break;
            }
            // Source 4 comes from the listener on call, whichever drawable it currently shows.
            case 4: {
                actionClickHandler = mActionClickHandler;
                // actionClickHandler != null
                actionClickHandlerJavaLangObjectNull = (actionClickHandler) != (null);
                if (actionClickHandlerJavaLangObjectNull) {




                    actionClickHandler.onCallIconClicked();
                }
                break;
            }
            // Source 5 comes from the listener on newIndependentServiceTask.
            case 5: {
                actionClickHandler = mActionClickHandler;
                // actionClickHandler != null
                actionClickHandlerJavaLangObjectNull = (actionClickHandler) != (null);
                if (actionClickHandlerJavaLangObjectNull) {




                    actionClickHandler.onCreateIndependentServiceTaskClicked();
                }
                break;
            }
            // Source 6 comes from the listener on contactEdit.
            case 6: {
                actionClickHandler = mActionClickHandler;
                // actionClickHandler != null
                actionClickHandlerJavaLangObjectNull = (actionClickHandler) != (null);
                if (actionClickHandlerJavaLangObjectNull) {




                    actionClickHandler.onCustomerEditClicked();
                }
                break;
            }
        }
    }
}
