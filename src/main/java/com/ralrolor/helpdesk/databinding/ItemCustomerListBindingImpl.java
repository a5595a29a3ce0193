/*
 * Binds a customer row to its CustomerListItemUiState: it fills the names, avatar and card color,
 * shows or hides the four action buttons, and sends clicks on them back into the state. Changes
 * are tracked as bits in mDirtyFlags. setState sets 0x2, a change in the observed isBulkSelected
 * value sets 0x1, and invalidateAll sets 0x4, which every update block includes. executeBindings
 * takes and clears the flags under the lock, then updates only the views whose bits are set.
 * Because isBulkSelected is registered as local field 0, toggling it re-colors the card without
 * rereading the customer.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.BR;
import com.ralrolor.helpdesk.R;

public class ItemCustomerListBindingImpl extends ItemCustomerListBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views referenced only by id go to binding slots 9 to 14: the swipe container,
        // background, foreground and icons. Slots 0 to 8 hold the tagged views that expressions or
        // listeners update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 9);
        sViewsWithIds.put(R.id.background, 10);
        sViewsWithIds.put(R.id.fg, 11);
        sViewsWithIds.put(R.id.icon_container, 12);
        sViewsWithIds.put(R.id.icon_back, 13);
        sViewsWithIds.put(R.id.iconFront, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * There is one click listener per action button. Each carries the source id that
     * _internalCallbackOnClick switches on: 4 for call, 1 for delete, 2 for restore and 3 for
     * unblock.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;

    public ItemCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array, placing tagged views by
        // their tag index and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which covers the single isBulkSelected
        // registration made in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.swipeablerecyclerviewhelper.SwipeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The tags only served mapBindings in finding these views, so they are cleared. The
        // id-only views in slots 9 to 14 carry no such tags and are left alone.
        this.call.setTag(null);
        this.companyName.setTag(null);
        this.customerCard.setTag(null);
        this.customerName.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requesterImage.setTag(null);
        this.restore.setTag(null);
        this.unblock.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it instead of
        // mapping again.
        setRootTag(root);
        // listeners
        mCallback49 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 4);
        mCallback47 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        // This has to come after the listeners exist, because the first pass, driven by flag 0x4,
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because each block in executeBindings tests a mask
                // (0x7, 0x6 or 0x4) that contains this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between a rebind request and the moment executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 151 is the variable id routed to setState. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (151 == variableId) {
            setState((customerstate.CustomerListItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable customerstate.CustomerListItemUiState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the customer, the action visibilities and the
            // bulk-selection value.
            mDirtyFlags |= 0x2L;
        }
        // Announces property 151 to observers of this binding, then schedules the rebind.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isBulkSelected observable, is watched; changes reported under
        // any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsBulkSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsBulkSelected(androidx.databinding.ObservableBoolean StateIsBulkSelected, int fieldId) {
        // Reacts only to a whole-object change (BR._all). Returning true makes the base class
        // rebind with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        customerstate.CustomerListItemUiState state = mState;
        java.lang.String stateCustomerName = null;
        java.lang.String stateCustomerCompany = null;
        java.lang.String stateCustomerColorCode = null;
        java.lang.String stateCustomerAvatarUrl = null;
        int stateIsOnTheListRESTORE = 0;
        int stateIsOnTheListDELETE = 0;
        int stateIsOnTheListUNBLOCK = 0;
        int stateIsOnTheListCALL = 0;
        int stateIsBulkSelectedCardColor = 0;
        androidx.databinding.ObservableBoolean stateIsBulkSelected = null;
        boolean stateIsBulkSelectedGet = false;

        // Worked example: after setState the flags are 0x2. Both 0x2&0x7 and 0x2&0x6 are non-zero,
        // so all state values are read; 0x2&0x4 is zero, so the listeners stay as they are, and
        // the card color is recomputed. After a bulk toggle the flags are 0x1, so only the
        // isBulkSelected read and the card color run.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                com.dorvalin.ralrolor.backend.Customer stateCustomer = null;

                // With a null state every visibility stays 0, which setVisibility treats as
                // View.VISIBLE, and the strings stay null. These values are still applied below.
                if (state != null) {
                    // read state.getActionVisibility(Action.RESTORE)
                    stateIsOnTheListRESTORE = state.getActionVisibility(com.dorvalin.threads.model.Action.RESTORE);
                    // read state.getActionVisibility(Action.DELETE)
                    stateIsOnTheListDELETE = state.getActionVisibility(com.dorvalin.threads.model.Action.DELETE);
                    // read state.getActionVisibility(Action.UNBLOCK)
                    stateIsOnTheListUNBLOCK = state.getActionVisibility(com.dorvalin.threads.model.Action.UNBLOCK);
                    // read state.getActionVisibility(Action.CALL)
                    stateIsOnTheListCALL = state.getActionVisibility(com.dorvalin.threads.model.Action.CALL);
                    // read state.customer
                    stateCustomer = state.getCustomer();
                }

                // A null customer leaves the name, company, avatar URL and color code null, and
                // they are still passed to the text and image bindings.
                if (stateCustomer != null) {
                    // read state.customer.name
                    stateCustomerName = stateCustomer.getName();
                    // read state.customer.colorCode
                    stateCustomerColorCode = stateCustomer.getColorCode();
                    // read state.customer.avatarUrl
                    stateCustomerAvatarUrl = stateCustomer.getAvatarUrl();
                    // read state.customer.company
                    stateCustomerCompany = stateCustomer.getCompany();
                }
            }
            if (state != null) {
                // read state.isBulkSelected()
                stateIsBulkSelected = state.isBulkSelected();
            }
            // This runs even when the observable is null, which drops the listener on the previous
            // state's observable. From here on, only the current one triggers onFieldChange.
            updateRegistration(0, stateIsBulkSelected);

            if (stateIsBulkSelected != null) {
                // read state.isBulkSelected().get()
                stateIsBulkSelectedGet = stateIsBulkSelected.get();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(stateIsBulkSelectedGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read state.isBulkSelected().get() ? @color/colorTicketListItemSelected : @color/white
                stateIsBulkSelectedCardColor = ((stateIsBulkSelectedGet) ? (getColorFromResource(customerCard, R.color.colorTicketListItemSelected)) : (getColorFromResource(customerCard, R.color.white)));
        }
        // Runs when the state or everything is dirty. The getActionVisibility results are passed straight
        // to setVisibility.
        if ((dirtyFlags & 0x6L) != 0) {

            this.call.setVisibility(stateIsOnTheListCALL);
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.bindHeaderText(this.companyName, stateCustomerCompany, true);
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.bindHeaderText(this.customerName, stateCustomerName, true);
            this.delete.setVisibility(stateIsOnTheListDELETE);
            com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setImageUrl(this.requesterImage, stateCustomerAvatarUrl, stateCustomerColorCode, stateCustomerName, 0);
            this.restore.setVisibility(stateIsOnTheListRESTORE);
            this.unblock.setVisibility(stateIsOnTheListUNBLOCK);
        }
        // Listeners are assigned only when invalidateAll has set bit 0x4; setState and bulk
        // toggles never reassign them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.call.setOnClickListener(mCallback49);
            this.delete.setOnClickListener(mCallback46);
            this.restore.setOnClickListener(mCallback47);
            this.unblock.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no state, or with a null observable, stateIsBulkSelectedGet stays false and the
            // card gets the white color.
            this.customerCard.setCardBackgroundColor(stateIsBulkSelectedCardColor);
        }
    }
    /**
     * mState is read when the click happens, so a click after setState acts on the newest state;
     * with a null state, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        customerstate.CustomerListItemUiState state = mState;
        // state != null
        boolean stateJavaLangObjectNull = false;



        // The mapping is: 4 (call) leads to notifyFirstAction, 1 (delete) to notifySecondAction, 3
        // (unblock) to notifyThirdAction and 2 (restore) to notifyFourthAction.
        switch(sourceId) {
            case 4: {
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.notifyFirstAction();
                }
                break;
            }
            case 2: {
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.notifyFourthAction();
                }
                break;
            }
            case 3: {
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.notifyThirdAction();
                }
                break;
            }
            case 1: {
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.notifySecondAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.isBulkSelected
        flag 1 (0x2L): state
        flag 2 (0x4L): null
        flag 3 (0x8L): state.isBulkSelected().get() ? @color/colorTicketListItemSelected : @color/white
        flag 4 (0x10L): state.isBulkSelected().get() ? @color/colorTicketListItemSelected : @color/white
    flag mapping end*/
}
