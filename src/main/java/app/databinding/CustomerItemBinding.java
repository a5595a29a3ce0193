/*
 * Binds one customer row in a swipeable list. The card shows the customer's name, company and
 * profile picture, four action buttons take their visibility from the row state, and the card
 * colour follows that state's bulk-selection flag. setReplyHeader, or setVariable with id 155,
 * raises dirty bits and asks for a rebind. executeBindings then snapshots those bits and updates
 * only the views they cover. Toggling the bulk-selection ObservableBoolean arrives as local field
 * 0 and repaints only the card colour. Button taps go through ClickHandler objects into
 * handleListenerClick, which forwards to the current state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorvalin.ralrolor.backend.Customer;
import com.dorvalin.threads.model.Action;

import app.bindings.IconBindings;
import app.bindings.TicketTextBindings;
import customerstate.CustomerListItemUiState;

/**
 * The view fields and mReplyHeader come from ConversationItemBinding. Implementing the listener
 * interface lets the click handlers call back into handleListenerClick.
 */
public class CustomerItemBinding extends ConversationItemBinding implements app.handler.ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array:
     * slots 9 to 14, after the bound views in slots 0 to 8.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.swipeLayout, 9);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.background, 10);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.fg, 11);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.icon_container, 12);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.icon_back, 13);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.iconFront, 14);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallbackhandlerC2;
    private final android.view.View.OnClickListener mCallbackhandlerC3;
    private final android.view.View.OnClickListener mCallbackhandlerC4;
    private final android.view.View.OnClickListener mCallbackhandlerC1;

    public CustomerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array, by layout tag for the
        // bound views and by id for those in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private CustomerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; the only one is the
        // bulk-selection flag.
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
            , (com.ralrolor.helpdesk.ui.common.ProfileView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.swipeablerecyclerviewhelper.SwipeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.callAction.setTag(null);
        this.companyText.setTag(null);
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.deleteAction.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileView.setTag(null);
        this.restoreAction.setTag(null);
        this.unblockAction.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallbackhandlerC2 = new app.handler.ClickHandler(this, 4);
        mCallbackhandlerC3 = new app.handler.ClickHandler(this, 2);
        mCallbackhandlerC4 = new app.handler.ClickHandler(this, 3);
        mCallbackhandlerC1 = new app.handler.ClickHandler(this, 1);
        // Replaces the all-ones starting value with the all-bindings bit, so the first pass sets
        // every view and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings also tests masks 0x6 and 0x7, so a full
                // invalidation still recomputes text, visibility and colour.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bulk-selection ObservableBoolean registered in
                // executeBindings.
                return onChangeBusyState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusyState(ObservableBoolean BulkSelected, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports when it is set.
        // Returning true makes the base class schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReplyHeader(@Nullable CustomerListItemUiState ReplyHeader) {
        // The header is stored before the bit is raised, so the pass that the bit triggers reads
        // the new value.
        this.mReplyHeader = ReplyHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 155 is the same variable id that setVariable accepts for this state.
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public final void handleListenerClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the delete button's handler. Each case reads mReplyHeader at tap
            // time, so a tap while no state is set does nothing.
            case 1: {
                CustomerListItemUiState ReplyHeader = mReplyHeader;
                // ReplyHeader != null
                boolean ReplyHeaderJavaLangObjectNull = false;

                ReplyHeaderJavaLangObjectNull = (ReplyHeader) != (null);
                if (ReplyHeaderJavaLangObjectNull) {

                    ReplyHeader.notifySecondAction();
                }
                break;
            }
            // Source id 2 is the restore button's handler.
            case 2: {
                CustomerListItemUiState ReplyHeader = mReplyHeader;
                // ReplyHeader != null
                boolean ReplyHeaderJavaLangObjectNull = false;

                ReplyHeaderJavaLangObjectNull = (ReplyHeader) != (null);
                if (ReplyHeaderJavaLangObjectNull) {

                    ReplyHeader.notifyFirstAction();
                }
                break;
            }
            // Source id 3 is the unblock button's handler.
            case 3: {
                CustomerListItemUiState ReplyHeader = mReplyHeader;
                // ReplyHeader != null
                boolean ReplyHeaderJavaLangObjectNull = false;

                ReplyHeaderJavaLangObjectNull = (ReplyHeader) != (null);
                if (ReplyHeaderJavaLangObjectNull) {

                    ReplyHeader.notifyFourthAction();
                }
                break;
            }
            // Source id 4 is the call button's handler.
            case 4: {
                CustomerListItemUiState ReplyHeader = mReplyHeader;
                // ReplyHeader != null
                boolean ReplyHeaderJavaLangObjectNull = false;

                ReplyHeaderJavaLangObjectNull = (ReplyHeader) != (null);
                if (ReplyHeaderJavaLangObjectNull) {

                    ReplyHeader.notifyThirdAction();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 155 is recognised; any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (155 == variableId) {
            setReplyHeader((CustomerListItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits raised by a setter or
            // observable during this pass survive and start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the header or customer is null, these defaults are applied: the visibility ints stay
        // 0, which is View.VISIBLE, and the texts stay null.
        int restoreVisibleGone = 0;
        int callVisibility = 0;
        int deleteVisibility = 0;
        int unblockVisibility = 0;
        int colorBulkSelectedColorUnBulkSelected = 0;
        java.lang.String customerName = null;
        java.lang.String customerColorPath = null;
        java.lang.String customerCompany = null;
        java.lang.String customerAvatar_url = null;
        CustomerListItemUiState reply_header = mReplyHeader;
        Customer customer = null;
        boolean bulkSelectedGet = false;
        ObservableBoolean bulkSelected = null;

        // Mask 0x7 covers all three inputs, and the bulk-selection read below runs for any of them
        // because the card colour depends on it.
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x6 means the header was replaced or everything was invalidated. For example, a
            // bare toggle gives 0x1 & 0x6 = 0, so these reads are skipped and only the colour is
            // recomputed.
            if ((dirtyFlags & 0x6L) != 0) {
                if (reply_header != null) {
                    restoreVisibleGone = reply_header.getActionVisibility(Action.RESTORE);
                    deleteVisibility = reply_header.getActionVisibility(Action.DELETE);
                    unblockVisibility = reply_header.getActionVisibility(Action.UNBLOCK);
                    callVisibility = reply_header.getActionVisibility(Action.CALL);
                    customer = reply_header.getCustomer();
                }
                if (customer != null) {
                    customerName = customer.getName();
                    customerColorPath = customer.getColorCode();
                    customerCompany = customer.getCompany();
                    customerAvatar_url = customer.getAvatarUrl();
                }
            }

            if (reply_header != null) {
                bulkSelected = reply_header.getBulkSelected();
            }
            // Registering on every pass follows the current header's flag object, so later toggles
            // of it reach onChangeBusyState.
            updateRegistration(0, bulkSelected);

            if (bulkSelected != null) {
                bulkSelectedGet = bulkSelected.get();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (bulkSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Uses A50 when the row is bulk-selected and white otherwise.
            colorBulkSelectedColorUnBulkSelected = getColorFromResource(this.cardView,
                    bulkSelectedGet ? com.ralrolor.helpdesk.R.color.A50 : com.ralrolor.helpdesk.R.color.white);
        }

        // Views that depend on the header and customer are updated only under 0x6, the same guard
        // as their reads above.
        if ((dirtyFlags & 0x6L) != 0) {
            this.callAction.setVisibility(callVisibility);
            TicketTextBindings.setTextOrHide(this.companyText, customerCompany, true);
            TicketTextBindings.setTextOrHide(this.nameText, customerName, true);
            this.deleteAction.setVisibility(deleteVisibility);
            IconBindings.setProfileData(this.profileView, customerAvatar_url, customerColorPath, customerName);
            this.restoreAction.setVisibility(restoreVisibleGone);
            this.unblockAction.setVisibility(unblockVisibility);
        }
        // Listeners are attached only on a full invalidation. They need no refresh when the header
        // changes because the handlers read mReplyHeader at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.callAction.setOnClickListener(mCallbackhandlerC2);
            this.deleteAction.setOnClickListener(mCallbackhandlerC1);
            this.restoreAction.setOnClickListener(mCallbackhandlerC3);
            this.unblockAction.setOnClickListener(mCallbackhandlerC4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardView.setCardBackgroundColor(colorBulkSelectedColorUnBulkSelected);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply_header.bulkSelected
        flag 1 (0x2L): reply_header
        flag 2 (0x4L): all bindings
        flag 3 (0x8L): reply_header.bulkSelected is false
        flag 4 (0x10L): reply_header.bulkSelected is true
    flag mapping end*/
}
