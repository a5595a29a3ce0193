/*
 * Binds a notification list row and forwards card clicks. The row state supplies an observable
 * read flag that sets the card's background colour and elevation. It also supplies a notification
 * view whose type, text, time and agent fill the tag, message, time label and avatar.
 * executeBindings splits the work by dirty bit: a read-flag change only restyles the card, while a
 * new row state also refills the texts and avatar. Clicks reach _internalCallbackOnClick through
 * the one listener built in the constructor, and that method reads the handler at click time.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.generated.callback.OnClickListener;
import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListItemUiState;
import com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.notification.model.NotificationType;
import com.dorvalin.ralrolor.backend.notification.model.NotificationView;

public class ItemNotificationListBindingImpl extends ItemNotificationListBinding implements OnClickListener.Listener {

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
    @Nullable
    private final View.OnClickListener mCallback26;

    public ItemNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the card root, the requester image and three text views, all
        // found by tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the read flag.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (CardView) bindings[0]
            );
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.requesterImage.setTag(null);
        this.ticketItemContentCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the click listener, so the listener is set on
                // the first bind and again on each full invalidate.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id returns false and changes nothing.
        if (58 == variableId) {
            setHandler((NotificationListItemUiState.NotificationClickHandler) variable);
        }
        else if (99 == variableId) {
            setNotificationItem((NotificationListItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable NotificationListItemUiState.NotificationClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in none of executeBindings' masks, because the handler is read only when
            // the card is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setNotificationItem(@Nullable NotificationListItemUiState NotificationItem) {
        this.mNotificationItem = NotificationItem;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xc, so a new row state restyles the card and refills
            // the texts and avatar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the read flag registered in executeBindings.
                return onChangeNotificationItemIsRead((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationItemIsRead(ObservableBoolean NotificationItemIsRead, int fieldId) {
        // Only a whole-value change (id 0) of the ObservableBoolean sets bit 0x1; returning true
        // lets the base class schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes made during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        int notificationItemIsReadCardElevation = 0;
        int notificationItemIsReadCardBackgroundColor = 0;
        NotificationListItemUiState.NotificationClickHandler handler = mHandler;
        NotificationListItemUiState notificationItem = mNotificationItem;
        ObservableBoolean notificationItemIsRead = null;
        boolean notificationItemIsReadGet = false;
        NotificationView notificationItemNotificationView = null;
        NotificationType notificationItemNotificationViewType = null;
        java.lang.String notificationItemNotificationViewTimeStr = null;
        Agent notificationItemNotificationViewAgent = null;
        java.lang.String agentColorCode = null;
        java.lang.String agentName = null;
        java.lang.String agentAvatar = null;

        // Mask 0xd is read flag, row state or full invalidate. For example, when only the read
        // flag flips, the bits are 0x1, so this block runs but the nested 0xc block and the text
        // updates below are skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (notificationItem != null) {
                    // read notificationItem.isRead
                    notificationItemIsRead = notificationItem.getReadState();
                }
                // Slot 0 is re-registered with the current row's flag; a null row or flag passes
                // null, nothing is watched, and the card is styled as unread.
                updateRegistration(0, notificationItemIsRead);
                // read notificationItem.isRead.get()
                if (notificationItemIsRead != null) {
                    notificationItemIsReadGet = notificationItemIsRead.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(notificationItemIsReadGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // unread notifications get an elevation of 1, read ones lie flat
                notificationItemIsReadCardElevation = notificationItemIsReadGet ? 0 : 1;
                // read notificationItem.isRead.get() ? @color/notificationReadBackground : @color/white
                notificationItemIsReadCardBackgroundColor = getColorFromResource(this.ticketItemContentCard, (notificationItemIsReadGet) ? (R.color.notificationReadBackground) : (R.color.white));
            // Mask 0xc sits inside 0xd, since bits 0x4 and 0x8 both belong to 0xd.
            if ((dirtyFlags & 0xcL) != 0) {

                if (notificationItem != null) {
                    // read notificationItem.notificationView
                    notificationItemNotificationView = notificationItem.getNotificationView();
                }
                // Each null link leaves the values after it null; a null notification view gives a
                // null type, agent and time.
                if (notificationItemNotificationView != null) {
                    // read notificationItem.notificationView.type
                    notificationItemNotificationViewType = notificationItemNotificationView.type;
                    // read notificationItem.notificationView.agent
                    notificationItemNotificationViewAgent = notificationItemNotificationView.agent;
                    // read notificationItem.notificationView.timeStr
                    notificationItemNotificationViewTimeStr = notificationItemNotificationView.timeStr;
                }
                // With a null agent, the avatar URL, colour code and name all stay null.
                if (notificationItemNotificationViewAgent != null) {
                    // read notificationItem.notificationView.agent.color_code
                    agentColorCode = notificationItemNotificationViewAgent.color_code;
                    // read notificationItem.notificationView.agent.name
                    agentName = notificationItemNotificationViewAgent.name;
                    // read notificationItem.notificationView.agent.avatar
                    agentAvatar = notificationItemNotificationViewAgent.avatar;
                }
            }
        }
        // These four updates run only on a new row state or a full invalidate, and they receive
        // nulls when any link is missing.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindings.setNotificationTag(this.mboundView2, notificationItemNotificationViewType);
            TextViewBindings.setNotificationText(this.mboundView3, notificationItemNotificationView);
            TextViewBindingAdapter.setText(this.mboundView4, notificationItemNotificationViewTimeStr);
            // The avatar URL, colour code and name go to ImageViewBindings.setImageUrl, with 0 as
            // the last argument.
            ImageViewBindings.setImageUrl(this.requesterImage, agentAvatar, agentColorCode, agentName, 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ticketItemContentCard.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Colour and elevation both come from the one read-flag value computed in this pass.
            this.ticketItemContentCard.setCardBackgroundColor(notificationItemIsReadCardBackgroundColor);
            this.ticketItemContentCard.setCardElevation(notificationItemIsReadCardElevation);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        NotificationListItemUiState.NotificationClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        NotificationListItemUiState notificationItem = mNotificationItem;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // notificationItem is passed unchanged and may be null; with a null handler the click
            // is dropped.
            handler.onNotificationClicked(notificationItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationItem.isRead
        flag 1 (0x2L): handler
        flag 2 (0x4L): notificationItem
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): notificationItem.isRead.get() is false
        flag 5 (0x20L), flag 7 (0x80L): notificationItem.isRead.get() is true
    flag mapping end*/
}
