/*
 * Implements the attachment screen binding by recording changed inputs as bits in mDirtyFlags and
 * pushing only the affected values to the views. Setters and observable callbacks set bits under
 * the object lock and request a rebind. executeBindings later snapshots the mask, clears it, and
 * tests it against two masks to decide which group to recompute. One group drives the RecyclerView
 * and the more and recent texts from the size of the attachment's image list; the other drives an
 * unnamed text view from the attachment count. Observable slot 0 watches the image list and slot 1
 * watches the count.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings;

public class ActivityAttachmentBindingImpl extends ActivityAttachmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_list_app_bar, 5);
        sViewsWithIds.put(R.id.activity_search_view_check, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ivOpenDrawer, 8);
        sViewsWithIds.put(R.id.searchtoolbar, 9);
        sViewsWithIds.put(R.id.camera_option, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Collects 11 views, indices 0 to 10, from the inflated hierarchy and hands the array to the
     * private constructor.
     */
    public ActivityAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the slot count, matching slot 0 for the image list and slot 1 for the count.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the tags of the views that bound expressions target, now that they have been
        // located.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.more.setTag(null);
        this.recent.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view gets a value even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of both masks 0xa and 0xd in
                // executeBindings, so the next pass recomputes both groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change has not yet been applied to the views.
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
        // Routes a generic variable id to its typed setter. An unknown id returns false and
        // changes nothing; a value of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setAttachmentCount((androidx.databinding.ObservableInt) variable);
        }
        else if (9 == variableId) {
            setAttachment((com.ralrolor.helpdesk.presentation.common.attachment.RecentImageListUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachmentCount(@Nullable androidx.databinding.ObservableInt AttachmentCount) {
        // Moves slot 1's listener to the new ObservableInt, so later set calls on it mark flag 0x2
        // through onChangeAttachmentCount.
        updateRegistration(1, AttachmentCount);
        this.mAttachmentCount = AttachmentCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setAttachment(@Nullable com.ralrolor.helpdesk.presentation.common.attachment.RecentImageListUiState Attachment) {
        // Unlike the count, the state object itself is not watched. Its image list is registered
        // to slot 0 only when executeBindings runs.
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches observable callbacks by slot. Each cast relies on that slot having been
        // registered with that type.
        switch (localFieldId) {
            case 0 :
                return onChangeAttachmentImageItemUiStates((androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.common.attachment.RecentImageItemUiState>) object, fieldId);
            case 1 :
                return onChangeAttachmentCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttachmentImageItemUiStates(androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.common.attachment.RecentImageItemUiState> AttachmentImageItemUiStates, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachmentCount(androidx.databinding.ObservableInt AttachmentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock. A change that arrives during this pass
        // sets a fresh bit and is applied by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt attachmentCount = mAttachmentCount;
        androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.common.attachment.RecentImageItemUiState> attachmentImageItemUiStates = null;
        int attachmentCountInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAttachmentCount = 0;
        com.ralrolor.helpdesk.presentation.common.attachment.RecentImageListUiState attachment = mAttachment;
        java.lang.String mboundView4AndroidStringAttachFileAttachmentCount = null;
        boolean attachmentCount0x0 = false;
        android.content.res.Resources mboundView4Resources = null;
        int attachmentCount0x1ViewVISIBLEViewGONE = 0;
        int attachmentImageItemUiStatesSize = 0;
        boolean attachmentImageItemUiStates0x0 = false;
        int attachmentImageItemUiStates0x1ViewVISIBLEViewGONE = 0;

        // Runs when the count changed (0x2) or on a full refresh (0x8). A count of 3 gives
        // VISIBLE, while 0 or a null ObservableInt unboxes to 0 and gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (attachmentCount != null) {
                    // read attachmentCount.get()
                    androidxDatabindingViewDataBindingSafeUnboxAttachmentCount = attachmentCount.get();
                }


                attachmentCountInt0 = androidxDatabindingViewDataBindingSafeUnboxAttachmentCount;
                // read attachmentCount.get() > 0
                attachmentCount0x0 = (attachmentCountInt0) > (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(attachmentCount0x0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read attachmentCount.get() > 0 ? View.VISIBLE : View.GONE
                attachmentCount0x1ViewVISIBLEViewGONE = ((attachmentCount0x0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the list's contents (0x1), the state object (0x4) or everything (0x8) changed.
        // A null state leaves the list null and its size 0.
        if ((dirtyFlags & 0xdL) != 0) {


                if (attachment != null) {
                    // read attachment.getImageItemUiStates()
                    attachmentImageItemUiStates = attachment.getImageItemUiStates();
                }
            // Re-points slot 0 at the current list, so changes it reports arrive through
            // onChangeAttachmentImageItemUiStates and set 0x1.
            updateRegistration(0, attachmentImageItemUiStates);


                if (attachmentImageItemUiStates != null) {
                    // read attachment.imageItemUiStates.size()
                    attachmentImageItemUiStatesSize = attachmentImageItemUiStates.size();
                }


                // read attachment.imageItemUiStates.size() > 0
                attachmentImageItemUiStates0x0 = (attachmentImageItemUiStatesSize) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(attachmentImageItemUiStates0x0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read attachment.imageItemUiStates.size() > 0 ? View.VISIBLE : View.GONE
                attachmentImageItemUiStates0x1ViewVISIBLEViewGONE = ((attachmentImageItemUiStates0x0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The list, the more text and the recent text always receive the same visibility value.
        // The adapter call gets the same list instance, which may be null.
        if ((dirtyFlags & 0xdL) != 0) {

            this.list.setVisibility(attachmentImageItemUiStates0x1ViewVISIBLEViewGONE);
            RecyclerViewBindings.setAdapter(this.list, attachmentImageItemUiStates);
            this.more.setVisibility(attachmentImageItemUiStates0x1ViewVISIBLEViewGONE);
            this.recent.setVisibility(attachmentImageItemUiStates0x1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView4.setVisibility(attachmentCount0x1ViewVISIBLEViewGONE);
                mboundView4Resources = this.mboundView4.getResources();
                // The format string is read from resources on each pass for this group and passed
                // with the count to TextViewBindings.setTextWithNumberString.
                mboundView4AndroidStringAttachFileAttachmentCount = mboundView4Resources.getString(R.string.attachFile);

            TextViewBindings.setTextWithNumberString(this.mboundView4, mboundView4AndroidStringAttachFileAttachmentCount, attachmentCountInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachment.imageItemUiStates
        flag 1 (0x2L): attachmentCount
        flag 2 (0x4L): attachment
        flag 3 (0x8L): null
        flag 4 (0x10L): attachmentCount > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): attachmentCount > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): attachment.imageItemUiStates.size() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): attachment.imageItemUiStates.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
