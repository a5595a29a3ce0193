/*
 * Binds a canned-response row to its item and click handler. The item supplies the title text and
 * a type that picks the icon drawable, and the handler receives clicks. Setting either variable
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then consumes the bits under
 * the lock and redraws the text and icon. Three click listeners are created once in the
 * constructor and attached only on a full rebind. Each carries a source id that
 * _internalCallbackOnClick maps to a handler call, made with the item current at click time.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

public class ItemCannedResponseListBindingImpl extends ItemCannedResponseListBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; every mapped view takes part in a binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Pending-work bits: 0x1 handler set, 0x2 item set, 0x4 full rebind. 0x8 and 0x10 appear only
     * in the local copy during executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemCannedResponseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card (0), the row layout (1), the title (2) and the insert icon (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCannedResponseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.cannedResponseTitleText.setTag(null);
        this.insertResponseBtn.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks tested later, 0x4 and 0x6, include it.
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
        // 58 selects the handler and 80 the item, and the same ids go to notifyPropertyChanged.
        // Other ids return false.
        if (58 == variableId) {
            setHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemClickHandler) variable);
        }
        else if (80 == variableId) {
            setItem((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is outside both masks 0x4 and 0x6, so a new handler redraws nothing. Clicks
            // read mHandler at click time and pick it up anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemUiState Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x6, so a new item refreshes the title and icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots no field change can arrive, so this always reports false.
        switch (localFieldId) {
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
        android.graphics.drawable.Drawable flagsToUseItemTypeCannedResponseListItemTypeFOLDERJavaLangObjectNullJavaLangObjectNullInsertResponseBtnGetContextGetDrawableCannedResponseFolderRightArrowInsertResponseBtnGetContextGetDrawableInsertResponseArticle = null;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemUiState item = mItem;
        java.lang.String itemGetItemText = null;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemClickHandler handler = mHandler;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseListItemType itemTypeCannedResponseListItemTypeFOLDERJavaLangObjectNullJavaLangObjectNull = null;
        boolean itemTypeCannedResponseListItemTypeFOLDER = false;

        // Example: after setItem the flags are 0x2, and 0x2 & 0x6 is nonzero, so the text and type
        // are read here.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the text and type null. null never equals FOLDER, so the row
                // gets a null title and the article icon.
                if (item != null) {
                    // read item.getItemText()
                    itemGetItemText = item.getItemText();
                    // read item.getType()
                    itemTypeCannedResponseListItemTypeFOLDERJavaLangObjectNullJavaLangObjectNull = item.getType();
                }


                // read (item.getType()) == (com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseListItemType.FOLDER)
                itemTypeCannedResponseListItemTypeFOLDER = ((itemTypeCannedResponseListItemTypeFOLDERJavaLangObjectNullJavaLangObjectNull) == (com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseListItemType.FOLDER));
            if((dirtyFlags & 0x6L) != 0) {
                if(itemTypeCannedResponseListItemTypeFOLDER) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (item.getType()) == (com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseListItemType.FOLDER) ? AppCompatResources.getDrawable(insertResponseBtn.getContext(), R.drawable.ic_canned_response_folder_right_arrow) : AppCompatResources.getDrawable(insertResponseBtn.getContext(), R.drawable.ic_insert_response_article)
                flagsToUseItemTypeCannedResponseListItemTypeFOLDERJavaLangObjectNullJavaLangObjectNullInsertResponseBtnGetContextGetDrawableCannedResponseFolderRightArrowInsertResponseBtnGetContextGetDrawableInsertResponseArticle = ((itemTypeCannedResponseListItemTypeFOLDER) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.insertResponseBtn.getContext(), R.drawable.ic_canned_response_folder_right_arrow)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.insertResponseBtn.getContext(), R.drawable.ic_insert_response_article)));
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind and not on each item or handler change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cannedResponseTitleText.setOnClickListener(mCallback2);
            this.insertResponseBtn.setOnClickListener(mCallback4);
            this.itemLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cannedResponseTitleText, itemGetItemText);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.bindSrcCompat(this.insertResponseBtn, flagsToUseItemTypeCannedResponseListItemTypeFOLDERJavaLangObjectNullJavaLangObjectNullInsertResponseBtnGetContextGetDrawableCannedResponseFolderRightArrowInsertResponseBtnGetContextGetDrawableInsertResponseArticle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler and mItem into locals once, so the null test and the call see
        // the same values.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemClickHandler handler = mHandler;
                // item
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemUiState item = mItem;


                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set the click is dropped; the item passed on may still be null.
                if (handlerJavaLangObjectNull) {


                    handler.onItemClick(item);
                }
                break;
            }
            // Source 3 is the insert icon, the only source that calls onIconClick.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemClickHandler handler = mHandler;
                // item
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemUiState item = mItem;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onIconClick(item);
                }
                break;
            }
            // Source 1 is the row layout; like the title, it calls onItemClick.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemClickHandler handler = mHandler;
                // item
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemUiState item = mItem;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onItemClick(item);
                }
                break;
            }
        }
    }
}
