/*
 * Draws one notification card from a NotificationListItemUiState. setItem and setHandler store a
 * value, set a dirty bit and request a rebind. executeBindings then reads the item's observable
 * read state and its NotificationView to fill in the avatar, text, tag and time and to set the
 * card's background and elevation. The read state is watched in observable slot 0, so flipping it
 * restyles the card without rewriting its text. Taps reach onClick, which sends the current item
 * to the handler. Dirty bits: 0x1 read state, 0x2 handler, 0x4 item, 0x8 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.IconBindings;
import app.bindings.TicketTextBindings;

import app.callback.ClickHandler;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.notification.list.model.NotificationView;

import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListItemUiState;

public class NotificationItemBindingImpl extends NotificationItemBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    // listeners
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, so the binding is pending until the constructor's invalidateAll
     * sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the item's read-state ObservableBoolean. A change there sets 0x1, which the
        // 0xd checks in executeBindings pick up.
        switch (localFieldId) {
            case 0 :
                return onChangeItemReadState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemReadState(androidx.databinding.ObservableBoolean ItemReadState, int fieldId) {
        if (fieldId == 0) {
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
        // Read and cleared under the lock, so a setter called during binding leaves its bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int javaLangObjectRawTypeMboundView0AndroidColorColor = 0;
        NotificationView itemNotificationView = null;
        String itemNotificationViewColorCode = null;
        String itemNotificationViewAgentAvatar = null;
        boolean itemReadState = false;
        String itemNotificationViewAgentName = null;
        ObservableBoolean itemReadState1 = null;
        String itemNotificationViewTimeStr = null;
        int boxingJavaLangObjectRawTypeMboundView0AndroidColorColorItemReadState1 = 0;

        // 0xd covers the read state, the item and a full invalidation. A handler-only change (0x2)
        // skips all view work, because onClick reads the handler at tap time.
        if ((dirtyFlags & 0xdL) != 0) {

                // read item
                final NotificationListItemUiState item = mItem;

                // read item.getReadState()
                if (item != null) {
                    itemReadState1 = item.getReadState();
                }
                // Registers the current read-state object in slot 0, dropping the listener on any
                // earlier one. With a null item, null is registered and the card is drawn as
                // unread.
                updateRegistration(0, itemReadState1);
                if (itemReadState1 != null) {
                    itemReadState = itemReadState1.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemReadState) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read items lie flat, unread items are raised
                boxingJavaLangObjectRawTypeMboundView0AndroidColorColorItemReadState1 = itemReadState ? 0 : 1;
                // The colour is resolved from the card's resources. For example, a read state of
                // true gives notificationReadBackground and elevation 0, while false gives white
                // and elevation 1.
                javaLangObjectRawTypeMboundView0AndroidColorColor = ViewDataBinding.getColorFromResource(cardView,
                        itemReadState ? R.color.notificationReadBackground : R.color.white);

                // Text fields are re-read only when the item itself changed or everything did
                // (0xc). On a read-state-only pass they stay null, and the 0xc check below keeps
                // them from being applied.
                if ((dirtyFlags & 0xcL) != 0) {
                    // read item.getNotificationView()
                    if (item != null) {
                        itemNotificationView = item.getNotificationView();
                    }
                    // With a null item or a null notification view, every string stays null and is
                    // passed on as null.
                    if (itemNotificationView != null) {
                        itemNotificationViewColorCode = itemNotificationView.getColorCode();
                        itemNotificationViewAgentAvatar = itemNotificationView.getAgentAvatar();
                        itemNotificationViewTimeStr = itemNotificationView.getTimeStr();
                        itemNotificationViewAgentName = itemNotificationView.getAgentName();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            IconBindings.setProfileData(this.profileView, itemNotificationViewAgentAvatar, itemNotificationViewColorCode, itemNotificationViewAgentName);
            TicketTextBindings.setAttributedNotificationText(this.mboundView3, itemNotificationView);
            // The tag of a list notification: its type, under the Wire enum of the same names.
            if (itemNotificationView != null) {
                // Enum.valueOf needs a constant with exactly the same name and throws
                // IllegalArgumentException otherwise.
                com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setNotificationTag(this.mboundView2,
                        com.dorvalin.ralrolor.backend.notification.model.NotificationType.valueOf(itemNotificationView.getType().name()));
            }
            // The time string is shown as given; null leaves the view empty.
            TextViewBindingAdapter.setText(this.mboundView4, itemNotificationViewTimeStr);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on read-state changes as well as item changes, so marking an item read restyles
            // the card without touching its text.
            this.cardView.setCardBackgroundColor(javaLangObjectRawTypeMboundView0AndroidColorColor);
            this.cardView.setCardElevation(boxingJavaLangObjectRawTypeMboundView0AndroidColorColorItemReadState1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is created once in the constructor, so it is attached only on a full
            // invalidation.
            this.cardView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        final NotificationListItemUiState.NotificationClickHandler pHandler = mHandler;
        // item
        final NotificationListItemUiState pItem = mItem;
        // handler != null
        final boolean handlerJavaLangObjectNull = (pHandler) != (null);



        // With no handler set, a tap does nothing; the item passed on may be null.
        if (handlerJavaLangObjectNull) {




            pHandler.onNotificationClicked(pItem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 57 is the variable id for handler and 97 the id for item; any unknown id returns
            // false.
            case 57 :
                setHandler((NotificationListItemUiState.NotificationClickHandler) variable);
                return true;
            case 97 :
                setItem((NotificationListItemUiState) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable NotificationListItemUiState.NotificationClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable NotificationListItemUiState Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public NotificationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
            , sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 card (the root), 1 profile view, 2 tag text, 3 notification text and 4 time
     * text. The 1 passed to super is the single observable slot, used for the read state. The
     * click listener is a ClickHandler with source id 1, which onClick ignores.
     */
    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ralrolor.helpdesk.ui.common.ProfileView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.profileView.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

}
