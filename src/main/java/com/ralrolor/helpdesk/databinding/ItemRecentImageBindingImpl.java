/*
 * Binds one recent-image item to a card: the requester image shows the attachment URI, and a
 * second image is shown or hidden by the item's observable selection flag. Setters record dirty
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values into the views. The isSelected ObservableBoolean
 * is registered as local field 0, so its changes set bit 0x1 and refresh visibility. Clicks on the
 * two images arrive at _internalCallbackOnClick with source ids 1 and 2, which forward to the
 * item's add and remove handlers.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecentImageBindingImpl extends ItemRecentImageBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ItemRecentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 views into the array that the private constructor
        // unpacks; index 1 becomes requesterImage through the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot 0 that
        // executeBindings uses for isSelected.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.requesterImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 bit, so the first binding pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every block in executeBindings tests a mask
                // that contains 0x4, so this bit alone triggers a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the same id that setImageItem passes to notifyPropertyChanged; any other id
        // returns false, since this layout has no other variable.
        if (63 == variableId) {
            setImageItem((com.ralrolor.helpdesk.presentation.common.attachment.RecentImageItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageItem(@Nullable com.ralrolor.helpdesk.presentation.common.attachment.RecentImageItemUiState ImageItem) {
        this.mImageItem = ImageItem;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so a new item refreshes the
            // registration, the visibility and the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isSelected observable that executeBindings registers with
                // updateRegistration(0, ...).
                return onChangeImageItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageItemIsSelected(androidx.databinding.ObservableBoolean ImageItemIsSelected, int fieldId) {
        // An ObservableBoolean reports a value change with field id 0. Returning true here makes
        // the base class schedule a rebind; other ids are ignored.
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
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.common.attachment.RecentImageItemUiState imageItem = mImageItem;
        android.net.Uri imageItemAttachmentUri = null;
        boolean imageItemIsSelectedGet = false;
        androidx.databinding.ObservableBoolean imageItemIsSelected = null;
        com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail imageItemAttachment = null;

        // 0x7 covers an isSelected change (0x1), a new item (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (imageItem != null) {
                    // read imageItem.isSelected
                    imageItemIsSelected = imageItem.getIsSelected();
                }
                // This runs even when the value is null, so the observable of a replaced or
                // cleared item stops being watched.
                updateRegistration(0, imageItemIsSelected);


                if (imageItemIsSelected != null) {
                    // read imageItem.isSelected.get()
                    imageItemIsSelectedGet = imageItemIsSelected.get();
                }
            // A selection-only change skips this block. For example, with dirtyFlags 0x1, 0x1 &
            // 0x6 is 0, so the image is not reloaded and only the visibility is updated.
            if((dirtyFlags & 0x6L) != 0) {
                if (imageItem != null) {
                    // read imageItem.attachment
                    imageItemAttachment = imageItem.getAttachment();
                }


                if (imageItemAttachment != null) {
                    // read imageItem.attachment.uri
                    imageItemAttachmentUri = imageItemAttachment.getUri();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When there is no item or no flag, imageItemIsSelectedGet stays false.
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView2, imageItemIsSelectedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners never change, so they are attached only on a full invalidation.
            this.mboundView2.setOnClickListener(mCallback24);
            this.requesterImage.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives a null URI when the item or its attachment is missing.
            com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setImageUri(this.requesterImage, imageItemAttachmentUri);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imageItem
        com.ralrolor.helpdesk.presentation.common.attachment.RecentImageItemUiState imageItem = mImageItem;
        // imageItem != null
        boolean imageItemJavaLangObjectNull = false;



        // Clicks are dropped while no item is bound; the item is passed back to its own handler.
        imageItemJavaLangObjectNull = (imageItem) != (null);
        if (imageItemJavaLangObjectNull) {





            switch(sourceId) {
                // Source id 1 belongs to requesterImage (mCallback23) and id 2 to mboundView2
                // (mCallback24), as attached in executeBindings.
                case 1: {

                    imageItem.onAddAttachmentClick(callbackArg_0, imageItem);
                    break;
                }
                case 2: {

                    imageItem.onRemoveAttachmentClick(callbackArg_0, imageItem);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageItem.isSelected
        flag 1 (0x2L): imageItem
        flag 2 (0x4L): null
    flag mapping end*/
}
