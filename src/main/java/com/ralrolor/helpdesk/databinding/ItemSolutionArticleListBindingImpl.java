/*
 * Binds one row of a solution-article list: a card whose title text, two image buttons and their
 * columns are filled from a SolutionArticleItemUiState, with clicks sent to a
 * SolutionArticleItemClickHandler. Each setter stores the item or handler, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views the bits cover. Four numbered click listeners are built
 * once in the constructor and attached on the first full pass. Each click lands in
 * _internalCallbackOnClick, which reads the handler and item as they are at that moment.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

/**
 * Implementing OnClickListener.Listener lets all four wrapped listeners call back into this one
 * object, each with its own source id.
 */
public class ItemSolutionArticleListBindingImpl extends ItemSolutionArticleListBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item changed, 0x2 the handler changed and 0x4 a full rebind. The all-ones
     * start value is replaced by 0x4 when the constructor calls invalidateAll. Higher bits appear
     * only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemSolutionArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the five bound views of the inflated layout and returns them in an
        // array by index, which the private constructor unpacks. Both static tables are null, so
        // no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSolutionArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. There are none, which is why onFieldChange
        // always returns false. Indices 4 and 3 are the two ImageViews and index 2 is the title
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already located each view, so the tags it used are cleared.
        this.insertSolutionArticleContentBtn.setTag(null);
        this.insertSolutionArticleLinkBtn.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.solutionArticleTitleText.setTag(null);
        // Ties this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is assigned rather than ORed, because 0x4 passes both the 0x5 and the 0x4
        // masks in executeBindings and so covers any pending item bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the end of construction until executeBindings clears the flags,
            // and again after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes no state. The two accepted ids are the ones the
        // setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (80 == variableId) {
            // The cast is unchecked, so a value of the wrong type for this id throws
            // ClassCastException.
            setItem((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemUiState) variable);
        }
        else if (58 == variableId) {
            setHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemUiState Item) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemClickHandler Handler) {
        // This sets only bit 0x2, and no mask in executeBindings tests that bit, so a new handler
        // changes no view. The click callbacks read mHandler when they fire, so the new handler is
        // used on the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs while the views
        // are being updated leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemText = null;
        boolean itemIsHasContentBtn = false;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemUiState item = mItem;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemClickHandler handler = mHandler;
        boolean itemIsHasLinkBtn = false;
        int itemIsHasContentBtnViewGONEViewVISIBLE = 0;
        int itemIsHasLinkBtnViewGONEViewVISIBLE = 0;
        boolean itemTypeIsFolder = false;
        boolean itemTypeIsCategory = false;
        boolean itemTypeIsFolderOrCategory = false;
        android.graphics.drawable.Drawable itemTypeIcon = null;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleListItemType itemType = null;

        // This block runs when the item changed or on a full rebind. With a null item every local
        // keeps its default: both buttons become GONE, the title is set to null and the article
        // icon is chosen.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.itemText
                    itemItemText = item.getItemText();
                    // read item.isHasContentBtn
                    itemIsHasContentBtn = item.isHasContentBtn();
                    // read item.type
                    itemType = item.getType();
                    // read item.isHasLinkBtn
                    itemIsHasLinkBtn = item.isHasLinkBtn();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsHasContentBtn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsHasLinkBtn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read itemIsHasContentBtn ? View.VISIBLE : View.GONE
                itemIsHasContentBtnViewGONEViewVISIBLE = ((itemIsHasContentBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemIsHasLinkBtn ? View.VISIBLE : View.GONE
                itemIsHasLinkBtnViewGONEViewVISIBLE = ((itemIsHasLinkBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read SolutionArticleListItemType.FOLDER == item.type
                itemTypeIsFolder = (com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleListItemType.FOLDER == itemType);
            // Bit 0x200 marks the not-a-folder case, and the category test below runs only then.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTypeIsFolder) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Example: a FOLDER item sets 0x400, so this block is skipped and itemTypeIsCategory stays
        // false, yet the OR below is still true. A CATEGORY item sets 0x200 and matches here. An
        // item of any other type, or a null type, leaves both flags false.
        if ((dirtyFlags & 0x200L) != 0) {
                // read SolutionArticleListItemType.CATEGORY == item.type
                itemTypeIsCategory = (com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleListItemType.CATEGORY == itemType);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // folders and categories open a sub-list, articles can be inserted
                itemTypeIsFolderOrCategory = itemTypeIsFolder || itemTypeIsCategory;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTypeIsFolderOrCategory) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // AppCompatResources loads the drawable from the content button's context,
                // including vector drawables on older API levels. Example: a CATEGORY row gets the
                // folder arrow, while an article row gets the insert icon.
                itemTypeIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(insertSolutionArticleContentBtn.getContext(), ((itemTypeIsFolderOrCategory) ? (R.drawable.ic_canned_response_folder_right_arrow) : (R.drawable.ic_insert_response_article)));
        }

        if ((dirtyFlags & 0x5L) != 0) {


            // The lines below also hide each button's parent together with the button. They
            // relabel the child at index 1 of the content button's parent, and that child must be
            // a TextView or the cast throws ClassCastException.
            this.insertSolutionArticleContentBtn.setVisibility(itemIsHasContentBtnViewGONEViewVISIBLE);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.bindSrcCompat(this.insertSolutionArticleContentBtn, itemTypeIcon);
            this.insertSolutionArticleLinkBtn.setVisibility(itemIsHasLinkBtnViewGONEViewVISIBLE);
            // Each button's word sits with it in its column and goes with it; a folder's or category's button opens it.
            ((android.view.View) this.insertSolutionArticleContentBtn.getParent()).setVisibility(itemIsHasContentBtnViewGONEViewVISIBLE);
            ((android.view.View) this.insertSolutionArticleLinkBtn.getParent()).setVisibility(itemIsHasLinkBtnViewGONEViewVISIBLE);
            ((android.widget.TextView) ((android.view.ViewGroup) this.insertSolutionArticleContentBtn.getParent()).getChildAt(1)).setText(itemTypeIsFolderOrCategory ? R.string.solution_row_open : R.string.solution_row_insert_content);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.solutionArticleTitleText, itemItemText);
        }
        // Listeners are attached only on a full rebind, because the wrapper objects never change.
        // A new handler is picked up at click time rather than by rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.insertSolutionArticleContentBtn.setOnClickListener(mCallback20);
            this.insertSolutionArticleLinkBtn.setOnClickListener(mCallback19);
            this.mboundView1.setOnClickListener(mCallback17);
            this.solutionArticleTitleText.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mHandler and mItem into locals, does nothing when the handler is null,
        // and may pass a null item. Cases 1 and 2, the row and the title, both call onItemClick,
        // so tapping either has the same effect. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler (@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemClickHandler)
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemClickHandler handler = mHandler;
                // item (@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemUiState)
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemUiState item = mItem;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onItemClick(item);
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler (@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemClickHandler)
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemClickHandler handler = mHandler;
                // item (@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemUiState)
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemUiState item = mItem;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onItemClick(item);
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler (@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemClickHandler)
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemClickHandler handler = mHandler;
                // item (@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemUiState)
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemUiState item = mItem;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Link button.
                    handler.onLinkIconClick(item);
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler (@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemClickHandler)
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemClickHandler handler = mHandler;
                // item (@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemUiState)
                com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleItemUiState item = mItem;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Content button. Its icon shows the folder arrow for folders and categories,
                    // but every item type leads to this same onContentIconClick call.
                    handler.onContentIconClick(item);
                }
                break;
            }
        }
    }
}
