/*
 * Fills the filter row from a ViewItemUiState and forwards row clicks to a ViewsListClickHandler.
 * Each setter records what changed as a bit in mDirtyFlags (0x1 item, 0x2 handler, 0x4 full
 * invalidation) and calls requestRebind. executeBindings later takes and clears those bits under
 * the object's lock and updates only the views whose inputs are dirty. The item is also registered
 * as observed slot 0, so its own change notifications reach onFieldChange and mark it dirty again.
 * Clicks go through one callback object that reads the current handler and item at click time, so
 * swapping the handler needs no rebind.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

/**
 * Implements the callback Listener so the click object built in the constructor can call
 * _internalCallbackOnClick on this binding.
 */
public class ItemTicketFilterViewBindingImpl extends ItemTicketFilterViewBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView3, like mboundView1 above, has no public field and is reached only through the
     * bindings array. mboundView1 gets isShownAsTitle as its visibility flag and mboundView3 gets
     * its negation.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * The row's single click listener, created once in the constructor with source id 1 and
     * attached to ticketFilterLayout during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemTicketFilterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six bound views in an array indexed as the private constructor
        // reads it: 0 the row layout, 1 and 3 the unnamed containers, 2 the divider, 4 the tick, 5
        // the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTicketFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed slot that setItemData registers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate each view, then tags the root so that a later
        // bind on it can find this binding.
        this.divider.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tick.setTag(null);
        this.ticketFilterLayout.setTag(null);
        this.ticketFilterName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first pass binds every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x5 test for the item views
                // and the 0x4 test for the listener, so it stands for a full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 and 81 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (58 == variableId) {
            setHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState.ViewsListClickHandler) variable);
        }
        else if (81 == variableId) {
            setItemData((com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState.ViewsListClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x2 is set, and no test in executeBindings checks it, so a new handler
            // changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setItemData(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState ItemData) {
        // Moves observation in slot 0 from the previous item to this one before storing it, so
        // change events from the new item reach onFieldChange.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; any other local field id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState ItemData, int fieldId) {
        // Only property id 0 counts as a change to the item. Returning true lets the base class
        // schedule a rebind; other ids are ignored.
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
        // Snapshots and clears the flags under the lock. A setter that runs while views are being
        // updated therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState.ViewsListClickHandler handler = mHandler;
        com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState itemData = mItemData;
        java.lang.String itemDataName = null;
        boolean itemDataIsFirst = false;
        boolean flagItemDataIsShownAsTitleTickTicketFilterNameAndroidStringNormalTickTicketFilterNameAndroidStringProximaBold = false;
        boolean flagItemDataIsShownAsTitleDividerTickTicketFilterNameAndroidStringNormalTickTicketFilterNameAndroidStringProximaBold = false;
        boolean itemDataIsShownAsTitle = false;
        boolean itemDataIsHighlighted = false;
        java.lang.String tickTicketFilterNameAndroidStringNormalTickTicketFilterNameAndroidStringProximaBold = null;
        int ticketFilterNameAndroidColorItemSelectedGreenTickTicketFilterNameAndroidColorWhite = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every flag stays false and the name stays null. The divider and
                // mboundView3 flags then become true, mboundView1 and the tick get false, and the
                // text gets white in the "normal" typeface.
                if (itemData != null) {
                    // read itemData.isFirst
                    itemDataIsFirst = itemData.isFirst();
                    // read itemData.isShownAsTitle
                    itemDataIsShownAsTitle = itemData.isShownAsTitle();
                    // read itemData.isHighlighted
                    itemDataIsHighlighted = itemData.isHighlighted();
                    // read itemData.name
                    itemDataName = itemData.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDataIsHighlighted) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read !itemData.isFirst
                flagItemDataIsShownAsTitleTickTicketFilterNameAndroidStringNormalTickTicketFilterNameAndroidStringProximaBold = !itemDataIsFirst;
                // read !itemData.isShownAsTitle
                flagItemDataIsShownAsTitleDividerTickTicketFilterNameAndroidStringNormalTickTicketFilterNameAndroidStringProximaBold = !itemDataIsShownAsTitle;
                // read itemData.isHighlighted ? "proxima_bold" : "normal"
                tickTicketFilterNameAndroidStringNormalTickTicketFilterNameAndroidStringProximaBold = itemDataIsHighlighted ? "proxima_bold" : "normal";
                // read getColorFromResource(ticketFilterName, itemData.isHighlighted ? R.color.itemSelectedGreen : R.color.white)
                ticketFilterNameAndroidColorItemSelectedGreenTickTicketFilterNameAndroidColorWhite = getColorFromResource(ticketFilterName, itemDataIsHighlighted ? R.color.itemSelectedGreen : R.color.white);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.divider, flagItemDataIsShownAsTitleTickTicketFilterNameAndroidStringNormalTickTicketFilterNameAndroidStringProximaBold);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView1, itemDataIsShownAsTitle);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView3, flagItemDataIsShownAsTitleDividerTickTicketFilterNameAndroidStringNormalTickTicketFilterNameAndroidStringProximaBold);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.tick, itemDataIsHighlighted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketFilterName, itemDataName);
            this.ticketFilterName.setTextColor(ticketFilterNameAndroidColorItemSelectedGreenTickTicketFilterNameAndroidColorWhite);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setTypeface(this.ticketFilterName, tickTicketFilterNameAndroidStringNormalTickTicketFilterNameAndroidStringProximaBold);
        }
        // The listener is attached only on a full invalidation, because the callback object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ticketFilterLayout.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState itemData = mItemData;
        // handler
        com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState.ViewsListClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler the click is dropped. The item is passed as it is, even when null, and
        // sourceId is not consulted because this binding has only one callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClicked(itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
